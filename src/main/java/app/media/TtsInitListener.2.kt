// Parts of TtsInitListener.kt moved aside until the player's view model (PlayerViewModel3) is in the build; not compiled.
// ---- from TtsInitListener.kt near line 7
import kotlin.jvm.internal.u_2
// ---- from TtsInitListener.kt near line 21
            0 -> {
                // On any status other than SUCCESS nothing is spoken and onDone is never invoked.
                if (status == TextToSpeech.SUCCESS) {
                    // Set when playback was paused for the speech, so it can be resumed afterwards
                    val pausedFlag = u_2()
                    val viewModel = target as PlayerViewModel3
                    val tts = viewModel.tts
                    if (tts != null) {
                        tts.language = Locale.US
                        tts.setSpeechRate(1.0f)
                        val mediaService = viewModel.repository
                        // Media is paused only if it was playing, so the progress listener resumes
                        // only what this call stopped.
                        if (mediaService.wasPlaying) {
                            mediaService.wasPlaying = true
                            val player = mediaService.player
                            player.p1(false)
                            pausedFlag.c = true
                        }
                        // QUEUE_ADD appends behind pending utterances instead of flushing them.
                        tts.speak(text, TextToSpeech.QUEUE_ADD, null, "UtteranceId")
                    }
                    val tts1 = viewModel.tts
                    if (tts1 != null) {
                        tts1.setOnUtteranceProgressListener(TtsProgressListener(pausedFlag, viewModel, onDone))
                    }
                }
            }
