// Stand-in for a Crashlytics thread check; kind 0: the caller is off the main thread.
package app.concurrent;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class CheckCondition implements BooleanSupplier {
    public final int kind;

    public CheckCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
