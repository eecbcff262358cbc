/*
 * OnSuccessListener that passes a task's result to one stored target, with $kind telling which
 * callback type that target is. $target must match $kind; a mismatch throws ClassCastException
 * when the task succeeds.
 */
package app.carscreen;

import app.actions.ActionDispatcher;
import app.actions.MultiActionLambda;
import app.callback.Consumer;
import app.actions2.EventHandlerLambda;
import app.media.ActionHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import java.util.Map;

public final class SuccessCallbackDispatcher implements OnSuccessListener {
    public final int $kind;
    /**
     * Receives the result; its type is fixed by $kind.
     */
    public final Object $target;

    public SuccessCallbackDispatcher(Object $target, int $kind) {
        this.$kind = $kind;
        this.$target = $target;
    }

    // Forwards the task result to the callback selected by $kind.
    @Override
    public final void onSuccess(Object result) {
        // Kinds 0 and 3 both go to an EventHandlerLambda, and any kind that is not 0 to 5 goes to
        // a MultiActionLambda.
        switch (this.$kind) {
            case 0:
                {
                    ((EventHandlerLambda) this.$target).invoke(result);
                    return;
                }
            case 1:
                {
                    ((Consumer) this.$target).invoke(result);
                    return;
                }
            case 2:
                {
                    ((ActionHandler) this.$target).invoke(result);
                    return;
                }
            case 3:
                {
                    ((EventHandlerLambda) this.$target).invoke(result);
                    return;
                }
            case 4:
                {
                    ((ActionDispatcher) this.$target).invoke(result);
                    return;
                }
            case 5:
                // The only branch that passes the target as an argument instead of calling it: the
                // result must be a Map and is given, together with the TaskCompletionSource, to
                // FirestoreClient.d.
                FirestoreClient.d((TaskCompletionSource) this.$target, (Map) result);
                return;
            default:
                {
                    ((MultiActionLambda) this.$target).invoke(result);
                    return;
                }
        }
    }
}
