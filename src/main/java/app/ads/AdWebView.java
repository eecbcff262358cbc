/*
 * WebView that hosts an HTML ad for an HtmlBasedAdActivity: it fills its parent, installs its
 * chrome and page clients, enables JavaScript and file access, and keeps an AdBridge built from
 * the host. When the sender has no value yet, the constructor also starts a background thread
 * running DispatchRunnable with the sender and an ErrorReporter bound to this view.
 */
package app.ads;

import bridge.AdBridge;
import ads.adunit.AdWebViewClient;
import ads.dispatch.DispatchRunnable;
import report.ErrorReporter;
import sender.MainHandlerSender;
import host.HostHolder;

import android.webkit.WebView;
import android.widget.LinearLayout;

import jp.maio.sdk.android.HtmlBasedAdActivity;

public final class AdWebView extends WebView {
    public final AdBridge bridge;

    public AdWebView(HtmlBasedAdActivity activity, HostHolder host, MainHandlerSender sender, HtmlBasedAdActivity chromeActivity) {
        super(activity);
        this.bridge = new AdBridge(host, 20);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        setWebChromeClient(new AdWebChromeClient(chromeActivity, 1));
        setWebViewClient(new AdWebViewClient(this, 2));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        ErrorReporter reporter = new ErrorReporter(this, 19);
        if (((String) sender.value) != null) {
            return;
        }
        new Thread(new DispatchRunnable(24, sender, reporter)).start();
    }
}
