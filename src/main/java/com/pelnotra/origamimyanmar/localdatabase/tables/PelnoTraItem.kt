/*
 * Room table of items whose category is held as a string. On insert, an id of 0 lets Room generate
 * the key.
 */
package com.pelnotra.origamimyanmar.localdatabase.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PelnoTraItem(
    @PrimaryKey(autoGenerate = true)
    var id:Int?=0,
    var myanmar:String?="",
    var english:String?="",
    var isFavourite:Int?=0,
    var isDeleted:Int?=0,
    var category:String?="",
    var image:String?="",
    var code:String?="",
    var color:String?="",
    var stepcount:Int?=0,
    var order:Int?=0
)
