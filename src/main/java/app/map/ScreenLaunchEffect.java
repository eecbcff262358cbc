/*
 * When run, this block launches DelayCoroutine(2, null) on the scope captured at construction and
 * then returns jd.C_2.a.
 */
package app.map;

import app.support.AppUtils;

public final class ScreenLaunchEffect extends pd.i_2 implements wd.n_2 {
    public final Pe.v_2 scope;

    public ScreenLaunchEffect(Pe.v_2 scope, nd.d_2 completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final nd.d_2 create(Object value, nd.d_2 completion) {
        // create ignores its value argument, so each copy launches on this.scope and not on the
        // scope handed to invoke.
        return new ScreenLaunchEffect(this.scope, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ScreenLaunchEffect) create((Pe.v_2) value, (nd.d_2) continuation)).invokeSuspend(jd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.a_2 suspension = od.a_2.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(result);
        // The launch happens only if AppUtils.throwIfFailure returns for the incoming result.
        Pe.x_2.z(this.scope, null, null, new DelayCoroutine(2, null), 3);
        return jd.C_2.a;
    }
}
