package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda under its shrunk name: a tracked lambda kept across recompositions. A
 * block that already is a composable lambda (a Kotlin composable lambda made outside
 * composition) is handed back as it is: wrapping it again would make the runtime cast it to one
 * FunctionN, which fails for a lambda that is all of them.
 */
public final class c_2 {

    private c_2() {
    }

    public static ComposableLambda c(int key, Composer composer, Object block) {
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
