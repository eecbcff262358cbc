/*
 * Converts an analytics event's loosely typed parameter map into an Android Bundle. Each value's
 * runtime type picks the put method, and values that no branch accepts are skipped.
 */
package analytics

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable
import logging.AppLogger
import reporting.ErrorReporter

data class AnalyticRequest(
    val eventName: String,
    val data: Map<String, Any?>?
) {
    fun toBundle(): Bundle {

        // A null map yields an empty Bundle rather than null.
        val data= data?.let {
            Bundle().apply {
                val options = it
                // Branch order settles overlaps: a Bundle is also Parcelable but reaches putBundle
                // first, and a String is caught as CharSequence. Boxed Int, Long, Double and
                // Boolean all fall to putSerializable, so "count" to 3 is stored as a Serializable
                // Integer.
                options.forEach { option ->
                    when (option.value) {
                        is IBinder -> putBinder(option.key, option.value as IBinder)
                        is Bundle -> putBundle(option.key, option.value as Bundle)
                        is Byte -> putByte(option.key, option.value as Byte)
                        is ByteArray -> putByteArray(option.key, option.value as ByteArray)
                        is Char -> putChar(option.key, option.value as Char)
                        is CharArray -> putCharArray(option.key, option.value as CharArray)
                        is CharSequence -> putCharSequence(option.key, option.value as CharSequence)
                        is Float -> putFloat(option.key, option.value as Float)
                        is FloatArray -> putFloatArray(option.key, option.value as FloatArray)
                        is Parcelable -> putParcelable(option.key, option.value as Parcelable)
                        is Serializable -> putSerializable(option.key, option.value as Serializable)
                        else -> {
                            // Unsupported value types are skipped
                            AppLogger.tag("AnalyticRequest")
                            // Null values also end up here, so their keys are absent from the
                            // Bundle.
                            ErrorReporter.warn()
                        }
                    }
                }
            }
        } ?: Bundle()
        return data
    }
}
