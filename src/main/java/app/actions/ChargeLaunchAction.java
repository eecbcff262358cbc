/*
 * When run, sends the view model a ProgressEvent built from the captured float rounded to an int.
 * The event is paired with a StateUpdateAction in mode 7, which sets the shared state to false.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.ui.util.ComposeUiHelpers;
import app.vehicle.ProgressEvent;
import app.vehicle.VehicleViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChargeLaunchAction implements Function0 {
    public final VehicleViewModel viewModel;
    public final float delay;
    public final MutableState state;

    public ChargeLaunchAction(VehicleViewModel vehicleViewModel, float delay, MutableState mutableState) {
        this.viewModel = vehicleViewModel;
        this.delay = delay;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Rounding happens at send time, so the stored delay field stays a float.
        viewModel.send(new ProgressEvent(ComposeUiHelpers.roundFloatToInt(this.delay), new StateUpdateAction(this.state, 7)));
        return Unit.INSTANCE;
    }
}
