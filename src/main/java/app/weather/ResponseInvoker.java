/*
 * Replays one of two Weather composables from stored arguments. Kind 0 calls g_2.J and any other
 * kind calls g_2.M, both with the same Weather and flags.
 */
package app.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import key.connect.car.remote.core.data.response.Weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResponseInvoker implements Function2 {
    public final int kind;
    public final Weather response;
    public final int flags;

    /**
     * The third argument selects the branch and is stored as kind. So new ResponseInvoker(w, 4, 1)
     * calls g_2.M, passing 4 | 1 = 5 through updateChangedFlags.
     */
    public ResponseInvoker(Weather response, int flags, int idx) {
        super();
        this.kind = idx;
        this.response = response;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        int variant = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) intArg).intValue();
        int flags = this.flags;
        if (variant == 0) {
            int targetFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 0b1);
            Weather snapshot = this.response;
            com.facebook.appevents.g_2.J(snapshot, composer, targetFlags);
            return Unit.INSTANCE;
        } else {
            int targetFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 0b1);
            Weather snapshot = this.response;
            com.facebook.appevents.g_2.M(snapshot, composer, targetFlags);
            return Unit.INSTANCE;
        }
    }
}
