/*
 * Adds the Android App Set ID to the parameters inherited from AdManager, at most once per
 * instance and only off the main thread. Any id ("asid") and scope ("asis") already saved in
 * AppSetIdStorage go into the parameters first. The Play services AppSet client is then queried,
 * and its success result goes to AppSetIdListener on AppSetUtils.executor, together with this
 * provider, the storage and the saved values.
 */
package ad.banner;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.appset.AppSet;

import app.util4.AppUtils;
import collect.AdManager;

public final class AppSetIdProvider extends AdManager {
    public boolean collected;

    public AppSetIdProvider(int i) {
        super(i);
    }

    public final void collectAppSetId(Context context) {
        AppSetIdStorage appSetIdStorage;
        if (AppSetUtils.isMainThread()) {
            AppUtils.logDebug("AppSetIdProvider: You must not call collectData method from main thread");
            return;
        }
        if (this.collected) {
            return;
        }
        // Set before the lookup starts, so a request that throws or fails is not repeated by later
        // calls on this instance.
        this.collected = true;
        appSetIdStorage = AppSetIdStorage.getInstance(context);
        String savedId = appSetIdStorage.getString("asid");
        int savedScope = appSetIdStorage.getInt("asis");
        if (!TextUtils.isEmpty(savedId)) {
            putParam("asid", savedId);
        }
        // A saved scope of -1 is skipped, so only other values reach the parameters.
        if (savedScope != -1) {
            putParam("asis", String.valueOf(savedScope));
        }
        try {
            AppSet.getClient(context).getAppSetIdInfo().addOnSuccessListener(AppSetUtils.executor, new AppSetIdListener(this, savedScope, appSetIdStorage, savedId));
        } catch (Throwable th) {
            AppUtils.logDebug("AppSetIdProvider: error occurred while trying to access app set id info");
        }
    }
}
