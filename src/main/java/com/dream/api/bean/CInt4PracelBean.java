/*
 * Carries four ints through an Android Parcel. Values are written and read by position, mInt1
 * through mInt4, with no field names or version marker in the stream.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CInt4PracelBean implements Parcelable{

    public int mInt1;
    public int mInt2;
    public int mInt3;
    public int mInt4;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these four writes is the wire format; the private Parcel constructor reads them
     * back in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mInt1);
        dest.writeInt(mInt2);
        dest.writeInt(mInt3);
        dest.writeInt(mInt4);
    }

    public CInt4PracelBean(){

    }

    public CInt4PracelBean(int mInt1, int mInt2, int mInt3, int mInt4) {
        this.mInt1 = mInt1;
        this.mInt2 = mInt2;
        this.mInt3 = mInt3;
        this.mInt4 = mInt4;
    }

    private CInt4PracelBean(Parcel in) {
        mInt1 = in.readInt();
        mInt2 = in.readInt();
        mInt3 = in.readInt();
        mInt4 = in.readInt();
    }

    /**
     * Creator through which Parcel unmarshals instances; it is the only path to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CInt4PracelBean> CREATOR = new Parcelable.Creator<CInt4PracelBean>() {
        public CInt4PracelBean createFromParcel(Parcel in) {
            return new CInt4PracelBean(in);
        }

        public CInt4PracelBean[] newArray(int size) {
            return new CInt4PracelBean[size];
        }
    };

    @Override
    public String toString() {
        return "CInt4Pracel [mInt1=" + mInt1 + ", mInt2=" + mInt2 + ", mInt3=" + mInt3 + ", mInt4=" + mInt4 + "]";
    }
}
