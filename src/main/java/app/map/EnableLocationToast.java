/*
 * A block with a captured Context that shows a short toast asking the user to enable location
 * permission. invoke first builds a fresh copy through create, bound to the given continuation,
 * and then runs that copy's invokeSuspend at once.
 */
package app.map;

import android.content.Context;
import android.widget.Toast;
import app.support.AppUtils;

public final class EnableLocationToast extends pd.i_2 implements wd.n_2 {
    public final Context context;

    public EnableLocationToast(Context context, nd.d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final nd.d_2 create(Object value, nd.d_2 completion) {
        // create ignores its value argument, so the copy keeps the same Context.
        return new EnableLocationToast(this.context, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EnableLocationToast) create((Pe.v_2) value, (nd.d_2) continuation)).invokeSuspend(jd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.a_2 suspension = od.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes through AppUtils.throwIfFailure first, so the toast appears
        // only if that call returns.
        AppUtils.throwIfFailure(result);
        Toast.makeText(this.context, "Please enable location permission", 0).show();
        return jd.C_2.a;
    }
}
