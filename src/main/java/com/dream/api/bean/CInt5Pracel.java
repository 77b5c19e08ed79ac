/*
 * Carries five ints across Android Parcels as a plain positional record: writeToParcel writes
 * mInt1 to mInt5 in order, and the private Parcel constructor reads them back in that same order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CInt5Pracel implements Parcelable{

    public int mInt1;
    public int mInt2;
    public int mInt3;
    public int mInt4;
    public int mInt5;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Exactly five ints are written; a reader expecting a different count or order would put every
     * later value in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mInt1);
        dest.writeInt(mInt2);
        dest.writeInt(mInt3);
        dest.writeInt(mInt4);
        dest.writeInt(mInt5);
    }

    public CInt5Pracel(){

    }
    public CInt5Pracel(int mInt1, int mInt2, int mInt3, int mInt4, int mInt5) {
        this.mInt1 = mInt1;
        this.mInt2 = mInt2;
        this.mInt3 = mInt3;
        this.mInt4 = mInt4;
        this.mInt5 = mInt5;
    }

    private CInt5Pracel(Parcel in) {
        mInt1 = in.readInt();
        mInt2 = in.readInt();
        mInt3 = in.readInt();
        mInt4 = in.readInt();
        mInt5 = in.readInt();
    }

    /**
     * Parcel calls createFromParcel to rebuild an object through the private constructor, and
     * newArray to allocate typed arrays of the given size.
     */
    public static final Parcelable.Creator<CInt5Pracel> CREATOR = new Parcelable.Creator<CInt5Pracel>() {
        public CInt5Pracel createFromParcel(Parcel in) {
            return new CInt5Pracel(in);
        }

        public CInt5Pracel[] newArray(int size) {
            return new CInt5Pracel[size];
        }
    };

    @Override
    public String toString() {
        return "CInt5Pracel [mInt1=" + mInt1 + ", mInt2=" + mInt2 + ", mInt3=" +
                mInt3 + ", mInt4=" + mInt4 + ", mInt5=" + mInt5 + "]";
    }
}
