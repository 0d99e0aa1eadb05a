/*
 * Implements OrigamiDao on a RoomDatabase. Each read binds its query once and hands a Callable to
 * the invalidation tracker, which runs it while the LiveData is observed and again whenever the
 * named table is invalidated. The integer and string helpers turn every cursor row into an entity.
 * setFavourite instead runs a compiled UPDATE at once, in its own transaction.
 */
package com.pelnotra.origamimyanmar.localdatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The DAO implementation that Room's compiler would generate for OrigamiDao. */
public final class OrigamiDao_Impl implements OrigamiDao {
    private final RoomDatabase __db;

    public OrigamiDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public LiveData<List<PelnoTraItem>> getItems() {
        // Acquired once per getItems call and reused by every re-run. The backticks are needed
        // because order is an SQL keyword.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PelnoTraItem WHERE isDeleted = 0 ORDER BY `order`", 0);
        // Only changes to PelnoTraItem trigger a re-run. The false means the query is not wrapped
        // in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"PelnoTraItem"}, false, new Callable<List<PelnoTraItem>>() {
            @Override
            public List<PelnoTraItem> call() {
                final Cursor c = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized to the row count, so an empty result gives an empty list, never null.
                    final List<PelnoTraItem> result = new ArrayList<PelnoTraItem>(c.getCount());
                    while (c.moveToNext()) {
                        // Columns are looked up by name for each row, so a missing column throws
                        // IllegalArgumentException.
                        result.add(new PelnoTraItem(integer(c, "id"), string(c, "myanmar"), string(c, "english"),
                                integer(c, "isFavourite"), integer(c, "isDeleted"), string(c, "category"), string(c, "image"),
                                string(c, "code"), string(c, "color"), integer(c, "stepcount"), integer(c, "order")));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement goes back only when this Callable is collected, since the
                // LiveData may re-run the query until then.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<PelnoTraStepItem>> getSteps(String code) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PelnoTraStepItem WHERE code = ? AND isDeleted = 0 ORDER BY id", 1);
        // A null code binds SQL NULL. Because code = NULL is never true in SQL, the list is then
        // always empty.
        if (code == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, code);
        }
        // The code is bound once above, so every re-run queries the same code.
        return __db.getInvalidationTracker().createLiveData(new String[]{"PelnoTraStepItem"}, false, new Callable<List<PelnoTraStepItem>>() {
            @Override
            public List<PelnoTraStepItem> call() {
                final Cursor c = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<PelnoTraStepItem> result = new ArrayList<PelnoTraStepItem>(c.getCount());
                    while (c.moveToNext()) {
                        result.add(new PelnoTraStepItem(integer(c, "id"), string(c, "myanmar"), string(c, "english"),
                                integer(c, "isDeleted"), string(c, "image"), string(c, "code")));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void setFavourite(int id, int isFavourite) {
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE PelnoTraItem SET isFavourite = ? WHERE id = ?");
        _stmt.bindLong(1, isFavourite);
        _stmt.bindLong(2, id);
        // The update is committed only if executeUpdateDelete returns normally; otherwise
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A NULL column stays null instead of going through Cursor.getInt, whose result for NULL is
     * implementation-defined. string below handles text columns the same way.
     */
    private static Integer integer(Cursor c, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getInt(index);
    }

    private static String string(Cursor c, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getString(index);
    }
}
