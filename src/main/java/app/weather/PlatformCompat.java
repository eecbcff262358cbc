/*
 * Static pass-throughs to Android framework calls for package queries, text layout, input bounds,
 * back handling, intent extras and geocoding. None of them keep state. Most only forward their
 * arguments; a few fix some arguments to constants, such as flag value 0, a single geocode result
 * or the default back priority.
 */
package app.weather;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.location.Geocoder;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static PackageManager.PackageInfoFlags packageInfoFlagsWithMetaData() {
        return PackageManager.PackageInfoFlags.of((long) PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlagsAll() {
        // A flag value of 0 requests no optional PackageInfo fields.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlagsAll() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoringMetrics(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDir
    ) {
        // Fallback line spacing is always on here. Passing null for the metrics makes the platform
        // allocate them, and the result is null when the text is not boring.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout newBoringLayout(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePadding,
            boolean fallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // The wrapper takes fallbackLineSpacing before ellipsize, but the constructor expects it
        // last, so the arguments are reordered here.
        return new BoringLayout(
                text,
                paint,
                outerWidth,
                alignment,
                spacingMult,
                spacingAdd,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
                fallbackLineSpacing
        );
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // Throws ClassCastException if the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent carries no such extra.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void geocodeLocation(
            Geocoder geocoder,
            double latitude,
            double longitude,
            GeocodeResultListener callback
    ) {
        // Asks for at most one address. Results come back asynchronously through the listener, not
        // as a return value.
        geocoder.getFromLocation(latitude, longitude, 1, callback);
    }

    public static void setLineBreakConfig(
            StaticLayout.Builder builder,
            LineBreakConfig lineBreakConfig
    ) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Uses PRIORITY_DEFAULT, so any callback registered at overlay priority is called ahead of
        // this one.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
