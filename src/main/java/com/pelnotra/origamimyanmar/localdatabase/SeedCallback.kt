/*
 * Room calls onCreate just after it first creates the tables, so these inserts fill an empty
 * database. Every item goes in before any step, and values are bound rather than spliced into the
 * SQL. No id is passed, so the ids in the JSON are ignored.
 */
package com.pelnotra.origamimyanmar.localdatabase

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem

/** Loads the items and steps shipped in assets/seed.json when the database is first created. */
class SeedCallback(private val context: Context) : RoomDatabase.Callback() {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. A
     * key missing from the JSON then stays an empty list.
     */
    private class Seed(val items: List<PelnoTraItem> = emptyList(), val steps: List<PelnoTraStepItem> = emptyList())

    override fun onCreate(db: SupportSQLiteDatabase) {
        val seed = context.assets.open("seed.json").reader().use { Gson().fromJson(it, Seed::class.java) }
        for (item in seed.items) {
            db.execSQL(
                "INSERT INTO PelnoTraItem (myanmar, english, isFavourite, isDeleted, category, image, code, color, stepcount, `order`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf(item.myanmar, item.english, item.isFavourite, item.isDeleted, item.category, item.image, item.code, item.color, item.stepcount, item.order)
            )
        }
        /**
         * getSteps sorts a code's steps by id alone, so the order in which these inserts are given
         * ids is the order in which the steps show.
         */
        for (step in seed.steps) {
            db.execSQL(
                "INSERT INTO PelnoTraStepItem (myanmar, english, isDeleted, image, code) VALUES (?, ?, ?, ?, ?)",
                arrayOf(step.myanmar, step.english, step.isDeleted, step.image, step.code)
            )
        }
    }
}
