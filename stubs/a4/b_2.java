package a4;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for Kotlin's Intrinsics under the generated name a4.b_2: f, c and t hand on to it. */
public final class b_2 {
    private b_2() {
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void t(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
