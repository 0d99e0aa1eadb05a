// Stand-in for the Crashlytics workers' companion: thread checks that log a message when they fail.
package app.concurrent;

import android.util.Log;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

public final class Companion {
    public static void check(BooleanSupplier condition, Supplier<String> message) {
        if (!condition.getAsBoolean()) Log.d("FirebaseCrashlytics", message.get());
    }
}
