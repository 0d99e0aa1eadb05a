package app.coroutine;

/** kotlin.Result's failure check for the Java coroutine bodies. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
