package J;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** rememberPagerState(pageCount = ...) under its shrunk name, starting at page 0. */
public final class K_2 {

    private K_2() {
    }

    public static PagerState b(Function0<Integer> pageCount, Composer composer, int changed, int defaults) {
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, changed, defaults);
    }
}
