/*
 * Parcelable record of a received message: serial number, call type, source and target IDs, a
 * timestamp split into six int fields, a channel type and the message text. The twelve values
 * travel through a Parcel as eleven ints followed by one string, in field declaration order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DSEnsCReceiveMessage implements Parcelable {

	public int serialNum;
	public int callType;
	public int sourceID;
	public int targetID;
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int ChannelType;
	/**
	 * Defaults to an empty string for objects made with the no-argument constructor. The other two
	 * constructors assign whatever they are given or read, so msg can end up null.
	 */
	public String msg = "";

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serialNum);
		dest.writeInt(callType);
		dest.writeInt(sourceID);
		dest.writeInt(targetID);
		dest.writeInt(year);
		dest.writeInt(month);
		dest.writeInt(day);
		dest.writeInt(hour);
		dest.writeInt(minute);
		dest.writeInt(second);
		dest.writeInt(ChannelType);
		dest.writeString(msg);
	}

	public DSEnsCReceiveMessage(){

	}

	/**
	 * The noMeaningChannelType argument is stored in ChannelType, the field that writeToParcel and
	 * toString use.
	 */
	public DSEnsCReceiveMessage(int serialNum, int callType, int sourceID, int targetID, int year, int month, int day,
			int hour, int minute, int second, int noMeaningChannelType, String msg) {
		super();
		this.serialNum = serialNum;
		this.callType = callType;
		this.sourceID = sourceID;
		this.targetID = targetID;
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.ChannelType = noMeaningChannelType;
		this.msg = msg;
	}

	/**
	 * Reads the values back in the same order writeToParcel writes them. The year-to-second fields
	 * are plain ints with no range checks, so out-of-range date values pass through unchanged.
	 */
	private DSEnsCReceiveMessage(Parcel in) {
		serialNum = in.readInt();
		callType = in.readInt();
		sourceID = in.readInt();
		targetID = in.readInt();
		year = in.readInt();
		month = in.readInt();
		day = in.readInt();
		hour = in.readInt();
		minute = in.readInt();
		second = in.readInt();
		ChannelType = in.readInt();
		msg = in.readString();
	}

	public static final Parcelable.Creator<DSEnsCReceiveMessage> CREATOR = new Parcelable.Creator<DSEnsCReceiveMessage>() {
		public DSEnsCReceiveMessage createFromParcel(Parcel in) {
			return new DSEnsCReceiveMessage(in);
		}

		public DSEnsCReceiveMessage[] newArray(int size) {
			return new DSEnsCReceiveMessage[size];
		}
	};

	@Override
	public String toString() {
		return "DSEnsCReceiveMessage [serialNum=" + serialNum + ", callType=" + callType + ", sourceID=" + sourceID
				+ ", targetID=" + targetID + ", year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour
				+ ", minute=" + minute + ", second=" + second + ", ChannelType=" + ChannelType + ", msg=" + msg + "]";
	}

}
