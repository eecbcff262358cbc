/*
 * Holds an ad slot's size in dp and in pixels, plus a type code: 0, 1 and 2 for the three presets
 * and 3 for sizes given explicit pixels. The presets read the screen density once, when the class
 * initializes. Adaptive sizes derive height from width, and sizes compare by dp and type while
 * ignoring pixels.
 */
package ads.interstitial;

import ad.banner.PelteLixService;
import ad.banner.UiUtils;

public final class AdSize {
    public static final AdSize LEADERBOARD = new AdSize(728, 90, 2);
    public static final AdSize LARGE_BANNER = new AdSize(300, 250, 1);
    public static final AdSize BANNER = new AdSize(320, 50, 0);

    public final int widthPixels;
    public final int heightPixels;
    public final int height;
    public final int width;
    public final int sizeType;

    /**
     * Pixel sizes are dp times PelteLixService.density, truncated. For example, 320x50 at density
     * 2.0 gives 640x100.
     */
    public AdSize(int width, int height, int sizeType) {
        this.width = width;
        this.height = height;
        // unused read of UiUtils state
        int densityDpi = UiUtils.densityDpi;
        float scale = PelteLixService.density;
        this.widthPixels = (int) ((float) width * scale);
        this.heightPixels =(int) ((float) height * scale);
        this.sizeType = sizeType;
    }

    /**
     * Sizes built here always get type 3, so isSameSize never matches one against a preset, even
     * with equal dp.
     */
    public AdSize(int width, int height, int widthPixels, int heightPixels) {
        this.width = width;
        this.height = height;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.sizeType = 3;
    }
    public static AdSize createAdaptiveSize(float widthPixels, float maxHeight) {
        // unused read of UiUtils state
        int densityDpi = UiUtils.densityDpi;
        float scale = PelteLixService.density;
        // Widths above 524 px use the 90/728 ratio, others 50/320; the result is capped by
        // maxHeight and then raised to at least 50 dp in pixels. Example: 1080 px at density 3
        // with maxHeight 500 gives 133.5, which is raised to 150, so the size is 360x50 dp and
        // 1080x150 px.
        float max = Math.max(Math.min(widthPixels > 524.0F ? (widthPixels / 728.0F * 90.0F) : (widthPixels / 320.0F * 50.0F), maxHeight), (BANNER.height * scale));
        return new AdSize((int) (widthPixels/scale), (int) (max/scale), (int) widthPixels, (int) max);
    }

    public static boolean isSameSize(AdSize adSize1, AdSize adSize2) {
        return adSize1.height == adSize2.height && adSize1.width == adSize2.width && adSize1.sizeType == adSize2.sizeType;
    }
}
