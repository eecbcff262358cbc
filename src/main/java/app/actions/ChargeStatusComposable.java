/*
 * Holds the arguments for one charge status panel and, when called with a composer, replays them
 * into ComposeHelpers.ChargeStatusPanel, passing value with its lowest bit set (6 becomes 7, 7
 * stays 7).
 */
package app.actions;

import app.charge.ComposeHelpers;
import key.connect.car.remote.core.data.response.ChargeStatusType;

public final class ChargeStatusComposable implements wd.Function2 {
    public final int index;
    public final int title;
    public final ChargeStatusType description;
    public final i0.b_2 color;
    public final int value;

    /**
     * Arguments are stored by position: the first int lands in index, the second in title, and the
     * status type in description.
     */
    public ChargeStatusComposable(int title, int description, ChargeStatusType index, i0.b_2 color, int value) {
        super();
        this.index = title;
        this.title = description;
        this.description = index;
        this.color = color;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a0.Composer p1_0 = (a0.Composer) p1;
        ((Integer) p2).intValue();
        i0.b_2 color = this.color;
        ComposeHelpers.ChargeStatusPanel(this.index, this.title, this.description, color, p1_0, a0.d_2.updateChangedFlags(this.value | 1));
        return jd.Unit.INSTANCE;
    }

}
