package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the Java files call, and the one holder of the current UI language. */
public final class Checks {
    /** The current UI language code ("en" or "my"); a4.LanguageState.current reads and writes this field. */
    public static String currentLanguage = "en";

    private Checks() {
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void fail(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
