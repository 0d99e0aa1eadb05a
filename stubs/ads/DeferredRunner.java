// Stand-in for the Mobile Ads LoadAdError: a code and a message.
package ads;

public class DeferredRunner {
    public final int code;
    public final String message;

    public DeferredRunner(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
