/*
 * Holds one received message for transfer through an Android Parcel: its serial number, call type,
 * source and target ids, message type, a timestamp split into six int fields, a reserved int, a
 * length and the text. The layout is conditional, because the message string follows the thirteen
 * fixed fields only when dataLen > 0. The private constructor reads it under the same test, so
 * both sides must keep that condition identical.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DSEnsTReceiveMessage implements Parcelable {
	public int serialNum;
	public int callType;
	/**
	 * sourceID and targetID have no default and are null after the no-arg constructor.
	 */
	public String sourceID;
	public String targetID;
	public int msgType;
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int reserved;
	public int dataLen;
	/**
	 * The "" default matters when dataLen <= 0. For example, a sender with dataLen=0 and message
	 * "hi" parcels no text, and the rebuilt object ends up with "".
	 */
	public String message = "";
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "DSEnsTReceiveMessage{" +
				"serialNum=" + serialNum +
				", callType=" + callType +
				", sourceID='" + sourceID + '\'' +
				", targetID='" + targetID + '\'' +
				", msgType=" + msgType +
				", year=" + year +
				", month=" + month +
				", day=" + day +
				", hour=" + hour +
				", minute=" + minute +
				", second=" + second +
				", reserved=" + reserved +
				", dataLen=" + dataLen +
				", message='" + message + '\'' +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serialNum);
		dest.writeInt(callType);
		dest.writeString(sourceID);
		dest.writeString(targetID);
		dest.writeInt(msgType);
		dest.writeInt(year);
		dest.writeInt(month);
		dest.writeInt(day);
		dest.writeInt(hour);
		dest.writeInt(minute);
		dest.writeInt(second);
		dest.writeInt(reserved);
		dest.writeInt(dataLen);
		// the message is only written when there is payload
		if(dataLen>0)
			dest.writeString(message);
	}
	
	public DSEnsTReceiveMessage(){
	}

	public static final Parcelable.Creator<DSEnsTReceiveMessage> CREATOR = new Parcelable.Creator<DSEnsTReceiveMessage>() {
		public DSEnsTReceiveMessage createFromParcel(Parcel in) {
			return new DSEnsTReceiveMessage(in);
		}

		public DSEnsTReceiveMessage[] newArray(int size) {
			return new DSEnsTReceiveMessage[size];
		}
	};
	private DSEnsTReceiveMessage(Parcel src){
		serialNum = src.readInt();
		callType = src.readInt();
		sourceID = src.readString();
		targetID = src.readString();
		msgType = src.readInt();
		year = src.readInt();
		month = src.readInt();
		day = src.readInt();
		hour = src.readInt();
		minute = src.readInt();
		second = src.readInt();
		reserved = src.readInt();
		// dataLen has to be read before message, since its value decides whether one more string
		// follows in the parcel.
		dataLen = src.readInt();
		if(dataLen>0)
		message = src.readString();
	}
}
