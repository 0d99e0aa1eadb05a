package compat;

/** Holds the static field that callers read to load the class first (as ContextCompat holds its lock). */
public final class ContextHelper {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;

    private ContextHelper() {
    }
}
