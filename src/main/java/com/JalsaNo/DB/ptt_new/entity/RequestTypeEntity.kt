/*
 * Room table "RequestType" of named request types, each with a server id, a default flag and an
 * orgId.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RequestType")
data class RequestTypeEntity(
    @ColumnInfo(name = "ServerId") var serverId:String,
    @ColumnInfo(name = "RequestTypeName") var typeName:String,
    @ColumnInfo(name = "isDefault") var isDefault:Boolean,
    @ColumnInfo(name = "orgId", defaultValue = "0") var orgId:Int,
){
    /**
     * Room autogenerates this id; declared in the body, it is excluded from equals.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id:Long =0
}
