/*
 * Composable content for one navigation menu item, with $kind choosing between its label and its
 * icon. Both branches follow the Compose skip rule: when the change flags show nothing changed and
 * the composer is skipping, the group is skipped and nothing new is emitted.
 */
package app.carscreen;

import J0.T;
import U0.K_2;
import W.m2_2;
import androidx.compose.runtime.Composer;
import app.model.NavigationMenuItem;
import theme.TextStyles;
import theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapComposableRenderer implements Function2 {
    public final int $kind;
    /**
     * Menu item whose label or icon is rendered; fixed at construction.
     */
    public final NavigationMenuItem $menu;

    public MapComposableRenderer(NavigationMenuItem $menu, int kind) {
        this.$kind = kind;
        this.$menu = $menu;
    }

    // Kind 0 draws the menu label, the default kind draws the menu icon.
    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.$kind) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    // Low two bits equal to 2 mean the inputs are unchanged; only then, and only
                    // if the composer allows skipping, is the earlier output kept.
                    if ((((Number) flags).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // The label is passed together with a style built from textStyle05 and
                        // themeColor05.
                        m2_2.b(this.$menu.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                K_2.a(TextStyles.textStyle05, ThemeColors.themeColor05, 0L, null, null, 0L, null, 0L, null, null, 16777214), $composer, 0, 0,
                                65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    if ((((Number) flags).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // The icon becomes a painter that is passed with a modifier built from the
                        // value 20 and a fixed scale value.
                        y0.b_2 painter = com.bumptech.glide.c_2.K(this.$menu.icon, $composer, 0);
                        m0.o_2 modifier = androidx.compose.foundation.layout.c_2.i(m0.l.c, 20);
                        T scale = J0.o_2.b;
                        N5.a_2.m(painter, modifier, m0.b_2.g, scale, 0.0F, null, $composer, 28080, 96);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
