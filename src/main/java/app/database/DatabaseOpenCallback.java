/*
 * Room open callback that, once the database singleton has been set, launches a job in the
 * supplied scope each time the database opens.
 */
package app.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.coroutine.Launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import com.pelnotra.origamimyanmar.localdatabase.OrigamiDB;

public final class DatabaseOpenCallback extends RoomDatabase.Callback {
    public final CoroutineScope scope;

    public DatabaseOpenCallback(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "db");
        super.onOpen(supportSQLiteDatabase);
        // An unset singleton is treated as a lateinit access error and throws; a null scope just
        // skips the launch, so onOpen then does nothing beyond the superclass call.
        if (OrigamiDB.instance != null) {
            CoroutineScope scope = this.scope;
            if (scope != null) {
                Launcher.launch(scope, new OpenCallbackJob(this, null));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }
}
