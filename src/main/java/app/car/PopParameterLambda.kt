/*
 * Coroutine body that reads a string stored under "parametersPop" from savedState's entry and
 * decodes it with Serialization.json. When that yields a key, it sends a SaveVehicleAction for the
 * key to the SydeLiaViewModel. There is no suspension point, so there is no label field and
 * invokeSuspend runs straight through. invoke starts a fresh copy and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.car

import com.ironsource.adapters.ironsource.AdapterUtils
import cars.Serialization
import sydelia.SydeLiaArgs
import sydelia.SydeLiaViewModel
import sydelia.SaveVehicleAction
import app.home2.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class PopParameterLambda(
    val savedState: s3.z_2,
    val parameters: SydeLiaArgs?,
    val events: SydeLiaViewModel,
    val client: HomeViewModel,
    p5: Continuation<Any?>?
) : SuspendLambda(2, p5), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> = PopParameterLambda(
        savedState,
        parameters,
        events,
        client,
        continuation as Continuation<Any?>
    )

    override fun invoke(
        p1: CoroutineScope,
        continuation: Continuation<Unit>
    ): Any? {
        (create(p1, continuation) as PopParameterLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val navController = this.savedState
        // The !! throws when g() returns null; g() is called again inside the branch.
        val entry = navController.g()!!
        val hasParameter = entry.b().b("parametersPop")
        val decoded: Any?
        // Reads the value handed back through the previous back stack entry.
        if (hasParameter) {
            val currentEntry = navController.g()!!
            var parametersPop = currentEntry.b().c("parametersPop") as String?
            if (parametersPop == null) {
                parametersPop = ""
            }
            // Decoding runs only when Me.o_2.l0 returns false for the string; otherwise decoded
            // stays null and no action is sent.
            if (!Me.o_2.l0(parametersPop)) {
                val json = Serialization.json
                decoded = json.a(R5.q0_2.t(df.e0_2.a), parametersPop)
            } else {
                decoded = null
            }
        } else {
            decoded = null
        }
        // The decoded value is cast to String?, and a null value ends the body with no event.
        val selectedKey = decoded as String?
        if (selectedKey != null) {
            val parameters = this.parameters
            // With no parameters isAddCar defaults to true, so the key is looked up. Example: key
            // k with parameters null gives SaveVehicleAction(k, true, model?.modelName,
            // model?.modelId); isAddCar false gives SaveVehicleAction(k, false, null, null).
            val isAddCar = parameters?.isAddCar ?: true
            val model = if (isAddCar) AdapterUtils.findResponseByKey(
                this.client,
                selectedKey
            ) else null
            val action = SaveVehicleAction(
                selectedKey,
                isAddCar,
                model?.modelName,
                model?.modelId
            )
            this.events.onUiEvent(action)
        }
        return Unit
    }
}
