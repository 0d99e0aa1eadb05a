/*
 * Contract for mapping a stack trace array to a filtered array.
 */
package app.util.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(final StackTraceElement[] elements);
}
