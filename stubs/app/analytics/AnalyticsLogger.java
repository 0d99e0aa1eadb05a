// Stand-in for the measurement library's logger: one level object per android.util.Log priority.
package app.analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logArg(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void logArgs(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }
    }
}
