/*
 * Implements a coroutine body directly that copies two numbers from a possibly null entity into
 * shared integer holders, distance into distanceRef and battery range into durationRef. Each is
 * converted to Int and defaults to 0 when missing. The file-level suppression permits use of the
 * internal SuspendLambda and Ref classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ValueLoadLambda(
    private val distanceRef: Ref.IntRef,
    private val entity: PelteLixEntity?,
    private val durationRef: Ref.IntRef,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ValueLoadLambda(distanceRef, entity, durationRef, completion as Continuation<Any?>)
    }
    /**
     * Runs the body at once on a new instance and returns Unit, never suspending, since
     * invokeSuspend has no suspension point.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        (create(p1, p2) as ValueLoadLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // For a fractional distance, toInt drops the fraction, so 12.9 gives 12; a null entity or
        // distance gives 0.
        distanceRef.element = entity?.distance?.toInt() ?: 0
        // Takes the range from evBatteryLevel, giving 0 when the entity, the battery level or the
        // range is null.
        durationRef.element = entity?.evBatteryLevel?.range?.toInt() ?: 0
        return Unit
    }
}
