/*
 * Replays either AppUtils.connectBottomSheet or PlayerUiHelpers.ConnectionStateContent with the
 * same three callbacks, the o1_2 colors and the composer.
 */
package app.actions;

import W.o1_2;
import app.connect.AppUtils;
import app.player.ui.PlayerUiHelpers;

public final class ComposeActionH implements wd.Function2 {
    public final int flags0;
    public final wd.Function0 modifier;
    public final wd.Function0 builderAction;
    public final wd.Function0 navigationIcon;
    public final o1_2 colors;
    public final int flags;

    /**
     * The three Function0 values are passed on in the order modifier, builderAction,
     * navigationIcon, whichever branch runs.
     */
    public ComposeActionH(wd.Function0 modifier, wd.Function0 builderAction, wd.Function0 navigationIcon, o1_2 colors, int flags, int flags0) {
        this.flags0 = flags0;
        this.modifier = modifier;
        this.builderAction = builderAction;
        this.navigationIcon = navigationIcon;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.flags0;
        a0.Composer p1_0 = (a0.Composer) p1;
        ((Integer) p2).intValue();
        // Only flags0 0 picks connectBottomSheet, and any other value picks
        // ConnectionStateContent; both get flags with the lowest bit set, so 16 becomes 17.
        if (kind == 0) {
            AppUtils.connectBottomSheet(modifier, builderAction, navigationIcon, colors, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
        } else {
            PlayerUiHelpers.ConnectionStateContent(modifier, builderAction, navigationIcon, colors, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
        }

        return jd.Unit.INSTANCE;
    }

}
