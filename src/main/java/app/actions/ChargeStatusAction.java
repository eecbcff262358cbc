/*
 * Handles four charge-related actions selected by mode, and each one first checks whether a car
 * entity is present. With no car, every mode navigates to the brand-selection route, and modes 0
 * and 1 also set the shared state to true. With a car, modes 0 and 1 report true to the callback
 * and send a delegate event that carries the callback inside a ValueForwarder. Mode 2 and any
 * other mode instead set a ChargeStatusType, send a ChargeStatusEvent and report the matching
 * boolean.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.navigation.ContentState;
import app.vehicle.ChargeStatusEvent;
import app.vehicle.DelegateEventA;
import app.vehicle.DelegateEventB;
import app.vehicle.VehicleViewModel;
import key.connect.car.remote.core.data.response.ChargeStatusType;
import key.connect.car.remote.core.domain.entity.PelteLixEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChargeStatusAction implements Function0 {

    public final int mode;
    public final PelteLixEntity carEntity;
    public final ContentState navController;
    public final Function1 $carState;
    public final VehicleViewModel viewModel;
    public final MutableState chargingStatus;

    /**
     * The two constructors differ only in where the view model and the callback appear in the
     * parameter list. Both fill the same fields, so the mode alone decides behaviour.
     */
    public ChargeStatusAction(PelteLixEntity pelteLixEntity, ContentState navController, Function1 carState, VehicleViewModel vehicleViewModel, MutableState mutableState, int i) {
        this.mode = i;
        this.carEntity = pelteLixEntity;
        this.navController = navController;
        this.$carState = carState;
        this.viewModel = vehicleViewModel;
        this.chargingStatus = mutableState;
    }

    public ChargeStatusAction(PelteLixEntity pelteLixEntity, ContentState navController, VehicleViewModel vehicleViewModel, Function1 carState, MutableState mutableState, int i) {
        this.mode = i;
        this.carEntity = pelteLixEntity;
        this.navController = navController;
        this.viewModel = vehicleViewModel;
        this.$carState = carState;
        this.chargingStatus = mutableState;
    }

    @Override
    public final Object invoke() {
        // Mode 3 and any value outside 0 to 2 reach the default branch and start charging; for
        // example, mode 5 behaves exactly like mode 3.
        switch (mode) {
            case 0:
                if (carEntity == null) {
                    chargingStatus.setValue(true);
                    ContentState.navigate(navController, "car_brand_selection", null, 6);
                } else {
                    final Function1 callback = $carState;
                    callback.invoke(true);
                    // The callback is told true before the event is sent. The ValueForwarder
                    // receives the same callback, tagged 1 here and 0 in mode 1.
                    viewModel.send(new DelegateEventA(new ValueForwarder(callback, 1)));
                }
                return Unit.INSTANCE;
            case 1:
                if (carEntity == null) {
                    chargingStatus.setValue(true);
                    ContentState.navigate(navController, "car_brand_selection", null, 6);
                } else {
                    final Function1 callback = $carState;
                    callback.invoke(true);
                    viewModel.send(new DelegateEventB(new ValueForwarder(callback, 0)));
                }
                return Unit.INSTANCE;
            case 2:
                if (carEntity == null) {
                    ContentState.navigate(navController, "car_brand_selection", null, 6);
                } else {
                    // The same MutableState receives a Boolean in modes 0 and 1 but a
                    // ChargeStatusType here, so anything reading it must handle both kinds of
                    // value.
                    chargingStatus.setValue(ChargeStatusType.NOT_CHARGING);
                    viewModel.send(new ChargeStatusEvent(false));
                    $carState.invoke(false);
                }
                return Unit.INSTANCE;
            default:
                if (carEntity == null) {
                    ContentState.navigate(navController, "car_brand_selection", null, 6);
                } else {
                    chargingStatus.setValue(ChargeStatusType.CHARGING);
                    viewModel.send(new ChargeStatusEvent(true));
                    $carState.invoke(true);
                }
                return Unit.INSTANCE;

        }
    }
}
