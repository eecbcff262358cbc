/*
 * Keeps a Weather, two flags, an HourlyWeather, a callback and the mode flags, and passes them in
 * that order to g_2.I each time it is invoked with a Composer.
 */
package app.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import callback.ActionFunction1;

import key.connect.car.remote.core.data.response.HourlyWeather;
import key.connect.car.remote.core.data.response.Weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker implements Function2 {
    public final Weather response;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final HourlyWeather items;
    public final ActionFunction1 callback;
    public final int mode;

    /**
     * The last constructor argument becomes mode, which supplies the flags forwarded through
     * updateChangedFlags.
     */
    public ParamInvoker(Weather response, boolean flagOne, boolean flagTwo, HourlyWeather items, ActionFunction1 callback, int i) {
        super();
        this.response = response;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.items = items;
        this.callback = callback;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        // The Int argument is unboxed and discarded. A non-Number fails the cast and a null one
        // throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Number) intArg).intValue();
        int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.mode | 0b1);
        com.facebook.appevents.g_2.I(this.response, this.flagOne, this.flagTwo, this.items, this.callback, (Composer) composerArg, effectiveFlags);
        return Unit.INSTANCE;
    }
}
