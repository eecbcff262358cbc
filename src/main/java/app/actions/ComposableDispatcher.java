/*
 * Replays one of four screen-level calls, chosen by classId, using a stored boolean, two untyped
 * arguments and a changed mask. The five-argument constructor takes classId from its caller, while
 * the four-argument one fixes it at 2 for ConnectionScreen. invoke casts target and extra to the
 * types its branch expects. A mismatch between classId and the stored objects therefore surfaces
 * as a ClassCastException only when the call is replayed.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.navigation.ContentState;
import app.ui.MainScreens;
import app.util.AppUtils;
import app.weather.AdParserBase;
import key.connect.car.remote.core.data.response.CurrentWeather;
import key.connect.car.remote.core.data.response.DoorStatus;
import key.connect.car.remote.core.domain.entity.PelteLixEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {

    public final int $changed;
    public final boolean $isEnabled;
    public final Object target;
    public final Object extra;

    public final int classId;

    /**
     * Shortcut for classId 2: stores the ContentState as target and the action as extra.
     */
    public ComposableDispatcher(ContentState contentState, boolean z, Function0 action, int i) {
        this.classId = 2;
        this.target = contentState;
        this.$isEnabled = z;
        this.extra = action;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int id = this.classId;
        Composer composer = (Composer) composerObject;
        Integer flags = (Integer) flagsObject;
        switch (id) {
            case 0: {
                // Branches 0 to 2 only null-check the Integer through getClass, while the default
                // branch unboxes it. Its value is ignored in every branch.
                flags.getClass();
                // Each branch recomputes the mask from $changed with the lowest bit set, instead
                // of using the incoming flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                DoorStatus doorStatus = (DoorStatus) this.target;
                Modifier modifier = (Modifier) this.extra;
                com.bumptech.glide.d_2.J(this.$isEnabled, doorStatus, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CurrentWeather weather = (CurrentWeather) this.target;
                Function0 action = (Function0) this.extra;
                AdParserBase.showWeather(this.$isEnabled, weather, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                boolean isEnabled = this.$isEnabled;
                Function0 action = (Function0) this.extra;
                AppUtils.ConnectionScreen((ContentState) this.target, isEnabled, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Serves classId 3 and any unmatched id; target must be a PelteLixEntity and extra
                // an action.
                MainScreens.CarListItem(this.$isEnabled, (PelteLixEntity) this.target, (Function0) this.extra, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * In this general constructor the mask comes before classId, so swapping the two int arguments
     * selects the wrong branch.
     */
    public ComposableDispatcher(boolean z, Object target, Object extra, int i, int i2) {
        this.classId = i2;
        this.$isEnabled = z;
        this.target = target;
        this.extra = extra;
        this.$changed = i;
    }
}
