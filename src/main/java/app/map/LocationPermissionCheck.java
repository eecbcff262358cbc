/*
 * Refreshes the flag held in permissionGranted by checking the fine-location permission against
 * the captured Context. The check runs only when the flag is false or when the MapState in
 * locationState has lifecycle set. As a result, an already granted flag is checked again only on
 * that lifecycle signal. invoke rebuilds the block through create and runs it at once.
 */
package app.map;

import android.content.Context;
import app.support.AppUtils;
import map.search.MapState;

public final class LocationPermissionCheck extends pd.i_2 implements wd.n_2 {
    public final a0.W_2 permissionGranted;
    public final Context context;
    public final a0.W_2 locationState;

    public LocationPermissionCheck(a0.W_2 permissionGranted, Context context, a0.W_2 locationState, nd.d_2 completion) {
        super(2, completion);
        this.permissionGranted = permissionGranted;
        this.context = context;
        this.locationState = locationState;
    }

    @Override
    public final nd.d_2 create(Object value, nd.d_2 completion) {
        return new LocationPermissionCheck(this.permissionGranted, this.context, this.locationState, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LocationPermissionCheck) create((Pe.v_2) value, (nd.d_2) continuation)).invokeSuspend(jd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.a_2 suspension = od.a_2.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(result);
        a0.W_2 permissionState = this.permissionGranted;
        // Example: with the flag true and lifecycle false, the check is skipped and the flag stays
        // true. With the flag false, the check always runs, whatever lifecycle holds.
        if (!((Boolean) permissionState.getValue()).booleanValue() || ((MapState) this.locationState.getValue()).lifecycle) {
            // Stores true only when checkSelfPermission returns 0; any other return value stores
            // false.
            permissionState.setValue(Boolean.valueOf(w1.a_2.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0));
        }
        return jd.C_2.a;
    }
}
