/*
 * Immutable holder that carries one fullscreen ad activity reference in a final field.
 */
package app.ads;

import jp.maio.sdk.android.AdFullscreenActivity;

public final class ActivityHolder {
    public final AdFullscreenActivity activity;

    public ActivityHolder(AdFullscreenActivity activity) {
        this.activity = activity;
    }
}
