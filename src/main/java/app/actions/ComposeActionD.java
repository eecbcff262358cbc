/*
 * Replays one of two composables with the same owner, callback and composer:
 * ContentHelper.ButtonRow when flags0 is 0, MainScreens.InfoCard otherwise.
 */
package app.actions;

import app.content.ContentHelper;
import app.ui.MainScreens;

public final class ComposeActionD implements wd.Function2 {
    public final int flags0;
    public final m0.o_2 owner;
    public final wd.Function0 callback;
    public final int flags;

    /**
     * flags0 is the last argument and comes after flags.
     */
    public ComposeActionD(m0.o_2 owner, wd.Function0 callback, int flags, int flags0) {
        super();
        this.flags0 = flags0;
        this.owner = owner;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.flags0;
        a0.Composer p1_0 = (a0.Composer) p1;
        ((Integer) p2).intValue();
        // Any nonzero flags0, negatives included, selects InfoCard; both calls receive flags with
        // its lowest bit set, so 2 becomes 3.
        if (kind != 0) {
            MainScreens.InfoCard(owner, callback, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
        } else {
            ContentHelper.ButtonRow(owner, callback, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
        }

        return jd.Unit.INSTANCE;
    }

}
