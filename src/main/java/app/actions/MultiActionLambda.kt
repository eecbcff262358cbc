package app.actions

import android.media.MediaPlayer
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.IntOffset
import app.account.auth.PelteLixManager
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
            11 -> {
                val emitter = arg1 as KoinApplication
                emitter.androidLogger()
                emitter.androidContext(this.target as App)
                // Registered in a single modules call, core first.
                emitter.modules(listOf(AppModules.coreModule, AppModules.viewModelModule, AppModules.homeModule))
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
}
