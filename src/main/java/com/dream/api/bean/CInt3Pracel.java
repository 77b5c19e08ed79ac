/*
 * Holds three ints and moves them across Android Parcels, writing and reading them in the fixed
 * order mInt1, mInt2, mInt3.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CInt3Pracel implements Parcelable{

    public int mInt1;
    public int mInt2;
    public int mInt3;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the private Parcel constructor; changing
     * one without the other shifts every value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mInt1);
        dest.writeInt(mInt2);
        dest.writeInt(mInt3);
    }

    public CInt3Pracel(){

    }

    public CInt3Pracel(int mInt1, int mInt2, int mInt3) {
        this.mInt1 = mInt1;
        this.mInt2 = mInt2;
        this.mInt3 = mInt3;
    }

    private CInt3Pracel(Parcel in) {
        mInt1 = in.readInt();
        mInt2 = in.readInt();
        mInt3 = in.readInt();
    }

    /**
     * Parcel uses this creator to rebuild instances through the private constructor and to
     * allocate arrays of the requested size.
     */
    public static final Parcelable.Creator<CInt3Pracel> CREATOR = new Parcelable.Creator<CInt3Pracel>() {
        public CInt3Pracel createFromParcel(Parcel in) {
            return new CInt3Pracel(in);
        }

        public CInt3Pracel[] newArray(int size) {
            return new CInt3Pracel[size];
        }
    };

    @Override
    public String toString() {
        return "CInt3Pracel [mInt1=" + mInt1 + ", mInt2=" + mInt2 + ", mInt3=" + mInt3 + "]";
    }

}
