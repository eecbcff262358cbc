/*
 * When run, this block shows a short toast with the message from the MapState held in errorState,
 * but only if that message is not null. invoke makes a new instance through create, bound to the
 * supplied continuation, and runs its body directly with jd.C_2.a.
 */
package app.map;

import android.content.Context;
import android.widget.Toast;
import app.support.AppUtils;
import map.search.MapState;

public final class ErrorToastEffect extends pd.i_2 implements wd.n_2 {
    public final Context context;
    public final a0.W_2 errorState;

    public ErrorToastEffect(Context context, a0.W_2 errorState, nd.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.errorState = errorState;
    }

    @Override
    public final nd.d_2 create(Object value, nd.d_2 completion) {
        // The value argument is ignored, and the copy shares the same Context and errorState
        // holder.
        return new ErrorToastEffect(this.context, this.errorState, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ErrorToastEffect) create((Pe.v_2) value, (nd.d_2) continuation)).invokeSuspend(jd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.a_2 suspension = od.a_2.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(result);
        a0.W_2 errorHolder = this.errorState;
        // getValue is read twice, once for the null check and once more for the text. When the
        // message is null, nothing is shown and the block returns jd.C_2.a.
        if (((MapState) errorHolder.getValue()).message != null) {
            Toast.makeText(this.context, ((MapState) errorHolder.getValue()).message, 0).show();
        }
        return jd.C_2.a;
    }
}
