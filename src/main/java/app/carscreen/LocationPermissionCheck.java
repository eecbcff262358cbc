/*
 * Refreshes a Compose boolean flag with whether fine location permission is granted, as a
 * coroutine body. The check runs only while the flag is false, so once it turns true this body
 * leaves it alone and never writes false back over it. invoke builds a fresh copy through create
 * and runs it at once with Unit, and the body finishes without suspending.
 */
package app.carscreen;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State read and written by the body; true means the permission was seen as granted on some
     * run.
     */
    public final MutableState $isLocationEnabled$delegate;
    public final Context $qrInfo;

    public LocationPermissionCheck(Context $qrInfo, MutableState $isLocationEnabled$delegate, Continuation $completion) {
        super(2, $completion);
        this.$qrInfo = $qrInfo;
        this.$isLocationEnabled$delegate = $isLocationEnabled$delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new LocationPermissionCheck(this.$qrInfo, this.$isLocationEnabled$delegate, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LocationPermissionCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutableState $this$getValue$iv = this.$isLocationEnabled$delegate;
        if (!((Boolean) $this$getValue$iv.getValue()).booleanValue()) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so a denied
            // permission writes false and the flag stays false.
            $this$getValue$iv.setValue(ContextCompat.checkSelfPermission(this.$qrInfo, "android.permission.ACCESS_FINE_LOCATION") == 0);
        }
        return Unit.INSTANCE;
    }
}
