/*
 * Runs one of many unrelated actions behind a single one-argument function, chosen by a kind code
 * fixed at construction. Each branch casts the stored target, the call argument, or both, to the
 * types that kind needs, so a mismatched pairing throws a ClassCastException at call time. Some
 * branches return a computed value, such as an offset, a boolean or a string, and others act only
 * for their side effect and return Unit. The secondary constructor wraps a no-argument block as
 * kind 3.
 */
package app.actions

import android.media.MediaPlayer
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.IntOffset
import app.account.auth.PelteLixManager
import app.assistant.CheckChatCount
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import sydelia.FireStoreModel
import app.home2.AppModules
import model.AdResult
import function.ResultCallback as AdResultCallback
import java.io.IOException
import java.net.UnknownHostException
import java.util.Timer
import key.connect.car.remote.app.App
import kotlin.math.roundToInt
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
// The service history's sections
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.maintenance.MessageListItems
import app.support.ItemContentType

@OptIn(InternalSerializationApi::class)
class MultiActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 3 calls the target as a Function0, so this constructor turns a no-argument block into a
     * one-argument function that drops its argument and returns the block's result.
     */
    constructor(block: () -> Any?) : this(block, 3)

    public override operator fun invoke(arg1: Any?): Any? {
        // Kinds with no branch (1, 2, 5 to 9, 12, 13, 15, 17, 20, 23 and anything above 24) all
        // reach the else branch, which requires the target to be a FireStoreModel.
        when (this.kind) {
            // Back from MultiActionLambda.2.kt
            0 -> {
                (this.target as MutableDoubleState).doubleValue = arg1 as Double
                return Unit
            }
            3 -> {
                return (this.target as Function0<*>).invoke()
            }
            // The service history's sections
            4 -> {
                val scope = arg1 as LazyListScope
                // The state is read when the list content runs, so the item count matches the list
                // at that moment; a value that is not a List throws.
                val value = (this.target as State<*>).value as List<*>
                // A null key makes the list fall back to item positions as keys, and the content
                // type comes from the same list with code 13.
                scope.items(
                    value.size,
                    null,
                    ItemContentType(value, 13),
                    sectionRow(MessageListItems(value, 0))
                )
                return Unit
            }
            // Back from MultiActionLambda.2.kt
            10 -> {
                // Builds a two-element descriptor: a String "type" and a contextual "value" named
                // after the base class, e.g. a base class Vehicle yields
                // "kotlinx.serialization.Polymorphic<Vehicle>"; an anonymous class has a null
                // simpleName and gives "Polymorphic<null>".
                val json = arg1 as ClassSerialDescriptorBuilder
                json.element("type", String.serializer().descriptor)
                val str = "kotlinx.serialization.Polymorphic<" + (this.target as PolymorphicSerializer<*>).baseClass.simpleName + ">"
                json.element("value", buildSerialDescriptor(str, SerialKind.CONTEXTUAL))
                json.annotations = emptyList()
                return Unit
            }
            11 -> {
                // Configures the Koin application: it enables the Android logger, sets the App as
                // the Android context, and then registers all five modules in one modules call.
                val emitter = arg1 as KoinApplication
                emitter.androidLogger()
                emitter.androidContext(this.target as App)
                emitter.modules(listOf(AppModules.coreModule, AppModules.viewModelModule, AppModules.homeModule, AppModules.weatherModule, AppModules.mapModule))
                return Unit
            }
            // Back from MultiActionLambda.2.kt
            14 -> {
                val offset = (this.target as Animatable<Float, *>).value
                // Only the horizontal axis moves; e.g. 12.6 rounds to IntOffset(13, 0), while a
                // NaN value makes roundToInt throw.
                return IntOffset(offset.roundToInt(), 0)
            }
            16 -> {
                (arg1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                return Unit
            }
            19 -> {
                // Accounts match on id alone, so two objects with the same id are equal here even
                // when their other fields differ.
                return (arg1 as PelteLixAccount).id == (this.target as PelteLixAccount).id
            }
            21 -> {
                // A collection that holds itself prints "(this Collection)" for that element
                // instead of calling its own toString again and recursing.
                return if (arg1 === this.target as AbstractCollection<*>) "(this Collection)" else arg1.toString()
            }
            22 -> {
                // Key and value are each compared by identity with the map, e.g. an entry mapping
                // "a" to the map itself renders "a=(this Map)"; a null key or value renders as
                // "null".
                val entry = arg1 as Map.Entry<*, *>
                val fVar = this.target as AbstractMap<*, *>
                val key = entry.key
                val indexString = StringBuilder()
                    .append(if (key === fVar) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                return indexString.append(if (value !== fVar) value.toString() else "(this Map)").toString()
            }
            24 -> {
                (this.target as CheckChatCount).isShowSub(arg1 as Boolean)
                return Unit
            }
            18 -> {
                val result = arg1 as AdResult
                // The callback may be null, in which case the result is dropped and Unit is still
                // returned.
                val cVar = this.target as AdResultCallback?
                if (cVar != null) {
                    cVar.invoke(result)
                }
                return Unit
            }
            else -> {
                // Back from MultiActionLambda.2.kt
                // The argument is ignored, and only target is read.
                val carModel = this.target as FireStoreModel

                println("Document added with Car: " + carModel.make)
                return Unit
            }
        }
    }

    // A section row as the composable lambda the list calls (the row's invoke is composable)
    private fun sectionRow(row: MessageListItems): @Composable LazyItemScope.(Int) -> Unit = { row.invoke(this, it) }
}
