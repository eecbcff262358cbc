/*
 * Receives volume-change broadcasts and passes the current music-stream volume to the function
 * held in the shouldShowContent state at that moment.
 */
package app.actions2

import a0.W_2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class VolumeChangeReceiver(
    @JvmField val audioManager: AudioManager,
    @JvmField val shouldShowContent: W_2<*>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
            // Pass the new music stream volume to the stored callback
            val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // The state must hold a one-argument function; any other value fails the cast.
            @Suppress("UNCHECKED_CAST")
            (shouldShowContent.value as Function1<Any?, Any?>).invoke(streamVolume)
        }
    }
}
