package util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set of the given elements, as the weather fetcher checks its Fahrenheit countries. */
public final class MapFactory {
    private MapFactory() {}

    @SafeVarargs
    public static <T> Set<T> collectionOf(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
