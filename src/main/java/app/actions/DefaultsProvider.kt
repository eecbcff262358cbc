/*
 * Turns a case index fixed at construction into a default value each time the object is invoked.
 * Depending on the case, the value is a Compose state holder seeded with a boolean, a zero float,
 * a zero int or an empty string, or a plain constant, Unit, or a new OkHttpClient. Each call
 * builds a new object, so two invocations never hand back the same state holder.
 */
package app.actions

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient

/**
 * Indexes with no branch, such as 2, 7, 12, 14, 20 to 24 or any negative value, fall to the else
 * branch and get a fresh OkHttpClient.
 */
class DefaultsProvider(private val caseIndex: Int) : () -> Any? {
    public override operator fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                return mutableStateOf(true)
            }
            1 -> {
                return mutableFloatStateOf(0.0F)
            }
            3 -> {
                return mutableStateOf(true)
            }
            4 -> {
                return mutableStateOf(false)
            }
            5 -> {
                return mutableStateOf(true)
            }
            6 -> {
                return mutableFloatStateOf(0.0F)
            }
            8 -> {
                // Cases 8, 10 and 13 return the bare Ints 3, 2 and 4 rather than observable state.
                return 3
            }
            9 -> {
                return mutableStateOf(false)
            }
            10 -> {
                return 2
            }
            11 -> {
                return mutableIntStateOf(0)
            }
            13 -> {
                return 4
            }
            15 -> {
                return mutableStateOf(true)
            }
            16 -> {
                return mutableFloatStateOf(0.0F)
            }
            // Cases 17 and 19 also return plain booleans, so changes to them are not tracked the
            // way the mutableStateOf results are.
            17 -> {
                return false
            }
            18 -> {
                return mutableStateOf("")
            }
            19 -> {
                return true
            }
            25 -> {
                return Unit
            }
            else -> {
                return OkHttpClient()
            }
        }
    }
}
