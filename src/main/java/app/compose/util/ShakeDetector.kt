/*
 * Turns sensor events into shake callbacks. Each event's three values are divided by standard
 * gravity, and a magnitude above 2.3 calls the listener's onShake.
 */
package app.compose.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.callback.ActionListener
import crash.shield.CrashShield

class ShakeDetector : SensorEventListener {
    @JvmField
    var listener: ActionListener? = null

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
        } catch (th2: Throwable) {
            CrashShield.reportCrash(this, th2)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            // With no listener set, nothing is computed.
            listener?.let {
                val f = 9.80665f
                val d = (event.values[0] / f).toDouble()
                val d2 = (event.values[1] / f).toDouble()
                val d3 = (event.values[2] / f).toDouble()
                // The magnitude is in units of g. A reading of (0, 0, 9.80665) gives 1.0, which is
                // below 2.3, so nothing happens; (0, 0, 29.4) gives about 3.0, which calls
                // onShake.
                if (Math.sqrt(d3 * d3 + (d2 * d2 + d * d)) > 2.3) {
                    it.onShake()
                }
            }
        } catch (th2: Throwable) {
            CrashShield.reportCrash(this, th2)
        }
    }
}
