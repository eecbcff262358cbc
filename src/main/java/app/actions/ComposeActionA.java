/*
 * Wraps five different composable calls behind one two-argument function: a constructor stores an
 * owner, a boolean, three untyped slots and a flags int, and invoke picks the target by flags0 and
 * casts the slots back to the types that target takes. Three constructors fix flags0 at 3, 4 and
 * 2, while the seven-argument one takes it from the caller. Every branch passes the composer it
 * was called with and flags with its lowest bit set.
 */
package app.actions;

import app.buttons.ActionButton;
import app.support.AppScreensKt;
import app.media.PlayerViewModel2;
import app.media.PlayerViewModel3;
import app.ui.util.ComposeUiHelpers;
import app.ui.MainScreens;

public final class ComposeActionA implements wd.Function2 {
    // Selects which composable is called again on recomposition.
    public final int flags0;
    /**
     * Three constructors store an m0.o_2 here but the scroll constructor stores an s3.z_2, so the
     * field is Object and only branch 2 casts it to s3.z_2.
     */
    public final Object owner;
    public final boolean flag;
    /**
     * title, caption and icon change meaning per branch; what a constructor stores in them must
     * match the casts in the branch its flags0 selects, or invoke throws ClassCastException.
     */
    public final Object title;
    public final Object caption;
    public final Object icon;
    public final int flags;

    /**
     * Branches 0 and 1 can be reached only through this constructor, because the other
     * constructors set flags0 to 3, 4 or 2.
     */
    public ComposeActionA(m0.o_2 owner, boolean flag, Object title, Object caption, Object icon, int flags, int flags0) {
        this.flags0 = flags0;
        this.owner = owner;
        this.flag = flag;
        this.title = title;
        this.caption = caption;
        this.icon = icon;
        this.flags = flags;
    }

    public ComposeActionA(m0.o_2 owner, U0.K_2 item, wd.Function0 content, boolean arg, wd.Function0 callback, int index) {
        super();
        this.flags0 = 3;
        this.owner = owner;
        this.title = item;
        this.caption = content;
        this.flag = arg;
        this.icon = callback;
        this.flags = index;
    }

    /**
     * property goes to icon and the Function0 to caption, which is the layout the default branch
     * casts back.
     */
    public ComposeActionA(m0.o_2 owner, String label, String property, boolean property1, wd.Function0 index, int i) {
        super();
        this.flags0 = 4;
        this.owner = owner;
        this.title = label;
        this.icon = property;
        this.flag = property1;
        this.caption = index;
        this.flags = i;
    }

    public ComposeActionA(s3.z_2 scroll, J.d_2 fontSize, boolean autoResize, Ue.c_2 fontSizeRange, W.U textAlign, int i) {
        super();
        this.flags0 = 2;
        this.owner = scroll;
        this.title = fontSize;
        this.flag = autoResize;
        this.caption = fontSizeRange;
        this.icon = textAlign;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // flags0 4 falls into default, and so does any value outside 0 to 3.
        switch (this.flags0) {
            case 0:
                a0.Composer p1_0 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                i0.b_2 counter = (i0.b_2) this.icon;
                // With flags 8 the call receives 9; with flags 9 it still receives 9.
                com.facebook.appevents.i_2.f(((m0.o_2) this.owner), this.flag, (String) this.title, (wd.Function0) this.caption, counter, p1_0, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
            case 1:
                a0.Composer p1_2 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                PlayerViewModel3 viewModel = (PlayerViewModel3) this.icon;
                MainScreens.SettingsDialog(((m0.o_2) this.owner), this.flag, (s3.z_2) this.title, (PlayerViewModel2) this.caption, viewModel, p1_2, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
            case 2:
                a0.Composer p1_1 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                Ue.c_2 fontSizeRange = (Ue.c_2) this.caption;
                AppScreensKt.ModeSelector(((s3.z_2) this.owner), (J.d_2) this.title, this.flag, fontSizeRange, (W.U) this.icon, p1_1, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
            case 3:
                a0.Composer p1_4 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                Object arg = this.icon;
                wd.Function0 onClick1 = (wd.Function0) this.caption;
                ActionButton.ActionButtonWithLabel(((m0.o_2) this.owner), (U0.K_2) this.title, onClick1, this.flag, (wd.Function0) arg, p1_4, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
            default:
                a0.Composer p1_3 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                String value = (String) this.icon;
                wd.Function0 onClick2 = (wd.Function0) this.caption;
                ComposeUiHelpers.TitledTapRow(((m0.o_2) this.owner), (String) this.title, value, this.flag, onClick2, p1_3, a0.d_2.updateChangedFlags(this.flags | 1));
                return jd.Unit.INSTANCE;
        }
    }

}
