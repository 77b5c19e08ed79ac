/*
 * Carries an allowed flag and a call-number string across Android Parcel boundaries. writeToParcel
 * writes an int and then a string, and the Parcel constructor must read them back in that same
 * order.
 */
package com.dream.callapi.poc;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultInfo implements Parcelable {
    private boolean isAllowed;
    private String existCallNum;

    public ResultInfo(boolean isAllowed, String existCallNum) {
        this.isAllowed = isAllowed;
        this.existCallNum = existCallNum;
    }

    public ResultInfo(Parcel in) {
        // Only the int 1 reads as true. writeToParcel writes only 1 or 0, so a flag written by
        // this class round-trips unchanged.
        isAllowed = in.readInt() == 1;
        existCallNum = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild instances; each one
     * delegates to the Parcel constructor.
     */
    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel in) {
            return new ResultInfo(in);
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExistCallNum() {
        return existCallNum;
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    public void setAllowed(boolean allowed) {
        isAllowed = allowed;
    }

    public void setExistCallNum(String existCallNum) {
        this.existCallNum = existCallNum;
    }

    @Override
    public String toString() {
        return "ResultInfo{" +
                "isAllowed=" + isAllowed +
                ", existCallNum='" + existCallNum + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the boolean is written as an int
        dest.writeInt(isAllowed ? 1 : 0);
        // The string must stay after the int so the Parcel constructor reads the fields in
        // matching positions.
        dest.writeString(existCallNum);
    }
}
