package compat;

/** Holds the static field that callers read to load the class first (as ContextCompat holds its lock). */
public final class Placeholders {
    public static final Object placeholder = new Object();

    private Placeholders() {
    }
}
