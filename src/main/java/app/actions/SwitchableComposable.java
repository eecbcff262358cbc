/*
 * Replays one of four UI calls, chosen by classId, using five untyped slots, a boolean and a
 * changed mask. Each constructor fixes classId and decides which value goes into which slot.
 * invoke casts the slots back to the types its branch expects, so a constructor and its branch
 * must be edited together. Slot positions differ between constructors: for example, the Modifier
 * is in firstArg for classId 2 but in secondArg for classId 1.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.button.ActionButton;
import app.compose.ComposableLambda;
import app.graphics.Brush;
import app.layout.ContentScope;
import app.media.PlayerViewModel;
import app.media.PlayerViewModel2;
import app.media.PlayerViewModel3;
import app.navigation.ContentState;
import app.player.ui.PlayerUiHelpers;
import app.carui.SubscriptionComposables;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean $isEnabled;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int $changed;

    /**
     * classId 2: the modifier goes into firstArg, and the four strings fill secondArg through
     * fifthArg in the order MetricCard takes them.
     */
    public SwitchableComposable(Modifier modifier, String str, String str2, boolean z, String str3, String str4, int i) {
        this.classId = 2;
        this.firstArg = modifier;
        this.secondArg = str;
        this.thirdArg = str2;
        this.$isEnabled = z;
        this.fourthArg = str3;
        this.fifthArg = str4;
        this.$changed = i;
    }

    /**
     * classId 1: the ContentState goes into firstArg and the Modifier into secondArg, the reverse
     * of their parameter order. The three player view models fill the last three slots.
     */
    public SwitchableComposable(Modifier modifier, ContentState contentState, boolean z, PlayerViewModel3 playerViewModel3, PlayerViewModel2 playerViewModel2, PlayerViewModel playerViewModel, int i) {
        this.classId = 1;
        this.secondArg = modifier;
        this.firstArg = contentState;
        this.$isEnabled = z;
        this.thirdArg = playerViewModel3;
        this.fourthArg = playerViewModel2;
        this.fifthArg = playerViewModel;
        this.$changed = i;
    }

    /**
     * classId 0: the ContentState goes into firstArg, the action into secondArg, and the three
     * callbacks fill the remaining slots in order.
     */
    public SwitchableComposable(ContentState contentState, boolean z, Function0 action, Function1 callback, Function1 callback2, Function1 callback3, int i) {
        this.classId = 0;
        this.firstArg = contentState;
        this.$isEnabled = z;
        this.secondArg = action;
        this.thirdArg = callback;
        this.fourthArg = callback2;
        this.fifthArg = callback3;
        this.$changed = i;
    }

    /**
     * classId 3: the ContentScope goes into firstArg, the first action into secondArg and the
     * Integer into thirdArg, followed by the brush and the second action.
     */
    public SwitchableComposable(Function0 action, ContentScope contentScope, Integer num, boolean z, Brush brush, Function0 action2, int i) {
        this.classId = 3;
        ComposableLambda composableLambda = SubscriptionComposables.noSubscriptionComposable;
        this.secondArg = action;
        this.firstArg = contentScope;
        this.thirdArg = num;
        this.$isEnabled = z;
        this.fourthArg = brush;
        this.fifthArg = action2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        Object second = this.secondArg;
        int changed = this.$changed;
        // Any classId other than 0, 1 or 2 runs the default ActionButton branch, and classId 3
        // relies on that.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Branch 0 unboxes the Integer while the other branches only null-check it. In
                // every branch its value is unused, and the mask comes from $changed with the
                // lowest bit set.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                com.bumptech.glide.c_2.e((ContentState) first, $isEnabled, (Function0) second, (Function1) third, (Function1) fourth, (Function1) fifth, composer, changedFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) fourth;
                PlayerViewModel playerViewModel = (PlayerViewModel) fifth;
                PlayerUiHelpers.MediaPlayerCard((Modifier) second, (ContentState) first, $isEnabled, (PlayerViewModel3) third, playerViewModel2, playerViewModel, composer, changedFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String title = (String) second;
                String text = (String) fourth;
                String text2 = (String) fifth;
                AppUtils.MetricCard((Modifier) first, title, (String) third, $isEnabled, text, text2, composer, changedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableLambda composableLambda = SubscriptionComposables.noSubscriptionComposable;
                // thirdArg is cast to Integer, so a null number is passed on as null rather than
                // failing at this point.
                ActionButton.ActionButtonContent((Function0) second, (ContentScope) first, (Integer) third, $isEnabled, (Brush) fourth, (Function0) fifth, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
