/*
 * Stores every argument of one charging-panel call and, when invoked with a Composer, replays that
 * call through g_2.L with the same values. All fields are final and set once in the constructor,
 * so each replay sees the values captured at construction time. Only the changed mask is
 * recomputed on each call.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.navigation.ContentState;
import app.vehicle.VehicleViewModel;
import key.connect.car.remote.core.data.response.ChargeStatusType;
import key.connect.car.remote.core.domain.entity.PelteLixEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargeComposable implements Function2 {

    public final ContentState $navController;
    public final VehicleViewModel viewModel;
    public final boolean $enabled;
    public final int $level;
    public final int $status;
    public final PelteLixEntity $carEntity;
    public final ChargeStatusType $carState;
    public final int $range;
    public final Function1 $onChargeChange;
    public final int $changed;

    public ChargeComposable(ContentState contentState, VehicleViewModel vehicleViewModel, boolean z, int i,
                            int i2, PelteLixEntity pelteLixEntity, ChargeStatusType chargeStatusType, int i3, Function1 callback, int i4) {
        this.$navController = contentState;
        this.viewModel = vehicleViewModel;
        this.$enabled = z;
        this.$level = i;
        this.$status = i2;
        this.$carEntity = pelteLixEntity;
        this.$carState = chargeStatusType;
        this.$range = i3;
        this.$onChargeChange = callback;
        this.$changed = i4;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument must be a non-null Integer. Its value is ignored, but the cast and
        // the unboxing on the next line throw if it is null or another type.
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Sets the lowest bit of the captured mask and lets updateChangedFlags adjust the result,
        // so the mask passed on comes from $changed and not from the incoming Integer; for
        // example, a $changed of 0 becomes 1 before adjustment.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        com.facebook.appevents.g_2.L(this.$navController, this.viewModel, this.$enabled, this.$level, this.$status, this.$carEntity,
                this.$carState, this.$range, this.$onChargeChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
