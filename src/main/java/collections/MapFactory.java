package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** listOf under the name Java theme code calls it by. */
public final class MapFactory {

    private MapFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
