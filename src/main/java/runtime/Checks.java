package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the Java files call. */
public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
