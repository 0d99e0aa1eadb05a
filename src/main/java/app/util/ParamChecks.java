package app.util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the Java files call. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void requireNonNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
