/*
 * Carries one shift mission's data (identity, schedule, scan codes, checklists, attachments,
 * locations and user timings) between Android components by flattening it into a Parcel.
 * writeToParcel writes every property in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both sides must change together. Some
 * nullable values are swapped for sentinel numbers on write, and several of them come back
 * non-null.
 */
package com.JalsaNo.Repository.shift.model

import android.os.Parcel
import android.os.Parcelable
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.DB.ptt_new.entity.TaskCategory
import java.util.Date

data class ShiftMissions(
   val missionId: String,
   val missionName:String,
   val missionDescription:String?,
   val activityType: MissionActivityType,
   val startTime: Date?,
   val duration: Int?,
   val geoCords: List<GeoCords> ,
   val checklistQuestions: List<ChecklistQuestions>,
   val PR_QRCode: String?,
   val NFC: String?,
   var status: MissionEntityStatus,
   val priority: MissionPriority,
   val isDeleted: Boolean,
   val attachments: List<AttachMentsFiles>,
   val supervisorID: String?,
   val locationOutPutDetails: List<LocationOutPutDetails>,
   val breakCategory: TaskCategory,
   val startReminderTime:String?,
   val endReminderTime: String?,
   val PR_QRCodeCollection: List<String> ,
   val NFCCollection: List<String>,
   val CreatedAt: Date?,
   var userStartTime:Long?=0,
   var userEndTime:Long?=0,
   var breakDuration:Int?=0,
   var minTime: Int? = 1,
   var maxTime: Int? = 1,
    var serialNumber:Int?=0

) : Parcelable {
   /**
    * Every read must match the write order exactly, or each later field is read from the wrong
    * slot. Enums are restored by name with valueOf, which throws IllegalArgumentException when the
    * name is not a constant.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString().toString(),
      parcel.readString().toString(),
      parcel.readString(),
      MissionActivityType.valueOf(parcel.readString().toString()),
      Date(parcel.readLong()),
      parcel.readInt().takeIf{ it >= 0 },
      parcel.let {
         // readList fills the new list in place and uses the element class's loader to rebuild
         // each item.
         val list = arrayListOf<GeoCords>()
         it.readList(list, GeoCords::class.java.classLoader)
         list
      },
      parcel.let {
         val list = arrayListOf<ChecklistQuestions>()
         it.readList(list, ChecklistQuestions::class.java.classLoader)
         list
      },
      parcel.readString(),
      parcel.readString(),

      MissionEntityStatus.valueOf(parcel.readString()!!),
      MissionPriority.valueOf(parcel.readString()!!),
      parcel.readValue(Boolean::class.java.classLoader) as Boolean,
      parcel.let {
         val list = arrayListOf<AttachMentsFiles>()
         it.readList(list, AttachMentsFiles::class.java.classLoader)
         list
      },

      parcel.readString(),
      parcel.let {
         val list = arrayListOf<LocationOutPutDetails>()
         it.readList(list, LocationOutPutDetails::class.java.classLoader)
         list
      },
      TaskCategory.valueOf(parcel.readString()!!),

      parcel.readString(),
      parcel.readString(),
      parcel.let {
         val list = arrayListOf<String>()
         it.readList(list, String::class.java.classLoader)
         list
      },
      parcel.let {
         val list = arrayListOf<String>()
         it.readList(list, String::class.java.classLoader)
         list
      },
      Date(parcel.readLong()),
      parcel.readLong(),
      parcel.readLong(),

      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
     parcel.writeString(missionId)
     parcel.writeString(missionName)
     parcel.writeString(missionDescription)
     parcel.writeString(activityType.name)
     // A null startTime is written as 0L, so it is read back as Date(0), the epoch, rather than
     // null. CreatedAt is handled the same way.
     parcel.writeLong(startTime?.time?:0L)
     // -1 marks a null duration. On read, takeIf turns it, and any other negative value, back into
     // null, while 30 comes back as 30.
     parcel.writeInt(duration?:-1)
     parcel.writeList(geoCords)
     parcel.writeList(checklistQuestions)
     parcel.writeString(PR_QRCode)
     parcel.writeString(NFC)
     parcel.writeString(status.name)
     parcel.writeString(priority.name)
     // Written as a boxed value so that readValue with a Boolean cast can restore it.
     parcel.writeValue(isDeleted)
     parcel.writeList(attachments)
     parcel.writeString(supervisorID)
     parcel.writeList(locationOutPutDetails)
     parcel.writeString(breakCategory.name)
     parcel.writeString(startReminderTime)
     parcel.writeString(endReminderTime)
     parcel.writeList(PR_QRCodeCollection)
      parcel.writeList(NFCCollection)
      parcel.writeLong(CreatedAt?.time?:0L)
      // These fields fall back to 0 when null, and minTime and maxTime fall back to 1, matching
      // their defaults. The reader therefore never returns null for them.
      parcel.writeLong(userStartTime?:0)
     parcel.writeLong(userEndTime?:0)
     parcel.writeInt(breakDuration?:0)
     parcel.writeInt(minTime?:1)
     parcel.writeInt(maxTime?:1)
     parcel.writeInt(serialNumber?:0)

   }

   /**
    * 0 means the parcel holds no file descriptors.
    */
   override fun describeContents(): Int {
      return 0
   }

   /**
    * The companion is named CREATOR so Android can find the static CREATOR field it needs to
    * rebuild instances.
    */
   companion object CREATOR : Parcelable.Creator<ShiftMissions> {
      override fun createFromParcel(parcel: Parcel): ShiftMissions {
         return ShiftMissions(parcel)
      }

      /**
       * Returns null slots, which the caller fills.
       */
      override fun newArray(size: Int): Array<ShiftMissions?> {
         return Array(size){null}
      }
   }
}
