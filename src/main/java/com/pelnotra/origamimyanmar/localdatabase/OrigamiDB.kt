/*
 * Declares the Room database of categories, items and steps and builds one shared instance per
 * process on first request. It uses double-checked locking on the companion and the application
 * context, so no activity is kept alive by the database.
 */
package com.pelnotra.origamimyanmar.localdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import app.database.DatabaseOpenCallback
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraCategory
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem

/**
 * Version 1 with no migrations; exportSchema = false means no schema file is written.
 */
@Database(entities = [PelnoTraCategory::class, PelnoTraItem::class, PelnoTraStepItem::class], version = 1, exportSchema = false)
abstract class OrigamiDB : RoomDatabase() {
    abstract fun origamiDao(): OrigamiDao

    companion object {
        /** The one database of the process, once getDatabase has built it. */
        @JvmField
        @Volatile
        var instance: OrigamiDB? = null

        @JvmStatic
        fun getDatabase(context: Context, scope: CoroutineScope): OrigamiDB =
            instance ?: synchronized(this) {
                // The re-check inside the lock stops a thread that waited on it from building a
                // second database. SeedCallback is added before DatabaseOpenCallback, which is the
                // one that receives the scope.
                instance ?: Room.databaseBuilder(context.applicationContext, OrigamiDB::class.java, "origami_database")
                    .addCallback(SeedCallback(context.applicationContext))
                    .addCallback(DatabaseOpenCallback(scope))
                    .build()
                    .also { instance = it }
            }
    }
}
