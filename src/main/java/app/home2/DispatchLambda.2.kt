// Parts of DispatchLambda.kt moved aside until their parts are in the build; not compiled.
// ---- the imports of the moved parts
import a0.F_2
import analytics.AnalyticsLogger
import android.view.TextureView
import assistant.AssistantHistoryViewModel
import brand.BrandSelectionViewModel
import car.CarCommandRepository
import car.CarConnectionRepository
import car.CarController
import chat.ChatRepository
import connection.ConnectionStatus
import descriptors.DescriptorProviders
import driving.DrivingViewModel
import effects.DisposeCallbacks
import events.AnalyticsEvent
import guide.InstructionGuideViewModel
import app.maintenance.MaintenanceViewModel
import model.ModelSelectionViewModel
import preferences.PreferencesRepository
import report.ReportIssueViewModel
import s3.D_2
import screen.ListEntry
import screen.ListItems
import session.SessionState
import units.UnitSetupViewModel
import vin.VinCheckViewModel
import voice.VoiceAssistantManager
// ---- from case 0, after the HomeViewModel registration
                val preferencesFactory =
                    Kf.c_2(If.b_2(rootScope, PreferencesRepository::class, HomeDefinitions(2), 1))
                /**
                 * Each of the six types built through Kf.c_2 with last argument 1 goes through the
                 * same steps. These are PreferencesRepository, CarController, ChatRepository,
                 * CarConnectionRepository, CarCommandRepository and VoiceAssistantManager. Each is
                 * passed to module.a, and also added to module.c only when createdAtStart is set.
                 */
                module.a(preferencesFactory)
                if (createdAtStart) {
                    module.c.add(preferencesFactory)
                }
                /**
                 * The view models here go through Kf.a_2 with last argument 2 and are only passed
                 * to module.a, so createdAtStart makes no difference to them.
                 */
                module.a(Kf.a_2(If.b_2(rootScope, VinCheckViewModel::class, HomeDefinitions(3), 2)))
                module.a(Kf.a_2(If.b_2(rootScope, BrandSelectionViewModel::class, HomeDefinitions(4), 2)))
                module.a(Kf.a_2(If.b_2(rootScope, ModelSelectionViewModel::class, HomeDefinitions(5), 2)))
                module.a(Kf.a_2(If.b_2(rootScope, UnitSetupViewModel::class, HomeDefinitions(6), 2)))
                module.a(Kf.a_2(If.b_2(rootScope, InstructionGuideViewModel::class, HomeDefinitions(7), 2)))
                val carControllerFactory =
                    Kf.c_2(If.b_2(rootScope, CarController::class, HomeDefinitions(9), 1))
                module.a(carControllerFactory)
                if (createdAtStart) {
                    module.c.add(carControllerFactory)
                }
                module.a(Kf.a_2(If.b_2(rootScope, ReportIssueViewModel::class, HomeDefinitions(10), 2)))
                /**
                 * Definitions come from two index families, HomeDefinitions and ModuleDefinitions,
                 * and no index is used twice within this case.
                 */
                module.a(Kf.a_2(If.b_2(rootScope, DrivingViewModel::class, ModuleDefinitions(25), 2)))
                val chatFactory = Kf.c_2(If.b_2(rootScope, ChatRepository::class, ModuleDefinitions(26), 1))
                module.a(chatFactory)
                if (createdAtStart) {
                    module.c.add(chatFactory)
                }
                module.a(Kf.a_2(If.b_2(rootScope, AssistantHistoryViewModel::class, ModuleDefinitions(27), 2)))
                module.a(Kf.a_2(If.b_2(rootScope, MaintenanceViewModel::class, ModuleDefinitions(28), 2)))
                val connectionFactory =
                    Kf.c_2(If.b_2(rootScope, CarConnectionRepository::class, ModuleDefinitions(29), 1))
                module.a(connectionFactory)
                if (createdAtStart) {
                    module.c.add(connectionFactory)
                }
                val commandFactory =
                    Kf.c_2(If.b_2(rootScope, CarCommandRepository::class, HomeDefinitions(0), 1))
                module.a(commandFactory)
                if (createdAtStart) {
                    module.c.add(commandFactory)
                }
                val voiceFactory =
                    Kf.c_2(If.b_2(rootScope, VoiceAssistantManager::class, HomeDefinitions(1), 1))
                module.a(voiceFactory)
                if (createdAtStart) {
                    module.c.add(voiceFactory)
                }
