/*
 * Tears down an ad view when run: destroys its WebView if one is set, sends eventName with the
 * view's id to its listener, then resets that listener's two fields and the view's f and g
 * references. Any exception is logged, handed to d_2.a with its message, and passed back to the
 * view under failureEvent.
 */
package ads.webview;

import android.util.Log;
import android.webkit.WebView;

import com.ironsource.sdk.a.a_2;
import com.ironsource.sdk.a.d_2;
import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.b.b_2;
import com.ironsource.sdk.c.c_2;

import org.json.JSONObject;

public final class AdViewCleanupTask implements Runnable {

    public c_2 adView;

    public String failureEvent;
    public String eventName;

    @Override
    public final void run() {
        c_2 view = this.adView;
        try {
            WebView webView = view.e;
            if (webView != null) {
                webView.destroy();
            }
            JSONObject params = new JSONObject();
            params.put("adViewId", view.c);
            b_2 listener = view.f;
            if (listener != null) {
                listener.a(this.eventName, params);
                // The listener's fields are reset only after its callback has run.
                b_2 currentListener = view.f;
                currentListener.a = null;
                currentListener.b = null;
            }
            view.f = null;
            view.g = null;
        } catch (Exception e) {
            Log.e("c", "performCleanup | could not destroy ISNAdView webView ID: " + view.c);
            d_2.a(f_2.q, new a_2().a("callfailreason", e.getMessage()).a);
            view.b(this.failureEvent, e.getMessage());
        }
    }

}
