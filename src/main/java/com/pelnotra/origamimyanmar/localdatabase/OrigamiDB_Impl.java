/*
 * Supplies OrigamiDB's Room plumbing. It builds the SQLite open helper around a RoomOpenHelper
 * that hands schema work to OrigamiOpenHelperDelegate, registers the three tables for change
 * tracking, clears them and lazily creates the DAO. The static accessors at the end give the
 * delegate RoomDatabase's protected callback list and let it store the opened database.
 */
package com.pelnotra.origamimyanmar.localdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.OrigamiOpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class that Room's compiler would generate for OrigamiDB, written as OrigamiOpenHelperDelegate
 * expects it.
 */
public final class OrigamiDB_Impl extends OrigamiDB {
    /**
     * This is volatile so that the unlocked fast path in origamiDao sees a fully built DAO.
     */
    private volatile OrigamiDao _origamiDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The identity hash is passed as both the current and the legacy hash; RoomOpenHelper
        // compares it with the one stored in the database to detect a schema mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new OrigamiOpenHelperDelegate(this), "844945c92f8467b0517f7973748e3e06", "844945c92f8467b0517f7973748e3e06");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; writes to the three named tables
        // invalidate observing queries.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "PelnoTraCategory", "PelnoTraItem", "PelnoTraStepItem");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so a failure rolls back all of them.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PelnoTraCategory`");
            _db.execSQL("DELETE FROM `PelnoTraItem`");
            _db.execSQL("DELETE FROM `PelnoTraStepItem`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended even on failure; the checkpoint then writes the log back
            // into the main file before VACUUM reclaims space.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(OrigamiDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<Migration>();
    }

    @Override
    public OrigamiDao origamiDao() {
        // This read skips the lock; the synchronized block checks again so that only one DAO is
        // built.
        if (_origamiDao != null) {
            return _origamiDao;
        }
        synchronized (this) {
            if (_origamiDao == null) {
                _origamiDao = new OrigamiDao_Impl(this);
            }
            return _origamiDao;
        }
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    // The delegate reaches the builder's callbacks and the opened database through these.
    public static List dropCallbacksForCheck(OrigamiDB_Impl db) {
        // All nine accessors return the same mCallbacks list, whatever drop, create or open their
        // names say.
        return db.mCallbacks;
    }

    public static List dropCallbacksForSize(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static List dropCallbacksForGet(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static List createCallbacksForCheck(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static List createCallbacksForSize(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static List createCallbacksForGet(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static List openCallbacksForCheck(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static List openCallbacksForSize(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static List openCallbacksForGet(OrigamiDB_Impl db) {
        return db.mCallbacks;
    }

    public static void setOpenedDatabase(OrigamiDB_Impl db, SupportSQLiteDatabase database) {
        // Sets RoomDatabase's mDatabase, which isOpen and later queries read.
        db.mDatabase = database;
    }
}
