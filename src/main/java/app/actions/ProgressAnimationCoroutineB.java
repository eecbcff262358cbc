/*
 * Suspend lambda that, on each run, follows owner.h() as a percentage into iconRes and pins it to
 * label's target once reached, setting descriptionId to false at that point. invoke creates a
 * fresh instance via create and runs invokeSuspend once with Unit. Nothing in the body suspends,
 * and it always returns Unit.
 */
package app.actions;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import app.common.AppUtils;

public final class ProgressAnimationCoroutineB extends pd.SuspendLambda implements wd.Function2 {
    public ProgressAnimationCoroutineB(K4.h_2 owner, ParcelableSnapshotMutableIntState counter, a0.W_2 percent, ParcelableSnapshotMutableFloatState animatedProgress, nd.Continuation content) {
        super(2, content);
        this.owner = owner;
        this.label = counter;
        this.descriptionId = percent;
        this.iconRes = animatedProgress;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.CoroutineSingletons coroutineSuspended = od.CoroutineSingletons.COROUTINE_SUSPENDED;

        AppUtils.throwIfFailure(result);

        // Once the progress reaches the target percentage, stop there; otherwise follow the progress.
        if (((owner.h() * 100) >= ((float) label.i())) && (((float) owner.h()) > 0.0F)) {
            // With h() of 0.75 and label 60, the product 75 reaches 60, so this branch runs and
            // iconRes.j receives 60 rather than 75.
            descriptionId.setValue(false);
            iconRes.j(label.i());
        } else {
            // With h() of 0.25 and label 60, 25 is below 60, so iconRes.j receives 25 and
            // descriptionId keeps its value.
            iconRes.j((((float) owner.h()) * 100.0F));
        }

        return jd.Unit.INSTANCE;
    }

    /**
     * Copies the four captured references into a new instance bound to completion, so all
     * instances share the same state objects.
     */
    @Override
    public final nd.Continuation create(Object value, nd.Continuation completion) {
        return new ProgressAnimationCoroutineB(owner, label, descriptionId, iconRes, completion);
    }

    /**
     * The result of invokeSuspend is ignored, and the caller always gets Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ProgressAnimationCoroutineB coroutine = (ProgressAnimationCoroutineB) create((Pe.CoroutineScope) p1, (nd.Continuation) p2);
        coroutine.invokeSuspend(jd.Unit.INSTANCE);
        return jd.Unit.INSTANCE;
    }
    public final K4.h_2 owner;
    public final ParcelableSnapshotMutableIntState label;
    public final a0.W_2 descriptionId;
    public final ParcelableSnapshotMutableFloatState iconRes;

}
