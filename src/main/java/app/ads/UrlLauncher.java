/*
 * Runnable that handles an ad click on a URL for the HTML ad activity held by owner, chosen by
 * mode. Both modes first report the click for the activity's ad id through AdRegistry. Mode 0
 * opens the URL through the activity's c method and, if that throws, passes the parsed Uri and
 * base context to m_2.i; any other mode only issues an HTTP request that follows redirects and
 * reads nothing back.
 */
package app.ads;

import host.HostHolder;

import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;

import jp.maio.sdk.android.HtmlBasedAdActivity;

public final class UrlLauncher implements Runnable {
    public final int mode;
    public final HostHolder owner;
    public final String url;

    public UrlLauncher(HostHolder owner, String url, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.url = url;
    }

    private final void run0() {
        // owner.activity must be an HtmlBasedAdActivity or the cast throws before the click is
        // reported.
        HtmlBasedAdActivity html = (HtmlBasedAdActivity) this.owner.activity;
        String target = this.url;
        AdRegistry.notifyClicked(html.f.adId);
        try {
            html.c(target);
        } catch (Exception e) {
            com.facebook.appevents.m_2.i(html.getBaseContext(), Uri.parse(target));
        }
    }

    private final void run1() {
        HtmlBasedAdActivity html = (HtmlBasedAdActivity) this.owner.activity;
        String target = this.url;
        AdRegistry.notifyClicked(html.f.adId);
        try {
            // Any failure, including a URL whose connection is not an HttpURLConnection, is
            // ignored after the click has already been reported.
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.connect();
            connection.disconnect();
        } catch (Exception e) {
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.run0();
                return;
            default:
                this.run1();
                return;
        }
    }
}
