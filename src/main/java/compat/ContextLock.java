package compat;

/** Holds the static field that callers read to load the class first (as ContextCompat holds its lock). */
public final class ContextLock {
    public static final Object lock = new Object();

    private ContextLock() {
    }
}
