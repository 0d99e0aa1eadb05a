// Stand-in for the measurement library's upload preferences: the first open time.
package app.analytics;

import android.content.Context;

public final class UploadPrefs extends UploadComponent {
    public final LongValue firstOpenTime = new LongValue();

    public UploadPrefs(UploadCore core) {
        super(core);
    }

    public final class LongValue {
        public long get() {
            return core.runtime.context.getSharedPreferences("measurement.upload", Context.MODE_PRIVATE).getLong("first_open_time", 0);
        }

        public void set(long value) {
            core.runtime.context.getSharedPreferences("measurement.upload", Context.MODE_PRIVATE).edit().putLong("first_open_time", value).apply();
        }
    }
}
