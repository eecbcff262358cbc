/*
 * Coroutine body that refreshes a location-permission flag and then dispatches
 * CheckPermissionsAction to the event controller. The flag is updated only while it is false, from
 * the fine-location permission result, and once true it is left as it is. The action is dispatched
 * on every run, whatever the flag holds. invoke builds a fresh copy through create and runs it
 * with Unit.
 */
package app.carscreen;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import app.media.CheckPermissionsAction;
import app.media.EventController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequestCheck extends SuspendLambda implements Function2 {
    public final EventController $eventChannel$delegate;
    public final Context $qrInfo;
    /**
     * Set to true once fine location permission is seen as granted; this body never sets it back
     * to false.
     */
    public final MutableState<Boolean> $showPermissionRequest$delegate;

    public PermissionRequestCheck(Context $context, EventController $eventChannel$delegate, MutableState<Boolean> $showPermissionRequest$delegate, Continuation $completion) {
        super(2, $completion);
        this.$qrInfo = $context;
        this.$eventChannel$delegate = $eventChannel$delegate;
        this.$showPermissionRequest$delegate = $showPermissionRequest$delegate;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return new PermissionRequestCheck(this.$qrInfo, this.$eventChannel$delegate, this.$showPermissionRequest$delegate, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PermissionRequestCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutableState<Boolean> $this$getValue$iv = this.$showPermissionRequest$delegate;
        if (!((Boolean) $this$getValue$iv.getValue()).booleanValue()) {
            // 0 is PERMISSION_GRANTED; a denied permission writes false, so the flag stays false.
            $this$getValue$iv.setValue(ContextCompat.checkSelfPermission(this.$qrInfo, "android.permission.ACCESS_FINE_LOCATION") == 0);
        }
        CheckPermissionsAction checkPermissionsAction = CheckPermissionsAction.INSTANCE;
        // Sent after the flag update, so the flag is already current when the action goes out.
        this.$eventChannel$delegate.dispatchEvent(checkPermissionsAction);
        return Unit.INSTANCE;
    }
}
