/*
 * Captures the thirteen arguments of one c_2.f call: the navigation state, two booleans, the car
 * entity, the view model, six callbacks and two changed masks. It replays that call with the
 * Composer it is invoked with. Only the two masks are recomputed on each replay; every other value
 * is fixed at construction.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.navigation.ContentState;
import app.vehicle.VehicleViewModel;
import key.connect.car.remote.core.domain.entity.PelteLixEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulComposable implements Function2 {

    public final ContentState navController;
    public final boolean $hasStatus;
    public final boolean $isEnabled;
    /**
     * $carState holds a PelteLixEntity and $chargingState holds a VehicleViewModel, and they reach
     * c_2.f in that order.
     */
    public final PelteLixEntity $carState;
    public final VehicleViewModel $chargingState;
    public final Function0 $onAction;
    public final Function1 $onStatusChange;
    public final Function1 $onChargeChange;
    public final Function1 $onBypassChange;
    public final Function0 $onDistanceUnitChange;
    public final Function0 $onDismiss;
    public final int $changed;
    public final int $changed1;

    public StatefulComposable(
            ContentState navController,
            boolean hasStatus,
            boolean isEnabled,
            PelteLixEntity carState,
            VehicleViewModel chargingState,
            Function0 onAction,
            Function1 onStatusChange,
            Function1 onChargeChange,
            Function1 onBypassChange,
            Function0 onDistanceUnitChange,
            Function0 onDismiss,
            int changed,
            int changed1) {
        this.navController = navController;
        this.$hasStatus = hasStatus;
        this.$isEnabled = isEnabled;
        this.$carState = carState;
        this.$chargingState = chargingState;
        this.$onAction = onAction;
        this.$onStatusChange = onStatusChange;
        this.$onChargeChange = onChargeChange;
        this.$onBypassChange = onBypassChange;
        this.$onDistanceUnitChange = onDistanceUnitChange;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).getClass();
        // Only the first mask gets the lowest bit before updateChangedFlags. The second mask,
        // $changed1, is adjusted without it, so the two masks are not interchangeable.
        int argumentFlag = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int argumentFlag2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        VehicleViewModel chargingState = this.$chargingState;
        Function0 distanceUnitAction = this.$onDistanceUnitChange;
        Function0 dismissAction = this.$onDismiss;
        // The arguments must stay in this order, with the Composer placed after the last callback
        // and before the two masks.
        com.bumptech.glide.c_2.f(
                this.navController, $hasStatus, $isEnabled,
                $carState,
                chargingState,
                $onAction, $onStatusChange, $onChargeChange, $onBypassChange,
                distanceUnitAction, dismissAction, composer2,
                argumentFlag, argumentFlag2);
        return Unit.INSTANCE;
    }

}
