package strings;

/** Joins string parts in order, as the air-quality fetcher builds its URL. */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
