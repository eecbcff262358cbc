package a0;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker rememberedValue() returns for an empty slot. */
public final class l {
    public static final Object a = Composer.Companion.getEmpty();

    private l() {
    }
}
