// Stand-in for a Crashlytics thread check message.
package app.concurrent;

import java.util.function.Supplier;

public final class DataState implements Supplier<String> {
    public static final DataState INSTANCE = new DataState();

    @Override
    public String get() {
        return "Must not be called on the main thread";
    }
}
