/*
 * Captures a selection flag, a text, an int colour value, a list and a changed mask, and on invoke
 * passes them unchanged to d_2.I with the supplied Composer. The list reference is stored as
 * given, so any later change its owner makes to that list is visible at replay time.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListComposable implements Function2 {

    public final boolean $isSelected;
    public final String $text;
    public final int $containerColor;
    public final List $items;
    public final int $changed;

    public ListComposable(
            boolean z,
            String text,
            int colors2,
            List items,
            int i) {
        this.$isSelected = z;
        this.$text = text;
        this.$containerColor = colors2;
        this.$items = items;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        final Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The mask is derived from $changed with the lowest bit set; the incoming Integer is only
        // null-checked.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String text = this.$text;
        int containerColor = this.$containerColor;
        List items = this.$items;
        com.bumptech.glide.d_2.I(this.$isSelected, text, containerColor, items, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
