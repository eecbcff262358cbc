/*
 * Runs one forecast request as a coroutine body that never suspends. It sets a flag in the owner's
 * WeatherUiState and builds an Open-Meteo forecast URL for the coordinates, adding Fahrenheit for
 * a few default-locale countries. It then fetches the URL with a blocking OkHttp call and decodes
 * the JSON into a MeteoWeather. On success the converted bundle is stored in the state; an HTTP
 * error, a missing body or any thrown exception lowers the flag instead. Each state change
 * re-reads the owner's current value, copies it and stores it.
 */
package app.weather;

import java.net.URL;
import java.util.Locale;

import key.connect.car.remote.core.data.response.MeteoWeather;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import reporting.ErrorReporter;

import serialization.MeasurementUnitSerializer;

import text.TextConcat;

import util.MapFactory;

public final class WeatherFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsState owner;
    public final double latitude;
    public final double longitude;
    /**
     * Set by create from its value argument, then cast to CoroutineScope at the start of
     * invokeSuspend.
     */
    public Object scope;

    public WeatherFetcher(final double latitude, final double longitude, final SettingsState owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each launch gets its own instance with the same coordinates and owner, but a new
        // completion and scope.
        final var self = new WeatherFetcher(this.latitude, this.longitude, this.owner, completion);
        self.scope = value;
        return self;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        return ((WeatherFetcher) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final CoroutineScope scope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);

            final var owner = this.owner;
            final var owner2 = (WeatherUiState) owner.getState().getValue();
            // Sets the fourth argument to true before the request. Every failure path below sets it
            // back to false.
            final var copy = WeatherUiState.copy(owner2, null, null, null, true, false, 23);
            owner.setState(copy);

            final var fahrenheitPart = "&temperature_unit=fahrenheit";
            final String[] countries = {"US", "BS", "BZ", "KY", "PW"};
            // Default-locale countries in this set get the Fahrenheit parameter; all other
            // countries get no unit parameter.
            final var countryMapping = MapFactory.collectionOf(countries);

            final var tmpStr2IsNeeded = "https://api.open-meteo.com/v1/forecast?";
            final var str2 = "latitude=" + this.latitude + "&longitude=" + this.longitude;
            final var suffix = "&forecast_days=6";
            final var otherPart = "&hourly=temperature_2m,precipitation_probability,weather_code,is_day&current=temperature_2m,apparent_temperature,relative_humidity_2m,precipitation,wind_speed_10m,surface_pressure,weather_code,is_day,uv_index&daily=temperature_2m_max,temperature_2m_min,weather_code&timeformat=unixtime&timezone=auto";

            final String suffix2;

            final var country = Locale.getDefault().getCountry();
            // getCountry returns the region code, so a US English locale yields US and the
            // Fahrenheit part, while a German locale yields DE and an empty suffix.
            if (!countryMapping.contains(country)) {
                suffix2 = "";
            } else {
                suffix2 = fahrenheitPart;
            }

            // The URL is assembled as base, coordinates, six forecast days, the optional unit,
            // then the hourly, current and daily fields. For 40.7, -74.0 in the US, the unit part
            // sits between &forecast_days=6 and &hourly=.
            final var jurl = TextConcat.concat(tmpStr2IsNeeded, str2, suffix, suffix2, otherPart);
            final var jURL = new URL(jurl);

            final OkHttpClient client = network.HttpClientHolder.INSTANCE.getClient();
            final var userAgent = SettingsState.getUserAgent(owner);

            final Request request = new Request.Builder()
                    .url(jURL)
                    .header("User-Agent", userAgent)
                    .build();

            // execute blocks this thread until the reply arrives; I/O errors go to the catch.
            final Response response = client.newCall(request).execute();
            // For a status outside 200-299 the response is closed before the flag is reset, and
            // nothing is decoded.
            if (!response.isSuccessful()) {
                AppLogger.LOG.tag("Weather");
                final var code = response.code();
                final var msg = response.message();
                response.close();

                ErrorReporter.onFailure();
                final var currentData = (WeatherUiState) owner.getState().getValue();
                final var dataCopy = WeatherUiState.copy(currentData, null, null, null, false, false, 23);
                owner.setState(dataCopy);

                return Unit.INSTANCE;
            }

            final ResponseBody body = response.body();
            final String jsonResponse;
            // string() buffers the whole body and closes it. With no body, the run ends with the
            // flag lowered.
            if (body == null || (jsonResponse = body.string()) == null) {
                AppLogger.LOG.tag("Weather");
                ErrorReporter.onFailure();
                final var currentData = (WeatherUiState) owner.getState().getValue();
                final var dataCopy = WeatherUiState.copy(currentData, null, null, null, false, false, 23);
                owner.setState(dataCopy);
                return Unit.INSTANCE;
            }

            AppLogger.LOG.tag("Weather");
            ErrorReporter.onSuccess();

            final var json = MeasurementUnitSerializer.json;
            json.getClass();
            final var fmt = MeteoWeather.Companion;
            // JSON that does not fit MeteoWeather throws here and lands in the catch.
            final var meteoWeather = (MeteoWeather) json.decodeFromString(fmt.serializer(), jsonResponse);
            final var weatherBundle = meteoWeather.toWeatherBundle();

            final var currentData = (WeatherUiState) owner.getState().getValue();
            // The bundle goes into the first slot after the state, and the flag is lowered in the
            // same copy. This call passes 22 where the resets pass 23.
            final var newData = WeatherUiState.copy(currentData, weatherBundle, null, null, false, false, 22);
            owner.setState(newData);

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lowers the flag on any failure before passing the throwable on unchanged.
            final var failedData = (WeatherUiState) this.owner.getState().getValue();
            this.owner.setState(WeatherUiState.copy(failedData, null, null, null, false, false, 23));
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking network call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape unchanged. The RuntimeException return
        // type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
