/*
 * Dispatches to one of seven composables chosen by kind. It casts the single stored target to the
 * type that composable expects and passes the stored flags with bit 0 set. The Int supplied at
 * invocation is only cast to Number and then discarded. A target whose type does not match its
 * kind throws ClassCastException.
 */
package app.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import content.ContentSpec;

import intro.IntroScreens;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.Modifier2;

import links.DeepLinkSpec;

import picker.PickerItem;

import app.player.ui.PlayerUiHelpers;

import app.support.AppScreensKt;

import section.SectionModel;

import styles.StyledText;

import subscription.AdItem;

public final class SwitchInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Argument order is target, flags, kind; the last one decides the branch.
     */
    public SwitchInvoker(Object target, int flags, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        int idx = this.kind;
        Composer composer = (Composer) composerArg;
        // Kinds 0 to 5 each map to one call. Any other value, such as 6 or -1, falls through to
        // m_2.c.
        if (idx == 4) {
            ((Number) intArg).intValue();
            int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
            PlayerUiHelpers.SubscriptionFooter((AdItem) this.target, (Composer) composerArg, effectiveFlags);
            return Unit.INSTANCE;
        }
        if (idx == 0) {
            ((Number) intArg).getClass();
            int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
            com.facebook.appevents.g_2.P((ContentSpec) this.target, (Composer) composerArg, effectiveFlags);
            return Unit.INSTANCE;
        }
        if (idx == 5) {
            ((Number) intArg).getClass();
            int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
            PlayerUiHelpers.TermsText((StyledText) this.target, (Composer) composerArg, effectiveFlags);
            return Unit.INSTANCE;
        }
        if (idx == 1) {
            ((Number) intArg).intValue();
            // For this kind the target must be a DeepLinkSpec array, not a single object.
            DeepLinkSpec[] specs = (DeepLinkSpec[]) this.target;
            int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
            // A copy of the array is passed, so the callee cannot change the stored array. An
            // empty array is passed on as an empty copy.
            AppScreensKt.ToggleGroup(Arrays.copyOf(specs, specs.length), composer, effectiveFlags);
            return Unit.INSTANCE;
        }
        if (idx == 3) {
            ((Number) intArg).intValue();
            int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
            AppScreensKt.SectionContent((SectionModel) this.target, (Composer) composerArg, effectiveFlags);
            return Unit.INSTANCE;
        }
        // Reached for kind 2 and for every value outside 0 to 5; only 2 takes the IntroContent
        // branch.
        if (idx != 2) {
            ((Number) intArg).intValue();
            int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
            com.facebook.appevents.m_2.c((Modifier2) this.target, (Composer) composerArg, effectiveFlags);
            return Unit.INSTANCE;
        } else {
            ((Number) intArg).intValue();
            int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
            IntroScreens.IntroContent((PickerItem) this.target, (Composer) composerArg, effectiveFlags);
            return Unit.INSTANCE;
        }
    }
}
