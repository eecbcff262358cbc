/*
 * Coroutine body that first sends a SaveVehicleAction built from the optional SydeLiaArgs to the
 * SydeLiaViewModel. It then collects that view model's effects flow with an EffectCollector built
 * from flow and savedState. create copies the five captured values into a fresh instance bound to
 * the new continuation, and invoke starts that instance at label 0. invokeSuspend has two states:
 * state 0 does the work, and state 1 is reached only on resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.car

import G.C_2
import com.ironsource.adapters.ironsource.AdapterUtils
import base.BaseViewModel
import sydelia.SydeLiaArgs
import sydelia.SydeLiaViewModel
import sydelia.SaveVehicleAction
import collectors.EffectCollector
import app.home2.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class CollectStateLambda(
    val parameters: SydeLiaArgs?,
    val repository: SydeLiaViewModel,
    val client: HomeViewModel,
    val flow: C_2,
    val savedState: s3.z_2,
    p5: Continuation<Any?>?
) : SuspendLambda(2, p5), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resumption state: 0 before the first run and 1 once collection has begun. Any other value
     * throws IllegalStateException.
     */
    var label: Int = 0

    public override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> = CollectStateLambda(
        parameters,
        repository,
        client,
        flow,
        savedState,
        continuation as Continuation<Any?>
    )

    override fun invoke(
        p1: CoroutineScope,
        continuation: Continuation<Unit>
    ): Any? {
        (create(p1, continuation) as CollectStateLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendState = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val viewModel: BaseViewModel = this.repository
            val parameters = this.parameters
            // No action is sent when parameters or its brand is null, but collection still starts.
            // Example: brand "b" with isAddCar false gives SaveVehicleAction("b", false, null,
            // null).
            if (parameters != null) {
                val brand = parameters.brand
                if (brand != null) {
                    val isAddCar = parameters.isAddCar
                    val model = if (isAddCar) AdapterUtils.findResponseByKey(client, brand) else null
                    viewModel.onUiEvent(
                        SaveVehicleAction(brand, isAddCar, model?.modelName, model?.modelId)
                    )
                }
            }
            val collector = EffectCollector(10, flow, savedState)
            // Set before collect so that a suspended collect resumes into the state-1 branch.
            this.label = 1
            if (viewModel.effects.flow.collect(collector, this) == suspendState) {
                return suspendState
            }
        }
        // Both the resumed path and a collect that returns without suspending end here, so
        // collection never completes with a normal value.
        throw KotlinNothingValueException()
    }
}
