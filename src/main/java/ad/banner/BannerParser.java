/*
 * Turns banner JSON plus its section and contexts into an AdManager.
 */
package ad.banner;

import android.content.Context;

import org.json.JSONObject;

import managers.AdManager;

public interface BannerParser {
   AdManager parseBanner(JSONObject json, AdSection section, AdContext adContext, Context context);
}
