/*
 * Carries one zone's alias, id and channel total across process boundaries as an Android
 * Parcelable. writeToParcel emits the id, the total and then the alias, and the private Parcel
 * constructor reads them back in that same order. The two must change together, or every field
 * after the first mismatch is read wrongly.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DSEnsCZoneInfo implements Parcelable {
	/** zone 名称 */
	public String zoneAlias = "";
	/** zone id */
	public int zoneId = -1;
	/** zone保存的通道树总数 既频率总数 */
	public int ChannelSumOfZone = -1;

	public static final Parcelable.Creator<DSEnsCZoneInfo> CREATOR = new Parcelable.Creator<DSEnsCZoneInfo>() {
		public DSEnsCZoneInfo createFromParcel(Parcel arg0) {
			return new DSEnsCZoneInfo(arg0);
		}

		public DSEnsCZoneInfo[] newArray(int arg0) {
			return new DSEnsCZoneInfo[arg0];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "DSEnsCZoneInfo [zoneAlias=" + zoneAlias + ", zoneId=" + zoneId + ", ChannelSumOfZone="
				+ ChannelSumOfZone + "]";
	}

	@Override
	public void writeToParcel(Parcel arg0, int arg1) {
		arg0.writeInt(zoneId);
		arg0.writeInt(ChannelSumOfZone);
		arg0.writeString(zoneAlias);

	}

	public DSEnsCZoneInfo(String zoneAlias, int zoneId, int channelSumOfZone) {
		super();
		this.zoneAlias = zoneAlias;
		this.zoneId = zoneId;
		ChannelSumOfZone = channelSumOfZone;
	}

	public DSEnsCZoneInfo() {
		super();
	}

	/**
	 * Unlike the three-argument constructor, this one leaves the channel total at -1.
	 */
	public DSEnsCZoneInfo(int zoneId, String zoneAlias) {
		super();
		this.zoneId = zoneId;
		this.ChannelSumOfZone = -1;
		this.zoneAlias = zoneAlias;
	}

	/**
	 * Reads int, int, string, matching the write order in writeToParcel.
	 */
	private DSEnsCZoneInfo(Parcel src) {
		zoneId = src.readInt();
		ChannelSumOfZone = src.readInt();
		zoneAlias = src.readString();
	}
}
