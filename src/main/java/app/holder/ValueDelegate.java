package app.holder;

/** The type of ValueHolder's delegate; no member of it is used. */
public interface ValueDelegate {
}
