/*
 * Holds a short message as a set of public fields and passes it between processes as a Parcelable.
 * setSendMsg and the four- and five-argument constructors fill only the request ID, call type,
 * target, text and optionally the ID type. The thirteen-argument constructor fills sender, target,
 * date and time, serial number, text, type and length. Every field left unset stays 0 or null and
 * is still written to the parcel. writeToParcel and the Parcel constructor must stay in step,
 * because the reader relies only on position.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SmsMessage implements Parcelable {
	/**
	 * Callers read and write these fields directly, and no method checks their ranges or nulls.
	 */
	public int requestID;
	public int callType;
	public int msgType;
	public int modeType;
	public int priorityLevel;
	public int callIdType;

	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int serialNum;
	public int msgLength;
	public String externalSubscriberNumberCalling;

	public int calledPartIdentity;
	public int snaCalled;
	public int mccCalling;

	public int mncCalling;
	public int mncCalled;
	public int mccCalled;
	public String sourceID;
	public String targetID;
	public String msg;
	public int e2ee;
	public int callingTSIType;

	public int numCallingEsn;
	public String callingESN;
	public int ack;
	public int AIEncryption;
	public int communicationType;
	public int getwayMacc;
	public int getwayMnc;
	public int getwayAdd;
	public int sequenceNum;
	public int maxNumOfMessage;
	public int callingPartIdentity;
	public int snaCalling;
	public String externalSubscriberNumberCalled;

	public SmsMessage() {
	}
	/**
	 * Sets the same four fields as the four-argument constructor and leaves all others untouched.
	 * Reusing an instance therefore keeps earlier values; for example, a sourceID set before is
	 * parcelled again.
	 */
	public void setSendMsg(int requestID,int callType,String targetID, String msg){
		this.requestID = requestID;
		this.callType = callType;
		this.targetID = targetID;
		this.msg = msg;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The layout starts with requestID, callType, targetID and msg, then msgType through
		// msgLength and sourceID. The remaining fields follow in a fixed order that differs from
		// their declaration order. Null strings go through writeString, and readString returns
		// them as null.
		dest.writeInt(requestID);
		dest.writeInt(callType);
		dest.writeString(targetID);
		dest.writeString(msg);

		dest.writeInt(msgType);
		dest.writeInt(modeType);
		dest.writeInt(priorityLevel);
		dest.writeInt(callIdType);

		dest.writeInt(year);
		dest.writeInt(month);
		dest.writeInt(day);
		dest.writeInt(hour);
		dest.writeInt(minute);
		dest.writeInt(second);
		dest.writeInt(serialNum);
		dest.writeInt(msgLength);
		dest.writeString(sourceID);


		dest.writeInt(e2ee);
		dest.writeInt(mccCalled);
		dest.writeInt(mncCalled);
		dest.writeInt(callingTSIType);
		dest.writeInt(mccCalling);
		dest.writeInt(mncCalling);
		dest.writeInt(numCallingEsn);
		dest.writeString(callingESN);
		dest.writeInt(ack);
		dest.writeInt(AIEncryption);
		dest.writeInt(communicationType);
		dest.writeInt(getwayMacc);
		dest.writeInt(getwayMnc);
		dest.writeInt(getwayAdd);
		dest.writeInt(sequenceNum);
		dest.writeInt(maxNumOfMessage);
		dest.writeInt(callingPartIdentity);
		dest.writeInt(snaCalling);
		// externalSubscriberNumberCalling is written here, after snaCalling, not where it is
		// declared. The reader takes it at the matching position.
		dest.writeString(externalSubscriberNumberCalling);
		dest.writeInt(calledPartIdentity);
		dest.writeInt(snaCalled);
		dest.writeString(externalSubscriberNumberCalled);
	}

	public static final Parcelable.Creator<SmsMessage> CREATOR = new Parcelable.Creator<SmsMessage>() {

		@Override
		public SmsMessage createFromParcel(Parcel source) {
			return new SmsMessage(source);
		}

		@Override
		public SmsMessage[] newArray(int size) {
			return new SmsMessage[size];
		}
	};

	/**
	 * Fields not passed in keep their defaults, ints 0 and strings null. For example, callIdType
	 * stays 0 unless the five-argument form is used.
	 */
	public SmsMessage(int requestID,int callType,String targetID, String msg) {
		this.requestID = requestID;
		this.callType = callType;
		this.targetID = targetID;
		this.msg = msg;
	}



	public SmsMessage(int requestID,int callType,String targetID, String msg, int callIdType) {
		this.requestID = requestID;
		this.callType = callType;
		this.targetID = targetID;
		this.msg = msg;
		this.callIdType = callIdType;
	}

	/**
	 * The parameter order does not match the parcel order: serialNum comes first, and sourceID
	 * comes before targetID. requestID is left at 0.
	 */
	public SmsMessage(int serialNum,int callType,String sourceID, String targetID,
					  int year,int month,int day,int hour,int minute,int second,String msg,
					  int msgType,int msgLength) {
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
		this.msg = msg;
		this.msgType = msgType;
		this.msgLength = msgLength;
	}

	/**
	 * Reads values in exactly the order writeToParcel wrote them. A mismatch shifts every later
	 * value; for example, msgType would receive what was stored for modeType.
	 */
	public SmsMessage(Parcel in) {
		this.requestID = in.readInt();
		this.callType = in.readInt();
		this.targetID = in.readString();
		this.msg = in.readString();

		this.msgType = in.readInt();
		this.modeType = in.readInt();
		this.priorityLevel = in.readInt();
		this.callIdType = in.readInt();

		this.year = in.readInt();
		this.month = in.readInt();
		this.day = in.readInt();
		this.hour = in.readInt();
		this.minute = in.readInt();
		this.second = in.readInt();
		this.serialNum = in.readInt();
		this.msgLength = in.readInt();
		this.sourceID = in.readString();
		this.e2ee = in.readInt();
		this.mccCalled = in.readInt();
		this.mncCalled = in.readInt();
		this.callingTSIType = in.readInt();
		this.mccCalling = in.readInt();
		this.mncCalling = in.readInt();
		this.numCallingEsn = in.readInt();
		this.callingESN = in.readString();
		this.ack = in.readInt();
		this.AIEncryption = in.readInt();
		this.communicationType = in.readInt();
		this.getwayMacc = in.readInt();
		this.getwayMnc = in.readInt();
		this.getwayAdd = in.readInt();
		this.sequenceNum = in.readInt();
		this.maxNumOfMessage = in.readInt();
		this.callingPartIdentity = in.readInt();
		this.snaCalling = in.readInt();
		this.externalSubscriberNumberCalling = in.readString();
		this.calledPartIdentity = in.readInt();
		this.snaCalled = in.readInt();
		this.externalSubscriberNumberCalled = in.readString();
	}
}
