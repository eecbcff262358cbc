/*
 * Replays either SectionViews.TitledSection or AppUtils.DistanceLeftCard with the same owner,
 * title, caption and composer, choosing by flags0.
 */
package app.actions;

import app.cards.AppUtils;
import app.sections.SectionViews;

public final class ComposeActionE implements wd.Function2 {
    public final int flags0;
    public final m0.o_2 owner;
    public final String title;
    public final String caption;
    public final int flags;

    public ComposeActionE(m0.o_2 owner, String title, String caption, int flags, int flags0) {
        this.flags0 = flags0;
        this.owner = owner;
        this.title = title;
        this.caption = caption;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.flags0;
        a0.Composer p1_0 = (a0.Composer) p1;
        ((Integer) p2).intValue();
        // flags0 0 selects TitledSection, and every other value selects DistanceLeftCard; flags is
        // passed with its lowest bit set, so 10 becomes 11.
        if (kind != 0) {
            AppUtils.DistanceLeftCard(owner, title, caption, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
        } else {
            SectionViews.TitledSection(owner, title, caption, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
        }

        return jd.Unit.INSTANCE;
    }

}
