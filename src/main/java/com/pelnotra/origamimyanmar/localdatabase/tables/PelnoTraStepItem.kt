package com.pelnotra.origamimyanmar.localdatabase.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each field to a column; id is generated on insert.
 */
@Entity
data class PelnoTraStepItem(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = 0,

    var myanmar: String? = "",

    var english: String? = "",

    var isDeleted: Int? = 0,
    var image: String? = "",
    var code: String? = "",
)
