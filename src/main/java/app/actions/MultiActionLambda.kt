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
// issue 15: the service history's sections
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.maintenance.MessageListItems
import app.support.ItemContentType

@OptIn(InternalSerializationApi::class)
class MultiActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * A plain block becomes kind 3, which ignores the argument and just calls the block.
     */
    constructor(block: () -> Any?) : this(block, 3)

    public override operator fun invoke(arg1: Any?): Any? {
        when (this.kind) {
            3 -> {
                return (this.target as Function0<*>).invoke()
            }
            // issue 15: the service history's sections
            4 -> {
                val scope = arg1 as LazyListScope
                val value = (this.target as State<*>).value as List<*>
                // The count comes from the list as read right now. Keys are null, so items are
                // identified by position.
                scope.items(
                    value.size,
                    null,
                    ItemContentType(value, 13),
                    sectionRow(MessageListItems(value, 0))
                )
                return Unit
            }
            11 -> {
                val emitter = arg1 as KoinApplication
                emitter.androidLogger()
                emitter.androidContext(this.target as App)
                // Registered in a single modules call, core first.
                emitter.modules(listOf(AppModules.coreModule, AppModules.viewModelModule, AppModules.homeModule, AppModules.weatherModule, AppModules.mapModule)) // issue 10: weatherModule; issue 11: mapModule
                return Unit
            }
            24 -> {
                (this.target as CheckChatCount).isShowSub(arg1 as Boolean)
                return Unit
            }
            18 -> {
                val result = arg1 as AdResult
                // With a null callback the result is dropped.
                val cVar = this.target as AdResultCallback?
                if (cVar != null) {
                    cVar.invoke(result)
                }
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }

    // issue 15: a section row as the composable lambda the list calls (the row's invoke is composable)
    private fun sectionRow(row: MessageListItems): @Composable LazyItemScope.(Int) -> Unit = { row.invoke(this, it) }
}
