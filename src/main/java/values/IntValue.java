package values;

/** An int value, as ValueHolder creates one when it loads. */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
