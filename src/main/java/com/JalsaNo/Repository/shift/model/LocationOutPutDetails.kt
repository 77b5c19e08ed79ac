/*
 * Carries a name and a list of GeoCords as a Parcelable; writeToParcel writes the name then the
 * list, and the Parcel constructor, called via CREATOR, reads them back in that order.
 */
package com.JalsaNo.Repository.shift.model

import android.os.Parcel
import android.os.Parcelable

data class LocationOutPutDetails(
    val name: String,
    val locations: List<GeoCords>
) : Parcelable {
    /**
     * A null name string fails the cast to String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        ArrayList<GeoCords>().apply {
            // Passing GeoCords' class loader lets readList rebuild each element.
            parcel.readList(this, GeoCords::class.java.classLoader)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeList(locations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationOutPutDetails> {
        override fun createFromParcel(parcel: Parcel): LocationOutPutDetails {
            return LocationOutPutDetails(parcel)
        }

        override fun newArray(size: Int): Array<LocationOutPutDetails?> {
            return arrayOfNulls(size)
        }
    }

}
