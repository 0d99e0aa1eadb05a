/*
 * Room table of categories with English and Myanmar names, a color, an image and integer favourite
 * and deleted flags.
 */
package com.pelnotra.origamimyanmar.localdatabase.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PelnoTraCategory(
    @PrimaryKey(autoGenerate = true)
    var id:Int?=0,
    var english:String?="",
    var myanmar:String?="",
    var color:String?="",
    var isFavourite:Int?=0,
    var isDeleted:Int?=0,
    var image:String?=""
)
