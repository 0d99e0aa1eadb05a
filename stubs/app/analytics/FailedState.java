// Stand-in for the measurement library's local database helper (the trigger_uris table).
package app.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class FailedState extends UploadComponent {
    private SQLiteDatabase database;
    private boolean prepared;

    public FailedState(UploadCore core) {
        super(core);
    }

    public void prepare() {
        database().execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
        prepared = true;
    }

    public void assertWorkerThread() {
        core.scheduler().assertWorkerThread();
    }

    public void checkStarted() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public boolean isDatabaseAvailable() {
        return prepared && database().isOpen();
    }

    public synchronized SQLiteDatabase database() {
        if (database == null) database = core.runtime.context.openOrCreateDatabase("measurement.db", Context.MODE_PRIVATE, null);
        return database;
    }

    public AnalyticsLogger logger() {
        return core.logger();
    }
}
