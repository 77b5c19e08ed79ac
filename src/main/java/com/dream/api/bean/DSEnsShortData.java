/*
 * Holds one short-data record, meaning a result code, a call type, request and address ids, a
 * length and a raw byte payload, so it can cross an Android Parcel. writeToParcel and the private
 * Parcel constructor walk the fields in declaration order, with the byte array placed between
 * DataLen and TargetID. Both sides must keep that exact sequence, because Parcel values carry no
 * names and a single swap shifts every later field.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class DSEnsShortData implements Parcelable {
	/**
	 * Every int field starts at -1 so an unset value can be told from a real zero.
	 */
	public int Result = -1;
	public int CallType = -1;
	public int RequestID = -1;
	public int DestID = -1;
	public int SrcID = -1;
	public int GroupID = -1;
	/**
	 * DataLen is carried as its own field; the length actually parcelled for the payload comes
	 * from the ShortData array.
	 */
	public int DataLen = -1;
	/**
	 * Has no default, so it stays null after the no-arg constructor.
	 */
	public byte[] ShortData;
	public int TargetID = -1;
	public int SourceID = -1;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "DSEnsShortData{" + "Result=" + Result + ", CallType=" + CallType + ", RequestID=" + RequestID
				+ ", DestID=" + DestID + ", SrcID=" + SrcID + ", GroupID=" + GroupID + ", DataLen=" + DataLen
				+ ", ShortData=" + Arrays.toString(ShortData) + ", TargetID=" + TargetID + ", SourceID=" + SourceID
				+ '}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(Result);
		dest.writeInt(CallType);
		dest.writeInt(RequestID);
		dest.writeInt(DestID);
		dest.writeInt(SrcID);
		dest.writeInt(GroupID);
		dest.writeInt(DataLen);
		dest.writeByteArray(ShortData);
		dest.writeInt(TargetID);
		dest.writeInt(SourceID);
	}

	/**
	 * Keeps the caller's array reference rather than a copy, so later writes to that array show up
	 * in this object.
	 */
	public DSEnsShortData(int result, int callType, int requestID, int destID, int srcID, int groupID, int dataLen,
			byte[] shortData, int targetID, int sourceID) {
		Result = result;
		CallType = callType;
		RequestID = requestID;
		DestID = destID;
		SrcID = srcID;
		GroupID = groupID;
		DataLen = dataLen;
		ShortData = shortData;
		TargetID = targetID;
		SourceID = sourceID;
	}

	public DSEnsShortData() {
	}

	public static final Parcelable.Creator<DSEnsShortData> CREATOR = new Parcelable.Creator<DSEnsShortData>() {
		public DSEnsShortData createFromParcel(Parcel arg0) {
			return new DSEnsShortData(arg0);
		}

		public DSEnsShortData[] newArray(int arg0) {
			return new DSEnsShortData[arg0];
		}
	};

	private DSEnsShortData(Parcel src) {
		Result = src.readInt();
		CallType = src.readInt();
		RequestID = src.readInt();
		DestID = src.readInt();
		SrcID = src.readInt();
		GroupID = src.readInt();
		DataLen = src.readInt();
		// createByteArray rebuilds the payload from the length-prefixed array that writeByteArray
		// stored.
		ShortData = src.createByteArray();
		TargetID = src.readInt();
		SourceID = src.readInt();
	}
}
