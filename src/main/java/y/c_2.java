package y;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite-key-hash update of an emitted node under its shrunk name. */
public final class c_2 {

    private c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(int key, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(key);
        composer.apply(value, block);
    }
}
