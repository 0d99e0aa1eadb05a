// Stand-in for the Play Core logger: messages under the tag PlayCore with a prefix.
package support;

import android.util.Log;

import java.util.Locale;

public class PlayLogger {
    public final Object prefix;

    public PlayLogger(String prefix) {
        this.prefix = prefix;
    }

    public void log(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", formatMessage((String) prefix, message, args));
    }

    public static String formatMessage(String prefix, String message, Object[] args) {
        return prefix + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }
}
