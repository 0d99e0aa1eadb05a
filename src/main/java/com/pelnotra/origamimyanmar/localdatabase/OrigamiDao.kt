/*
 * Declares the app's Room queries: live lists of the visible items and of one code's steps, each
 * skipping rows whose isDeleted is not 0, plus an update of one item's favourite flag.
 */
package com.pelnotra.origamimyanmar.localdatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem

@Dao
interface OrigamiDao {
    @Query("SELECT * FROM PelnoTraItem WHERE isDeleted = 0 ORDER BY `order`")
    fun getItems(): LiveData<List<PelnoTraItem>>

    @Query("SELECT * FROM PelnoTraStepItem WHERE code = :code AND isDeleted = 0 ORDER BY id")
    fun getSteps(code: String): LiveData<List<PelnoTraStepItem>>

    /**
     * An id that matches no row changes nothing and raises no error.
     */
    @Query("UPDATE PelnoTraItem SET isFavourite = :isFavourite WHERE id = :id")
    fun setFavourite(id: Int, isFavourite: Int)
}
