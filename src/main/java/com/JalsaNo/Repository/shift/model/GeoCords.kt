/*
 * A Parcelable latitude and longitude pair. lat is written and read before long, so both the
 * writeDouble calls and the readDouble calls must keep that order, or the coordinates arrive
 * swapped.
 */
package com.JalsaNo.Repository.shift.model

import android.os.Parcel
import android.os.Parcelable

data class GeoCords(val lat: Double, val long: Double) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoCords> {
        override fun createFromParcel(parcel: Parcel): GeoCords {
            return GeoCords(parcel)
        }

        override fun newArray(size: Int): Array<GeoCords?> {
            return arrayOfNulls(size)
        }
    }
}
