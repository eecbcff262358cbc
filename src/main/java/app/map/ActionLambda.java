/*
 * Captures the arguments for one call to UiUtils.TitledSectionContent, so that call can be
 * replayed later as a two-argument function that takes a composer and an int and returns jd.C_2.a.
 */
package app.map;

import app.ui3.UiUtils;

public final class ActionLambda implements wd.n_2 {
    public final String tag;
    public final String label;
    public final wd.a_2 onClick;
    public final wd.n_2 content;
    public final int changed;
    public final int flags;

    public ActionLambda(String tag, String label, wd.a_2 onClick, wd.n_2 content, int changed, int flags) {
        this.tag = tag;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        a0.p_2 composer = (a0.p_2) composerValue;
        int i = ((Integer) changedValue).intValue();
        // The stored changed value has its lowest bit set before it goes through a0.d_2.c0. The
        // flags value is passed on unchanged as the last argument.
        int AndroidMap_androidKt = a0.d_2.c0(this.changed | 1);
        String str = this.tag;
        String label = this.label;
        wd.n_2 content = this.content;
        int mask = this.flags;
        UiUtils.TitledSectionContent(str, label, this.onClick, content, composer, AndroidMap_androidKt, mask);
        return jd.C_2.a;
    }
}
