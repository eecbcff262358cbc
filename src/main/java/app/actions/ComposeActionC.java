/*
 * Carries six values and, when called, hands the first five plus the composer to m_2.f, with
 * flag's lowest bit set (flag 4 is passed as 5).
 */
package app.actions;

public final class ComposeActionC implements wd.Function2 {
    public final boolean changed;
    public final m0.o_2 modifier;
    public final int index;
    public final String title;
    public final String icon;
    public final int flag;

    public ComposeActionC(boolean changed, m0.o_2 modifier, int index, String title, String icon, int flag) {
        super();
        this.changed = changed;
        this.modifier = modifier;
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object onClick, Object caption) {
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException before m_2.f runs.
        a0.Composer p1_0 = (a0.Composer) onClick;
        ((Integer) caption).intValue();
        com.facebook.appevents.m_2.f(this.changed, this.modifier, this.index, this.title, this.icon, p1_0, a0.d_2.updateChangedFlags(this.flag | 1));
        return jd.Unit.INSTANCE;
    }

}
