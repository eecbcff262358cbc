/*
 * When run, this block sends ScreenStarted.INSTANCE to the captured MapViewModel through dispatch.
 * invoke builds a copy through create, bound to the given continuation, and runs its body once
 * with jd.C_2.a.
 */
package app.map;

import app.support.AppUtils;
import map.search.MapViewModel;
import map.search.ScreenStarted;

public final class MapViewModelEffect extends pd.i_2 implements wd.n_2 {
    public final MapViewModel viewModel;

    public MapViewModelEffect(MapViewModel viewModel, nd.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final nd.d_2 create(Object value, nd.d_2 completion) {
        // The value argument is ignored, so the copy dispatches to the same view model.
        return new MapViewModelEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MapViewModelEffect) create((Pe.v_2) value, (nd.d_2) continuation)).invokeSuspend(jd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.a_2 suspension = od.a_2.COROUTINE_SUSPENDED;
        // dispatch is reached only if AppUtils.throwIfFailure returns for the incoming result.
        AppUtils.throwIfFailure(result);
        ScreenStarted event = ScreenStarted.INSTANCE;
        this.viewModel.dispatch(event);
        return jd.C_2.a;
    }
}
