/*
 * Room open-helper delegate for schema version 1 of a three-table database. createAllTables and
 * dropAllTables issue the DDL, while onCreate, onOpen and dropAllTables forward the event to the
 * database's callback lists in list order. onValidateSchema checks each live table against its
 * expected shape. The database instance passed in supplies those callback lists and receives the
 * opened connection, so it must be the one this delegate serves.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelnotra.origamimyanmar.localdatabase.OrigamiDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class OrigamiOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final OrigamiDB_Impl database;

    public OrigamiOpenHelperDelegate(OrigamiDB_Impl origamiDB_Impl) {
        super(1);
        this.database = origamiDB_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // No column carries NOT NULL, which is why every expected column in onValidateSchema is
        // built with notNull false; a change here must be mirrored there or validation fails.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PelnoTraCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `english` TEXT, `myanmar` TEXT, `color` TEXT, `isFavourite` INTEGER, `isDeleted` INTEGER, `image` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PelnoTraItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `myanmar` TEXT, `english` TEXT, `isFavourite` INTEGER, `isDeleted` INTEGER, `category` TEXT, `image` TEXT, `code` TEXT, `color` TEXT, `stepcount` INTEGER, `order` INTEGER)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PelnoTraStepItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `myanmar` TEXT, `english` TEXT, `isDeleted` INTEGER, `image` TEXT, `code` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table holds one fixed row keyed by id; INSERT OR REPLACE overwrites it on
        // rerun instead of adding a duplicate, and Room compares the stored hash with its own when
        // the database opens.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '844945c92f8467b0517f7973748e3e06')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `PelnoTraCategory`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `PelnoTraItem`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `PelnoTraStepItem`");
        // The callback list may be null when none were registered, so the loop runs only when it
        // exists; each callback learns of the destructive migration after all three tables are
        // gone.
        if (OrigamiDB_Impl.dropCallbacksForCheck(this.database) != null) {
            int size = OrigamiDB_Impl.dropCallbacksForSize(this.database).size();
            // Size is read once before the loop, so the loop assumes the list does not change
            // while callbacks run.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) OrigamiDB_Impl.dropCallbacksForGet(this.database).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Same null-guarded pattern as dropAllTables, notifying every create callback in list
        // order.
        if (OrigamiDB_Impl.createCallbacksForCheck(this.database) != null) {
            int size = OrigamiDB_Impl.createCallbacksForSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) OrigamiDB_Impl.createCallbacksForGet(this.database).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The connection is recorded and the invalidation tracker initialised before any open
        // callback runs, so open callbacks work against a database whose connection is already
        // set.
        OrigamiDB_Impl.setOpenedDatabase(this.database, supportSQLiteDatabase);
        this.database.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (OrigamiDB_Impl.openCallbacksForCheck(this.database) != null) {
            int size = OrigamiDB_Impl.openCallbacksForSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) OrigamiDB_Impl.openCallbacksForGet(this.database).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Clears FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Capacity equals the column count (7 here, 11 and 6 below). Each Column gives name, type,
        // notNull false, primary key position (1 for id, 0 otherwise), no default, and
        // created-from 1, mirroring the CREATE statements.
        HashMap hashMap = new HashMap(7);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, 1));
        hashMap.put("myanmar", new TableInfo.Column("myanmar", "TEXT", false, 0, null, 1));
        hashMap.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        hashMap.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, 1));
        hashMap.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        hashMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected; the expected
        // TableInfo is compared by equals with what TableInfo.read finds in the live database.
        TableInfo tableInfo = new TableInfo("PelnoTraCategory", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "PelnoTraCategory");
        // Tables are checked in the order Category, Item, StepItem and the first mismatch ends
        // validation; for example if the live PelnoTraItem lacked `order`, equals fails at that
        // step, PelnoTraStepItem is never read, and the result carries false plus an
        // Expected/Found message.
        if (tableInfo.equals(read)) {
            HashMap hashMap2 = new HashMap(11);
            hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            hashMap2.put("myanmar", new TableInfo.Column("myanmar", "TEXT", false, 0, null, 1));
            hashMap2.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, 1));
            hashMap2.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, 1));
            hashMap2.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
            hashMap2.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
            hashMap2.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
            hashMap2.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
            hashMap2.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
            hashMap2.put("stepcount", new TableInfo.Column("stepcount", "INTEGER", false, 0, null, 1));
            hashMap2.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
            TableInfo tableInfo2 = new TableInfo("PelnoTraItem", hashMap2, new HashSet(0), new HashSet(0));
            TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "PelnoTraItem");
            if (tableInfo2.equals(read2)) {
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("myanmar", new TableInfo.Column("myanmar", "TEXT", false, 0, null, 1));
                hashMap3.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, 1));
                hashMap3.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
                hashMap3.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap3.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("PelnoTraStepItem", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "PelnoTraStepItem");
                if (tableInfo3.equals(read3)) {
                    // Only when all three tables match does validation succeed, with no message.
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                // Message layout: table name with its entity class, then the expected TableInfo,
                // then the one actually found, separated by newlines.
                StringBuilder sb = new StringBuilder();
                sb.append("PelnoTraStepItem(com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem).\n Expected:\n");
                sb.append(tableInfo3);
                sb.append("\n Found:\n");
                sb.append(read3);
                return new RoomOpenHelper.ValidationResult(false, sb.toString());
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("PelnoTraItem(com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem).\n Expected:\n");
            sb2.append(tableInfo2);
            sb2.append("\n Found:\n");
            sb2.append(read2);
            return new RoomOpenHelper.ValidationResult(false, sb2.toString());
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("PelnoTraCategory(com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraCategory).\n Expected:\n");
        sb3.append(tableInfo);
        sb3.append("\n Found:\n");
        sb3.append(read);
        return new RoomOpenHelper.ValidationResult(false, sb3.toString());
    }
}
