/*
 * Carries a message report, meaning a result, a call type, source and target ids as strings, a
 * message type and a reserved int, through an Android Parcel. writeToParcel and the private Parcel
 * constructor use the same order: two ints, two strings, then two ints. The ints default to 0
 * here, unlike the -1 defaults in the neighbouring beans.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DSEnsTMsgReport implements Parcelable {
	public int Result;
	public int CallType;
	/**
	 * The ids start as empty strings, so toString on a fresh object prints '' rather than null.
	 */
	public String SourceID = "";
	public String TargetID = "";
	public int MsgType;
	public int Reserved;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "DSEnsTMsgReport{" +
				"Result=" + Result +
				", CallType=" + CallType +
				", SourceID='" + SourceID + '\'' +
				", TargetID='" + TargetID + '\'' +
				", MsgType=" + MsgType +
				", Reserved=" + Reserved +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(Result);
		dest.writeInt(CallType);
		dest.writeString(SourceID);
		dest.writeString(TargetID);
		dest.writeInt(MsgType);
		dest.writeInt(Reserved);

	}

	public DSEnsTMsgReport() {
	}

	public static final Parcelable.Creator<DSEnsTMsgReport> CREATOR = new Parcelable.Creator<DSEnsTMsgReport>() {
		public DSEnsTMsgReport createFromParcel(Parcel in) {
			return new DSEnsTMsgReport(in);
		}

		public DSEnsTMsgReport[] newArray(int size) {
			return new DSEnsTMsgReport[size];
		}
	};

	public DSEnsTMsgReport(int result, int callType, String sourceID, String targetID, int msgType, int reserved) {
		Result = result;
		CallType = callType;
		SourceID = sourceID;
		TargetID = targetID;
		MsgType = msgType;
		Reserved = reserved;
	}

	/**
	 * Must stay in step with writeToParcel: Result, CallType, SourceID, TargetID, MsgType,
	 * Reserved.
	 */
	private DSEnsTMsgReport(Parcel src) {
		Result = src.readInt();
		CallType = src.readInt();
		SourceID = src.readString();
		TargetID = src.readString();
		MsgType = src.readInt();
		Reserved = src.readInt();
	}
}
