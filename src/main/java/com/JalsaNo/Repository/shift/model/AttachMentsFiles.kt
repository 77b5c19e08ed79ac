/*
 * Carries one attachment's media id, type and name between Android components as a Parcelable. The
 * three strings are written and read back in the same order, so any new field must take the same
 * position in both methods.
 */
package com.JalsaNo.Repository.shift.model

import android.os.Parcel
import android.os.Parcelable

data class AttachMentsFiles(
    val mediaID: String,
    val mediaType: String,
    val mediaName: String,
) : Parcelable {
    /**
     * Each !! throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaID)
        parcel.writeString(mediaType)
        parcel.writeString(mediaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachMentsFiles> {
        override fun createFromParcel(parcel: Parcel): AttachMentsFiles {
            return AttachMentsFiles(parcel)
        }

        override fun newArray(size: Int): Array<AttachMentsFiles?> {
            return arrayOfNulls(size)
        }
    }
}
