/*
 * Keeps the fourteen arguments for UiUtils.NavigationCard and replays that call each time it is
 * invoked with a composer and an int, then returns jd.C_2.a. The four strings, three booleans and
 * four callbacks are passed in constructor order. The three stored ints fill the slots after the
 * composer.
 */
package app.map;

import app.ui3.UiUtils;

public final class MapLayerLambda implements wd.n_2 {
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final String fourthLabel;
    public final boolean showIcon;
    public final boolean showLabel;
    public final boolean enabled;
    public final wd.a_2 onClick;
    public final wd.a_2 onLongClick;
    public final wd.a_2 onDismiss;
    public final wd.a_2 onDrag;
    public final int width;
    public final int height;
    public final int changed;

    public MapLayerLambda(String firstLabel, String secondLabel, String thirdLabel, String fourthLabel, boolean showIcon, boolean showLabel, boolean enabled, wd.a_2 onClick, wd.a_2 onLongClick, wd.a_2 onDismiss, wd.a_2 onDrag, int width, int height, int changed) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onDrag = onDrag;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        a0.p_2 composer = (a0.p_2) composerValue;
        int i = ((Integer) changedValue).intValue();
        // width has its lowest bit set before going through a0.d_2.c0, while height goes through
        // c0 as is. The two results become the first two int arguments after the composer.
        int c0 = a0.d_2.c0(this.width | 1);
        int c02 = a0.d_2.c0(this.height);
        String str = this.firstLabel;
        String str2 = this.secondLabel;
        String label = str;
        // onDrag fills the argument slot straight after onDismiss, just before the composer.
        wd.a_2 modifier = this.onDrag;
        // changed goes straight into the last argument. It is the only one of the three stored
        // ints that is not passed through c0.
        int mask = this.changed;
        UiUtils.NavigationCard(label, str2, this.thirdLabel, this.fourthLabel, this.showIcon, this.showLabel, this.enabled, this.onClick, this.onLongClick, this.onDismiss, modifier, composer, c0, c02, mask);
        return jd.C_2.a;
    }
}
