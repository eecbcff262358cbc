package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** Color(argb) as the packed long Compose keeps a colour in. */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static long toColorLong(long argb) {
        return ColorKt.Color(argb);
    }
}
