/*
 * Dispatches to one of six composables by flags0, restoring each stored field to the type its
 * target takes. owner, context and content are Object so that one class can carry a String, a view
 * model, a weather or settings object, or callbacks, depending on the branch; value is passed on
 * unchanged and index with its lowest bit set. Two constructors fix flags0 at 2 and 1; the other
 * two take it as their last argument.
 */
package app.actions;

import app.dialogs.ComposeHelpers;
import ads.adunit.AppUiKt;
import app.media.PlayerViewModel2;
import app.model.MediaModel;
import app.player.ui.PlayerUiHelpers;
import app.weather.SettingsState;
import app.weather.WeatherData;

public final class ComposeActionB implements wd.Function2 {
    // Selects which composable is called again on recomposition.
    public final int flags0;
    public final Object owner;
    public final boolean value;
    public final Object context;
    public final Object content;
    public final int index;

    /**
     * Stores context in owner and validation in context; that layout fits branches 4 and default,
     * which cast owner to WeatherData or SettingsState, content to Function0 and context to
     * s3.z_2.
     */
    public ComposeActionB(boolean value, Object context, wd.Function0 content, s3.z_2 validation, int index, int flags0) {
        this.flags0 = flags0;
        this.value = value;
        this.owner = context;
        this.content = content;
        this.context = validation;
        this.index = index;
    }

    public ComposeActionB(m0.o_2 owner, PlayerViewModel2 content, s3.z_2 validation, boolean onPrevious, int onNext) {
        super();
        this.flags0 = 2;
        this.owner = owner;
        this.context = content;
        this.content = validation;
        this.value = onPrevious;
        this.index = onNext;
    }

    /**
     * color goes to owner and fontSize to context; branch 1 passes context second and owner third.
     */
    public ComposeActionB(boolean onNext, String fontSize, String color, i0.b_2 shadow, int i) {
        super();
        this.flags0 = 1;
        this.value = onNext;
        this.context = fontSize;
        this.owner = color;
        this.content = shadow;
        this.index = i;
    }

    /**
     * Takes flags0 from validation0, so the types of get, validation and value must match the
     * casts of whichever branch that selects, or invoke throws ClassCastException.
     */
    public ComposeActionB(Object get, boolean content, Object validation, jd.Function value, int onPrevious, int validation0) {
        this.flags0 = validation0;
        this.owner = get;
        this.value = content;
        this.context = validation;
        this.content = value;
        this.index = onPrevious;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values from 5 upward, and negative values, all reach the default branch.
        switch (this.flags0) {
            case 0:
                a0.Composer p1_0 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                String text = (String) this.context;
                wd.Function0 onCheckedChange = (wd.Function0) this.content;
                // With index 2 the call receives 3 as its flag argument.
                com.facebook.appevents.i_2.g(((m0.o_2) this.owner), this.value, text, onCheckedChange, p1_0, a0.d_2.updateChangedFlags(this.index | 1));
                return jd.Unit.INSTANCE;
            case 1:
                a0.Composer p1_3 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                String caption = (String) this.context;
                i0.b_2 validation = (i0.b_2) this.content;
                ComposeHelpers.LabeledContent(this.value, caption, ((String) this.owner), validation, p1_3, a0.d_2.updateChangedFlags(this.index | 1));
                return jd.Unit.INSTANCE;
            case 2:
                a0.Composer p1_1 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                s3.z_2 context = (s3.z_2) this.content;
                PlayerUiHelpers.MiniPlayerBar(((m0.o_2) this.owner), ((PlayerViewModel2) this.context), context, this.value, p1_1, a0.d_2.updateChangedFlags(this.index | 1));
                return jd.Unit.INSTANCE;
            case 3:
                a0.Composer p1_4 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                AppUiKt.FavoriteButtonRow(((MediaModel) this.owner), this.value, ((wd.k) this.context), ((wd.k) this.content), p1_4, a0.d_2.updateChangedFlags(this.index | 1));
                return jd.Unit.INSTANCE;
            case 4:
                a0.Composer p1_5 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                Object weatherData = this.owner;
                // Branches 4 and default differ only in the owner cast and the target; in both,
                // value goes first and content comes before context.
                com.facebook.appevents.g_2.T(this.value, ((WeatherData) weatherData), ((wd.Function0) this.content), ((s3.z_2) this.context), p1_5, a0.d_2.updateChangedFlags(this.index | 1));
                return jd.Unit.INSTANCE;
            default:
                a0.Composer p1_2 = (a0.Composer) p1;
                ((Integer) p2).intValue();
                com.facebook.appevents.g_2.V(this.value, ((SettingsState) this.owner), ((wd.Function0) this.content), ((s3.z_2) this.context), p1_2, a0.d_2.updateChangedFlags(this.index | 1));
                return jd.Unit.INSTANCE;
        }
    }

}
