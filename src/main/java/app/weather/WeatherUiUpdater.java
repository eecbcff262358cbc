/*
 * Coroutine body that never suspends and fills six Compose text states from a Weather's current
 * conditions. First each number is rounded to the nearest integer and written as text. Then, if
 * units are present, each state is read back and its unit appended. A null Weather or a null
 * current block leaves every state untouched, and null units leave the bare numbers.
 */
package app.weather;

import androidx.compose.runtime.MutableState;

import format.MessageFormatter;

import key.connect.car.remote.core.data.response.CurrentWeather;
import key.connect.car.remote.core.data.response.Weather;
import key.connect.car.remote.core.data.response.WeatherUnits;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

public final class WeatherUiUpdater extends SuspendLambda implements Function2 {
    /**
     * May be null; invokeSuspend then returns without touching any state.
     */
    public final Weather response;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;
    public final MutableState quaternaryState;
    public final MutableState quinaryState;
    public final MutableState senaryState;

    public WeatherUiUpdater(final Weather response, final MutableState primaryState, final MutableState secondaryState,
                     final MutableState tertiaryState, final MutableState quaternaryState,
                     final MutableState quinaryState, final MutableState senaryState,
                     final Continuation completion) {
        super(2, completion);
        this.response = response;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.quaternaryState = quaternaryState;
        this.quinaryState = quinaryState;
        this.senaryState = senaryState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Passes every captured state to a new instance with the given completion; the scope value
        // is not kept.
        return new WeatherUiUpdater(this.response, this.primaryState, this.secondaryState, this.tertiaryState, this.quaternaryState, this.quinaryState, this.senaryState, completion);
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        return ((WeatherUiUpdater) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        final Weather weatherResponse = this.response;
        if (weatherResponse == null) {
            return Unit.INSTANCE;
        }
        final CurrentWeather weatherData = weatherResponse.current;
        if (weatherData == null) {
            return Unit.INSTANCE;
        }

        // roundToInt rounds halves toward positive infinity, so an apparent temperature of 21.5
        // becomes 22 and is stored as "22". A NaN value would throw IllegalArgumentException.
        this.primaryState.setValue(String.valueOf(MathKt.roundToInt(weatherData.apparentTemperature)));
        // uvIndex is nullable: a missing value boxes to null, and String.valueOf turns it into the
        // text "null", which the unit step later extends.
        this.secondaryState.setValue(String.valueOf(weatherData.uvIndex != null ? MathKt.roundToInt(weatherData.uvIndex.doubleValue()) : null));
        this.tertiaryState.setValue(String.valueOf(MathKt.roundToInt(weatherData.precipitation)));
        this.quaternaryState.setValue(String.valueOf(MathKt.roundToInt(weatherData.relativeHumidity2m)));
        this.quinaryState.setValue(String.valueOf(MathKt.roundToInt(weatherData.windSpeed10m)));
        this.senaryState.setValue(String.valueOf(MathKt.roundToInt(weatherData.surfacePressure)));

        // All six numbers are written before the units are checked, so returning here leaves
        // unit-less numbers in every state.
        final WeatherUnits measurementUnits = weatherData.unit;
        if (measurementUnits == null) {
            return Unit.INSTANCE;
        }

        final MutableState primaryUnit = this.primaryState;
        // Reads back the value written above and appends the temperature2m unit, so "22" plus "°C"
        // gives "22°C". Apparent temperature therefore shares the air-temperature unit.
        final String primaryBase = MessageFormatter.builderOf((String) primaryUnit.getValue()).append(measurementUnits.temperature2m).toString();
        primaryUnit.setValue(primaryBase);

        final MutableState secondaryUnit = this.secondaryState;
        // The same read, append and write pattern repeats for the remaining states, each taking
        // the unit of the field it was filled from.
        final String secondaryBase = MessageFormatter.builderOf((String) secondaryUnit.getValue()).append(measurementUnits.uvIndex).toString();
        secondaryUnit.setValue(secondaryBase);

        final MutableState tertiaryUnit = this.tertiaryState;
        final String tertiaryBase = MessageFormatter.builderOf((String) tertiaryUnit.getValue()).append(measurementUnits.precipitation).toString();
        tertiaryUnit.setValue(tertiaryBase);

        final MutableState quaternaryUnit = this.quaternaryState;
        final String quaternaryBase = MessageFormatter.builderOf((String) quaternaryUnit.getValue()).append(measurementUnits.relativeHumidity2m).toString();
        quaternaryUnit.setValue(quaternaryBase);

        final MutableState quinaryUnit = this.quinaryState;
        final String quinaryBase = MessageFormatter.builderOf((String) quinaryUnit.getValue()).append(measurementUnits.windSpeed10m).toString();
        quinaryUnit.setValue(quinaryBase);

        final MutableState senaryUnit = this.senaryState;
        final String senaryBase = MessageFormatter.builderOf((String) senaryUnit.getValue()).append(measurementUnits.surfacePressure).toString();
        senaryUnit.setValue(senaryBase);

        return Unit.INSTANCE;
    }
}
