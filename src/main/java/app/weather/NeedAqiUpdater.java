/*
 * Coroutine body that sends an InitState carrying its needAqi flag through the owner's emit and
 * then finishes. It never suspends and keeps no scope.
 */
package app.weather;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NeedAqiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsState owner;
    public final boolean needAqi;

    public NeedAqiUpdater(final SettingsState owner, final boolean needAqi, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.needAqi = needAqi;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The scope value is dropped; only the owner and the flag carry over to the new instance,
        // which gets the given completion.
        return new NeedAqiUpdater(this.owner, this.needAqi, completion);
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        return ((NeedAqiUpdater) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        final boolean aqiRequired = this.needAqi;
        // A fresh InitState is built on each run. Because InitState compares by value, two runs
        // with the same flag emit equal objects.
        this.owner.emit(new InitState(aqiRequired));

        return Unit.INSTANCE;
    }
}
