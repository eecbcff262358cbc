/*
 * When the GoogleMapState in stateFlow has non-null bounds, this block reads the TextQueryModel in
 * locationFlow. It then writes a FlyToLocationAndDirection to resultState, built from the model's
 * coordinates and its type. A missing model, location, latitude or longitude each falls back to
 * 0.0, and a null model gives a null type. invoke rebuilds the block through create and runs it at
 * once.
 */
package app.map;

import app.directions.model.Location2;
import app.directions.model.TextQueryModel;
import app.support.AppUtils;
import com.google.android.gms.maps.model.LatLng;
import map.search.GoogleMapState;

public final class MapLocationUpdate extends pd.i_2 implements wd.n_2 {
    public final a0.W_2 resultState;
    public final a0.W_2 stateFlow;
    public final a0.W_2 locationFlow;

    public MapLocationUpdate(a0.W_2 resultState, a0.W_2 stateFlow, a0.W_2 locationFlow, nd.d_2 completion) {
        super(2, completion);
        this.resultState = resultState;
        this.stateFlow = stateFlow;
        this.locationFlow = locationFlow;
    }

    @Override
    public final nd.d_2 create(Object value, nd.d_2 completion) {
        return new MapLocationUpdate(this.resultState, this.stateFlow, this.locationFlow, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MapLocationUpdate) create((Pe.v_2) value, (nd.d_2) continuation)).invokeSuspend(jd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.a_2 suspension = od.a_2.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(result);
        a0.W_2 stream = this.stateFlow;
        // Without bounds, nothing is written, so resultState keeps whatever it already held.
        if (((GoogleMapState) stream.getValue()).bounds != null) {
            a0.P0_2 holder = this.locationFlow;
            TextQueryModel model = (TextQueryModel) holder.getValue();
            Location2 location;
            Double latDouble;
            double lat = 0.0;
            // locationFlow is read separately for the latitude, the longitude and the type, so
            // each read sees whatever the holder contains at that moment.
            if (model != null && (location = model.geometry.location) != null && (latDouble = location.lat) != null) {
                lat = latDouble;
            }
            TextQueryModel model2 = (TextQueryModel) holder.getValue();
            Location2 location2;
            Double lngDouble;
            double lng = 0.0;
            // The longitude fallback works independently of the latitude. A model with a latitude
            // of 51.5 and no longitude yields LatLng(51.5, 0.0).
            if (model2 != null && (location2 = model2.geometry.location) != null && (lngDouble = location2.lng) != null) {
                lng = lngDouble;
            }
            LatLng latLng = new LatLng(lat, lng);
            TextQueryModel model3 = (TextQueryModel) holder.getValue();
            // A null model at this third read sends a null type alongside the computed point.
            this.resultState.setValue(new FlyToLocationAndDirection(latLng, model3 != null ? model3.type : null));
        }
        return jd.C_2.a;
    }
}
