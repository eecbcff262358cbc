package text;

/** Joins string parts in order, as the weather fetcher builds its URL. */
public final class TextConcat {
    private TextConcat() {}

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
