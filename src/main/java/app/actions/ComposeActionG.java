/*
 * Shows one of three composables that each take two callbacks, chosen by flags0, passing value and
 * caption in that order, then the composer and flags with its lowest bit set.
 */
package app.actions;

import app.connect.AppUtils;
import app.dialogs.ComposeHelpers;
import app.lock.UiUtils;

public final class ComposeActionG implements wd.Function2 {
    public final int flags0;
    public final wd.Function0 value;
    public final wd.Function0 caption;
    public final int flags;

    /**
     * flags0 comes last, after flags, and the constructor does no checking.
     */
    public ComposeActionG(wd.Function0 value, wd.Function0 caption, int flags, int flags0) {
        this.flags0 = flags0;
        this.value = value;
        this.caption = caption;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.flags0;
        a0.Composer p1_0 = (a0.Composer) p1;
        ((Integer) p2).intValue();
        // 0 gives LockUnlockButtons, 1 gives ConfirmDialog, and anything else, including 2 or
        // negatives, gives authExpiredDialog; with flags 0 each receives 1.
        if (kind == 0) {
            UiUtils.LockUnlockButtons(value, caption, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
        } else {
            if (kind == 1) {
                ComposeHelpers.ConfirmDialog(value, caption, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
            } else {
                AppUtils.authExpiredDialog(value, caption, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
            }

        }

        return jd.Unit.INSTANCE;
    }

}
