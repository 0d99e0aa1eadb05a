package store;

/** The message type that ProgressListener receives; no member of it is used. */
public final class StoreMessage {
}
