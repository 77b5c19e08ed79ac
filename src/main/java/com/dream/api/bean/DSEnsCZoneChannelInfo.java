/*
 * Parcelable record linking a zone to a channel: four ints (zone number, channel number, channel
 * type, channel index) followed by the zone and channel alias strings, in that fixed order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DSEnsCZoneChannelInfo implements Parcelable {
	public final static int INVALID = -1;
	public int zoneNum;
	public int channelNum;
	public int channelType;
	public int channelIndex;
	public String zoneAlias;
	public String channelAlias;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The ints come before the strings; the public Parcel constructor below must read them in
	 * exactly this sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(zoneNum);
		dest.writeInt(channelNum);
		dest.writeInt(channelType);
		dest.writeInt(channelIndex);
		dest.writeString(zoneAlias);
		dest.writeString(channelAlias);
	}

	public DSEnsCZoneChannelInfo(int zoneNum, int channelNum, int channelType, int channelIndex,
			String zoneAlias, String channelAlias) {
		super();
		this.zoneNum = zoneNum;
		this.channelNum = channelNum;
		this.channelType = channelType;
		this.channelIndex = channelIndex;
		this.zoneAlias = zoneAlias;
		this.channelAlias = channelAlias;
	}

	public DSEnsCZoneChannelInfo(Parcel in) {
		zoneNum = in.readInt();
		channelNum = in.readInt();
		channelType = in.readInt();
		channelIndex = in.readInt();
		zoneAlias = in.readString();
		channelAlias = in.readString();
	}

	/**
	 * Parcel uses this to rebuild objects through the public Parcel constructor; newArray only
	 * allocates the array, leaving every slot null.
	 */
	public static final Parcelable.Creator<DSEnsCZoneChannelInfo> CREATOR = new Parcelable.Creator<DSEnsCZoneChannelInfo>() {
		public DSEnsCZoneChannelInfo createFromParcel(Parcel in) {
			return new DSEnsCZoneChannelInfo(in);
		}

		public DSEnsCZoneChannelInfo[] newArray(int size) {
			return new DSEnsCZoneChannelInfo[size];
		}
	};
}
