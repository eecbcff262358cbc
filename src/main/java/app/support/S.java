package app.support;

/** The coroutine result check (kotlin.ResultKt.throwOnFailure) under the shrunk name the map steps call. */
public final class S {
    private S() {
    }

    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
