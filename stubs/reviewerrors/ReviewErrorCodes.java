// Stand-in for the Play in-app review error codes: the message and the name of each code.
package reviewerrors;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> MESSAGES = new HashMap<>();
    public static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        MESSAGES.put(-1, "The Play Store app is not installed or is not the official version.");
        NAMES.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private ReviewErrorCodes() {
    }
}
