package y;

import androidx.compose.runtime.Composer;
import a0.w_2;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composer steps outlined under a shrunk name: i updates the composite key hash of an emitted
 * node, e remembers a composition coroutine scope (rememberCoroutineScope).
 */
public final class c_2 {

    private c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(int key, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(key);
        composer.apply(value, block);
    }

    public static w_2 e(CoroutineScope scope, Composer composer) {
        w_2 holder = new w_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
