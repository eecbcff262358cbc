/*
 * Reacts to system UI visibility changes in one of two modes. Mode 0 logs the change and, when no
 * visibility flags are set, reapplies flags 5894 to the target view. Any other mode treats the
 * target as a SystemBarController, tests the flags against its mask and reports the result to its
 * callback.
 */
package app.ads;

import systembar.SystemBarCallback;
import systembar.SystemBarController;

import android.util.Log;
import android.view.View;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final int mode;
    public final Object target;

    public UiVisibilityListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        switch (this.mode) {
            case 0:
                Log.d("DEBUG", String.format("Visibility changed to: %d", Integer.valueOf(visibility)));
                if (visibility == 0) {
                    ((View) this.target).setSystemUiVisibility(5894);
                    return;
                }
                return;
            default:
                SystemBarController barController = (SystemBarController) this.target;
                // Any masked flag set makes the callback receive false; otherwise the controller's
                // uiFlags are reapplied to its view and the callback receives true, e.g. mask 4
                // with visibility 4 gives false, with visibility 0 gives true.
                boolean isVisible = (visibility & barController.visibilityMask) != 0;
                SystemBarCallback callback = barController.callback;
                if (isVisible) {
                    callback.onVisibilityChanged(false);
                    return;
                }
                barController.view.setSystemUiVisibility(barController.uiFlags);
                callback.onVisibilityChanged(true);
                return;
        }
    }
}
