// Parts of ContextAction.kt moved aside until their parts are in the build (kind 9, app settings
// from the map; the else branch, speech recognition of the assistant); not compiled.
// ---- from ContextAction.kt imports
import settings.openAppSettings
// ---- from ContextAction.kt imports
import speech.SpeechRecognitionManager
// ---- from ContextAction.kt, invoke's when

            9 -> openAppSettings(context)
// ---- from ContextAction.kt, the end of invoke's when

            else -> SpeechRecognitionManager.requestRecognition(context)
