/*
 * Lets Java callers reach Compose's materializeModifier through one static method, d, passing the
 * composer and the modifier to resolve.
 */
package m0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** materializeModifier under its shrunk name. */
public final class a_2 {

    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
