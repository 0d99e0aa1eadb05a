// Stand-in for the measurement library's DMA consent settings, stored as "<source>:<settings>".
package app.analytics;

public final class WriteMessage {
    public static final int DEFAULT_SOURCE = 100;
    public final Object source;
    public final String serialized;

    public WriteMessage(int source, String settings) {
        this.source = source;
        this.serialized = source + ":" + settings;
    }

    public static WriteMessage parse(String serialized) {
        if (serialized == null || serialized.indexOf(':') < 0) return new WriteMessage(DEFAULT_SOURCE, "");
        int colon = serialized.indexOf(':');
        return new WriteMessage(Integer.parseInt(serialized.substring(0, colon)), serialized.substring(colon + 1));
    }
}
