/*
 * Shows a short toast asking the user to enable location permission, run as a coroutine body that
 * holds the Context it was built with. invoke makes a fresh instance through create and runs it at
 * once with Unit, so each launch works on its own copy and the body returns without suspending.
 */
package app.carscreen;

import android.content.Context;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationDeniedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Context the toast is shown in; create passes it on to each new instance.
     */
    public final Context $qrInfo;

    public LocationDeniedToast(Context $context, Continuation $completion) {
        super(2, $completion);
        this.$qrInfo = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new LocationDeniedToast(this.$qrInfo, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LocationDeniedToast) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$qrInfo, "Please enable location permission", 0).show();
        return Unit.INSTANCE;
    }
}
