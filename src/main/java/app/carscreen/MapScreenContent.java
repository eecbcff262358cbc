/*
 * Recompose callback that calls AppUtils.DirectionScreen again with the exact arguments captured
 * at construction. The Function2 entry unboxes the composer and an Integer and then delegates to
 * the typed invoke; the change flags passed on come from the stored $$changed, not from the $force
 * argument.
 */
package app.carscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.direction.AppUtils;
import app.directions.model.TextQueryModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapScreenContent implements Function2 {
    public final boolean $locationEnabled;
    public final boolean $showMarkers;
    public final Pair $viewMode;
    /**
     * Change bits from the first call, reused on every recomposition of this scope.
     */
    public final int $$changed;
    public final TextQueryModel $mapHolder;
    public final Function0 $onGasStationClick;
    public final Function0 $onMapScreenReady;
    public final Function0 $onMapTouched;
    public final Function0 $onMarkerClick;

    public MapScreenContent(boolean $locationEnabled, TextQueryModel $mapHolder, Pair $viewMode, boolean $showMarkers, Function0 $onMapTouched, Function0 $onMarkerClick, Function0 $onGasStationClick, Function0 $onMapScreenReady, int $changed) {
        this.$locationEnabled = $locationEnabled;
        this.$mapHolder = $mapHolder;
        this.$viewMode = $viewMode;
        this.$showMarkers = $showMarkers;
        this.$onMapTouched = $onMapTouched;
        this.$onMarkerClick = $onMarkerClick;
        this.$onGasStationClick = $onGasStationClick;
        this.$onMapScreenReady = $onMapScreenReady;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The second argument must be an Integer; any other type throws ClassCastException.
        return invoke((Composer) obj, ((Integer) changed).intValue());
    }

    // Re-runs the direction screen composable with the captured arguments and forced change flags.
    public final Unit invoke(Composer $composer, int $force) {
        // OR-ing 1 sets bit 0, which Compose reads as a forced recomposition, before
        // updateChangedFlags adjusts the rest of the bits.
        AppUtils.DirectionScreen(this.$locationEnabled, this.$mapHolder, this.$viewMode, this.$showMarkers, this.$onMapTouched, this.$onMarkerClick, this.$onGasStationClick, this.$onMapScreenReady, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
