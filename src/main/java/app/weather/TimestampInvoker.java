/*
 * Holds a timestamp, a WeatherCode, optional minimum and maximum values and the mode flags, and
 * replays them into g_2.K when invoked with a Composer.
 */
package app.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import key.connect.car.remote.core.data.response.WeatherCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampInvoker implements Function2 {
    public final long timestamp;
    public final WeatherCode response;
    /**
     * Boxed so that either bound can be null; both bounds are forwarded as they are.
     */
    public final Double minValue;
    public final Double maxValue;
    public final int mode;

    public TimestampInvoker(long timestamp, WeatherCode response, Double minValue, Double maxValue, int i) {
        super();
        this.timestamp = timestamp;
        this.response = response;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        ((Number) intArg).getClass();
        // The Int argument is only checked to be a Number. The stored mode, with bit 0 set,
        // supplies the flags.
        int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.mode | 0b1);
        com.facebook.appevents.g_2.K(this.timestamp, this.response, this.minValue, this.maxValue, (Composer) composerArg, effectiveFlags);
        return Unit.INSTANCE;
    }
}
