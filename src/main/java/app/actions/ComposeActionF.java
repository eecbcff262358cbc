/*
 * Re-invokes one of five composables chosen by flags0; value and items are untyped slots that each
 * branch casts back to what its target takes, and count and flags are two ints whose roles differ
 * by branch. The five-argument constructor takes flags0 from the caller, while the other two fix
 * it at 0 and 3.
 */
package app.actions;

import app.ads.AdParserBase;
import app.common.AppUtils;
import app.content.ContentHelper;
import java.util.List;
import key.connect.car.remote.core.domain.entity.PelteLixEntity;

public final class ComposeActionF implements wd.Function2 {
    public final int flags0;
    public final Object value;
    public final int count;
    public final Object items;
    public final int flags;

    public ComposeActionF(Object value, int count, jd.Function lightColorScheme, int result, int i) {
        this.flags0 = i;
        this.value = value;
        this.count = count;
        this.items = lightColorScheme;
        this.flags = result;
    }

    /**
     * The ints are swapped: the flags parameter goes to count and flags0 goes to flags, so branch
     * 0 sets the lowest bit on count and passes flags through unchanged.
     */
    public ComposeActionF(m0.o_2 owner, PelteLixEntity state, int flags, int flags0) {
        super();
        this.flags0 = 0;
        this.value = owner;
        this.items = state;
        this.count = flags;
        this.flags = flags0;
    }

    public ComposeActionF(String title, int maxItems, int states, List list) {
        super();
        this.flags0 = 3;
        this.count = maxItems;
        this.value = title;
        this.items = list;
        this.flags = states;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.flags0) {
            case 0:
                a0.Composer p1_0 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                // This is the only branch that ORs count instead of flags; with count 4 and flags
                // 2 it passes 5 and then 2.
                android.support.v4.media.session.b_2.b(((m0.o_2) this.value), ((PelteLixEntity) this.items), p1_0, a0.d_2.updateChangedFlags(this.count | 1), this.flags);
                return jd.Unit.INSTANCE;
            case 1:
                a0.Composer p1_3 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                // The argument order differs here: count and the adjusted flags come before the
                // composer, and the receiver and items come after it.
                ContentHelper.ListContainer(this.count, a0.d_2.updateChangedFlags(this.flags | 1), p1_3, ((m0.o_2) this.value), ((wd.Function2) this.items));
                return jd.Unit.INSTANCE;
            case 2:
                a0.Composer p1_1 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                AdParserBase.AdList(((List) this.value), this.count, ((wd.k) this.items), p1_1, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
            case 3:
                a0.Composer p1_2 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                AppUtils.SectionWithItems(this.count, ((String) this.value), ((List) this.items), p1_2, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
            default:
                a0.Composer p1_4 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                // Reached for flags0 4, for anything above it and for negatives; value must be a
                // G.C_2 and items a Function0.
                android.support.v4.media.session.b_2.g(((G.C_2) this.value), this.count, ((wd.Function0) this.items), p1_4, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
        }
    }

}
