/*
 * Parcelable record of a channel's alias, index and type, written to and read from the Parcel in
 * that order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 普通频道信息
 */
public class DSEnsCChannelInfo implements Parcelable {
    public String channelAlias;
    public int channelIndex;
    public int channelType;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The alias goes first as a string, then the two ints. Parcel strings may be null, so a null
     * alias comes back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelAlias);
        dest.writeInt(channelIndex);
        dest.writeInt(channelType);
    }

    public DSEnsCChannelInfo(String channelAlias, int channelIndex, int channelType) {
        this.channelAlias = channelAlias;
        this.channelIndex = channelIndex;
        this.channelType = channelType;
    }

    /**
     * This Parcel constructor is public, and the class has no no-argument constructor, so
     * instances come only from the three-value constructor or from a Parcel.
     */
    public DSEnsCChannelInfo(Parcel in) {
        channelAlias = in.readString();
        channelIndex = in.readInt();
        channelType = in.readInt();
    }

    public static final Parcelable.Creator<DSEnsCChannelInfo> CREATOR = new Parcelable.Creator<DSEnsCChannelInfo>() {
        public DSEnsCChannelInfo createFromParcel(Parcel in) {
            return new DSEnsCChannelInfo(in);
        }

        public DSEnsCChannelInfo[] newArray(int size) {
            return new DSEnsCChannelInfo[size];
        }
    };

    @Override
    public String toString() {
        return "channelAlias: " + channelAlias + " channelIndex: " + channelIndex + " channelType: " + channelType;
    }
}