// ---- cases 1 to 13
            // Cases 1, 2 and 3 run the same call.
            1 -> {
                // obj must be a D_2; any other type makes the cast throw ClassCastException before
                // D_2.a runs.
                val builder = obj as D_2
                D_2.a(builder)
                Unit
            }
            2 -> {
                val builder = obj as D_2
                D_2.a(builder)
                Unit
            }
            3 -> {
                val builder = obj as D_2
                D_2.a(builder)
                Unit
            }
            4 -> {
                // Only the cast runs: the case checks that obj is a bf.a_2 and does nothing else.
                obj as bf.a_2
                Unit
            }
            5 -> {
                // The unchecked cast accepts any Map. Its entries are copied into a new
                // LinkedHashMap, which keeps their iteration order, so the logged event does not
                // hold the caller's map.
                val params = obj as Map<*, *>
                AnalyticsLogger.logEvent(AnalyticsEvent("consent_ad_error", LinkedHashMap(params)))
                Unit
            }
            6 -> {
                // All five fields are set to true except b, which is set to false.
                val builder = obj as ef.h_2
                builder.c = true
                builder.b = false
                builder.a = true
                builder.d = true
                builder.l = true
                Unit
            }
            7 -> {
                // The four items go to G.h_2.e one at a time, in the order top, upper, lower,
                // bottom.
                val scope = obj as G.h_2
                G.h_2.e(scope, ListItems.topItem)
                G.h_2.e(scope, ListItems.upperItem)
                G.h_2.e(scope, ListItems.lowerItem)
                G.h_2.e(scope, ListItems.bottomItem)
                Unit
            }
            8 -> {
                // Any ListEntry gives true; the entry itself is never looked at.
                obj as ListEntry
                true
            }
            9 -> {
                // Only the cast runs; the Float is not used.
                obj as Float
                Unit
            }
            10 -> {
                // Only the cast and a console line run here; nothing is done with the TextureView
                // itself.
                obj as TextureView
                println("VideoPlayerView release")
                Unit
            }
            11 -> {
                // The status is stored in SessionState before any disconnect. So anyone reading
                // status.value already sees Closed or Failed by the time the client is told to
                // disconnect.
                val status = obj as ConnectionStatus
                SessionState.status.value = status
                // Only Closed and Failed reach disconnect; any other status leaves the client
                // untouched, and a null client is skipped by the safe call.
                if (status == ConnectionStatus.Closed || status == ConnectionStatus.Failed) {
                    val client = SessionState.client
                    client?.disconnect()
                }
                Unit
            }
            12 -> {
                val builder = obj as bf.a_2
                // Five names are registered in a fixed order. Each is paired with the next
                // DescriptorProviders index, from 20 for JsonPrimitive to 24 for JsonArray.
                bf.a_2.a(builder, "JsonPrimitive", ef.p_2(DescriptorProviders(20)))
                bf.a_2.a(builder, "JsonNull", ef.p_2(DescriptorProviders(21)))
                bf.a_2.a(builder, "JsonLiteral", ef.p_2(DescriptorProviders(22)))
                bf.a_2.a(builder, "JsonObject", ef.p_2(DescriptorProviders(23)))
                bf.a_2.a(builder, "JsonArray", ef.p_2(DescriptorProviders(24)))
                Unit
            }
            13 -> {
                // Both casts throw if the entry's key is not a String or its value is not an
                // ef.m_2.
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as ef.m_2
                val builder = StringBuilder()
                // The key is written into the builder through B_2.a first. Then ':' and the
                // value's string form are appended, and the finished text is this case's result.
                app.json.escape.B_2.a(key, builder)
                builder.append(':').append(value).toString()
            }
// ---- cases 15 to 28 and else
            15 -> {
                // Each screen case logs one name as both arguments of logScreen and returns
                // DisposeCallbacks with the case number minus 15. For example, case 20 gives 20 -
                // 15 = 5, and case 28 gives 13.
                obj as F_2
                AnalyticsLogger.logScreen("SPLASH", "APP")
                DisposeCallbacks(0)
            }
            16 -> {
                obj as F_2
                AnalyticsLogger.logScreen("VIN_CHECKING", "VIN_CHECKING")
                DisposeCallbacks(1)
            }
            17 -> {
                obj as F_2
                AnalyticsLogger.logScreen("CAR_BRAND_SELECTION", "CAR_BRAND_SELECTION")
                DisposeCallbacks(2)
            }
            18 -> {
                obj as F_2
                AnalyticsLogger.logScreen("CAR_MODEL", "CAR_MODEL")
                DisposeCallbacks(3)
            }
            19 -> {
                obj as F_2
                AnalyticsLogger.logScreen("UNIT_SETUP", "UNIT_SETUP")
                DisposeCallbacks(4)
            }
            20 -> {
                obj as F_2
                AnalyticsLogger.logScreen("CAR_MODEL_SELECTION", "CAR_MODEL_SELECTION")
                DisposeCallbacks(5)
            }
            21 -> {
                obj as F_2
                AnalyticsLogger.logScreen("INSTRUCTION_GUIDE", "INSTRUCTION_GUIDE")
                DisposeCallbacks(6)
            }
            22 -> {
                obj as F_2
                AnalyticsLogger.logScreen("REPORT_ISSUE", "REPORT_ISSUE")
                DisposeCallbacks(7)
            }
            24 -> {
                obj as F_2
                AnalyticsLogger.logScreen("ASSISTANT", "ASSISTANT")
                DisposeCallbacks(9)
            }
            25 -> {
                obj as F_2
                AnalyticsLogger.logScreen("CHAT", "CHAT")
                DisposeCallbacks(10)
            }
            26 -> {
                obj as F_2
                AnalyticsLogger.logScreen("INTRO", "INTRO")
                DisposeCallbacks(11)
            }
            27 -> {
                obj as F_2
                AnalyticsLogger.logScreen("ASSISTANT_HISTORY", "ASSISTANT_HISTORY")
                DisposeCallbacks(12)
            }
            28 -> {
                obj as F_2
                AnalyticsLogger.logScreen("ASSISTANT_VOICE", "ASSISTANT_VOICE")
                DisposeCallbacks(13)
            }
            else -> {
                // Every case number not matched above lands here, so it is logged as the
                // maintenance screen and gets DisposeCallbacks(14); obj must still be an F_2 or
                // the cast throws.
                obj as F_2
                AnalyticsLogger.logScreen("MAINTENANCE", "MAINTENANCE")
                DisposeCallbacks(14)
            }
