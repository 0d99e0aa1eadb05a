package compat;

/** Holds the static field that callers read to load the class first (as ContextCompat holds its lock). */
public final class Constants {
    public static final Object defaultValue = new Object();

    private Constants() {
    }
}
