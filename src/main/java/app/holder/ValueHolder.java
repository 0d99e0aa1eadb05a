/*
 * Keeps one delegate given at construction; class loading also creates an IntValue of 24.
 */
package app.holder;

import values.IntValue;

public final class ValueHolder {
    public static final int DEFAULT_VALUE = 0;
    public final ValueDelegate delegate;

    static {
        new IntValue(24);
    }

    public ValueHolder(ValueDelegate delegate) {
        this.delegate = delegate;
    }
}
