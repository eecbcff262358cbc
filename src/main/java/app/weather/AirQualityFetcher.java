/*
 * Runs one air-quality request as a coroutine body that never suspends. It raises a flag in the
 * owner's WeatherUiState, fetches one day of hourly European AQI for the coordinates from the
 * Open-Meteo air-quality API with a blocking OkHttp call, and decodes the JSON with the
 * MeteoWeather serializer. On success only today's hourly entries are written back into the state.
 * An HTTP error, a missing body or any thrown exception lowers the flag instead. Each state change
 * re-reads the owner's current value, copies it with WeatherUiState.copy and stores it through
 * setState.
 */
package app.weather;

import java.net.URL;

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

import strings.StringConcat;

public final class AirQualityFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State holder that is read and written around the request; it also supplies the User-Agent
     * header.
     */
    public final SettingsState owner;
    public final double latitude;
    public final double longitude;

    /**
     * Receives the value passed to create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public AirQualityFetcher(final double latitude, final double longitude, final SettingsState owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each launch gets a fresh instance with the same coordinates and owner, but its own
        // completion and scope.
        final var self = new AirQualityFetcher(this.latitude, this.longitude, this.owner, completion);
        self.scope = value;
        return self;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        // Starts the new instance with Unit as the resume value, which throwOnFailure lets
        // through, so the body runs straight to the end.
        return ((AirQualityFetcher) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final CoroutineScope scope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);

            final var owner = this.owner;
            final var owner2 = (WeatherUiState) owner.getState().getValue();
            // The second boolean is set to true before any network work. Every exit path below,
            // including the catch, writes it back as false.
            final var copy = WeatherUiState.copy(owner2, null, null, null, false, true, 15);
            owner.setState(copy);

            final var str = "https://air-quality-api.open-meteo.com/v1/air-quality?";
            // Coordinates use Double's string form, so latitude 48.85 and longitude 2.35 give
            // latitude=48.85&longitude=2.35.
            final var str2 = "latitude=" + this.latitude + "&longitude=" + this.longitude;
            // Requests one day of hourly European AQI with Unix-second timestamps in the
            // location's own time zone.
            final var suffix = "&hourly=european_aqi&timeformat=unixtime&timezone=auto&forecast_days=1";
            final var url = StringConcat.concat(str, str2, suffix);

            // A malformed URL throws here and is handled by the catch below.
            final var jURL = new URL(url);
            final OkHttpClient client = network.HttpClientHolder.INSTANCE.getClient();
            final var userAgent = SettingsState.getUserAgent(owner);

            final Request request = new Request.Builder()
                    .url(jURL)
                    .header("User-Agent", userAgent)
                    .build();

            // execute blocks the current thread until the reply arrives; I/O errors throw into the
            // catch.
            final Response response = client.newCall(request).execute();
            // Any status outside 200-299 ends the run: the flag is lowered, the response is closed
            // and nothing is decoded.
            if (!response.isSuccessful()) {
                AppLogger.LOG.tag("AQI");
                response.code();
                ErrorReporter.onFailure();
                final var currentData = (WeatherUiState) owner.getState().getValue();
                final var dataCopy = WeatherUiState.copy(currentData, null, null, null, false, false, 15);
                owner.setState(dataCopy);
                response.close();

                return Unit.INSTANCE;
            }

            final ResponseBody body = response.body();
            final String jsonResponse;
            // string() reads the whole payload into memory and closes the body. A null body ends
            // the run with the flag lowered.
            if (body == null || (jsonResponse = body.string()) == null) {
                AppLogger.LOG.tag("AQI");
                ErrorReporter.onFailure();
                final var currentData = (WeatherUiState) owner.getState().getValue();
                final var dataCopy = WeatherUiState.copy(currentData, null, null, null, false, false, 15);
                owner.setState(dataCopy);
                return Unit.INSTANCE;
            }

            AppLogger.LOG.tag("AQI");
            ErrorReporter.onSuccess();

            final var json = MeasurementUnitSerializer.json;
            json.getClass();
            final var fmt = MeteoWeather.Companion;
            // A payload that does not fit MeteoWeather throws here and lands in the catch.
            final var meteoWeather = (MeteoWeather) json.decodeFromString(fmt.serializer(), jsonResponse);
            final var weatherBundle = meteoWeather.toWeatherBundle();
            // Only today's hourly slice of the converted bundle is stored; the rest of the bundle
            // is dropped.
            final var todayHourly = weatherBundle.getTodayHourly();

            final var currentData = (WeatherUiState) owner.getState().getValue();
            // Puts todayHourly in the third slot and lowers the flag in the same copy. This call
            // passes 11 where the other calls pass 15.
            final var newData = WeatherUiState.copy(currentData, null, null, todayHourly, false, false, 11);
            owner.setState(newData);

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Whatever failed, the flag is lowered before the throwable is passed on unchanged, so
            // the state never stays on true after an error.
            final var failedData = (WeatherUiState) this.owner.getState().getValue();
            this.owner.setState(WeatherUiState.copy(failedData, null, null, null, false, false, 15));
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking network call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets a checked exception leave a method that declares none. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
