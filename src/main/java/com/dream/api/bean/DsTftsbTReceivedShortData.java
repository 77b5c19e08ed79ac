/*
 * Carries one received short-data record through an Android Parcel: identity fields for the
 * calling and called parties, an encryption flag, and three byte arrays (calling ESN, called ESN,
 * payload). A Parcel stores values by position, not by name, so writeToParcel and the private
 * Parcel constructor must handle the fields in exactly the same order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class DsTftsbTReceivedShortData implements Parcelable {
	/**
	 * Every int field starts at -1, so an object built with the no-arg constructor and never
	 * filled reports -1 for each unset field rather than 0.
	 */
	public int E2EEncryption = -1;// “0”表示非加密，“1”表示加密
	// 主叫属性
	public int CallingIdType = -1; // 0：独立标识符；1：组标识符；2：SNA标识符；3：E164标识符；4：TSI标识符；
	public int CallingSsi = -1;
	public int CallingMcc = -1;
	public int CallingMnc = -1;
	/**
	 * The count is stored and parcelled separately from CallingESN.length, and nothing here makes
	 * the two agree.
	 */
	public int NumOfCallingESN = -1;
	public byte[] CallingESN; // byte数组，最大能放192比特，这里也可以用字符串
	// 被叫属性
	public int CalledIdType = -1; // 0：独立标识符；1：组标识符；2：SNA标识符；3：E164标识符；4：TSI标识符；当且仅当CallingIdType值取3时有效。
	public int CalledSsi = -1;
	public int CalledMcc = -1;
	public int CalledMnc = -1;
	public int CalledSNA = -1;
	public int NumOfCalledESN = -1;
	public byte[] CalledESN; // byte数组，最大45个字符
	public int Length = -1;
	public int SubID = -1;
	public byte[] Data; // byte数组
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "DsTftsbTReceivedShortData [E2EEncryption=" + E2EEncryption + ", CallingIdType=" + CallingIdType
				+ ", CallingSsi=" + CallingSsi + ", CallingMcc=" + CallingMcc + ", CallingMnc=" + CallingMnc
				+ ", NumOfCallingESN=" + NumOfCallingESN + ", CallingESN=" + Arrays.toString(CallingESN)
				+ ", CalledIdType=" + CalledIdType + ", CalledSsi=" + CalledSsi + ", CalledMcc=" + CalledMcc
				+ ", CalledMnc=" + CalledMnc + ", CalledSNA=" + CalledSNA + ", NumOfCalledESN=" + NumOfCalledESN
				+ ", CalledESN=" + Arrays.toString(CalledESN) + ", Length=" + Length + ", SubID=" + SubID + ", Data="
				+ Arrays.toString(Data) + "]";
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(E2EEncryption);
		dest.writeInt(CallingIdType);
		dest.writeInt(CallingSsi);
		dest.writeInt(CallingMcc);
		dest.writeInt(CallingMnc);
		dest.writeInt(NumOfCallingESN);
		// writeByteArray accepts null, and createByteArray then gives back null, so any of the
		// three arrays may be left unset without shifting the fields after it.
		dest.writeByteArray(CallingESN);
		dest.writeInt(CalledIdType);
		dest.writeInt(CalledSsi);
		dest.writeInt(CalledMcc);
		dest.writeInt(CalledMnc);
		dest.writeInt(CalledSNA);
		dest.writeInt(NumOfCalledESN);
		dest.writeByteArray(CalledESN);
		dest.writeInt(Length);
		dest.writeInt(SubID);
		dest.writeByteArray(Data);
	}
	
	public static final Creator<DsTftsbTReceivedShortData> CREATOR = new Creator<DsTftsbTReceivedShortData>() {
		
		@Override
		public DsTftsbTReceivedShortData[] newArray(int size) {
			return new DsTftsbTReceivedShortData[size];
		}
		
		@Override
		public DsTftsbTReceivedShortData createFromParcel(Parcel source) {
			return new DsTftsbTReceivedShortData(source);
		}
	};
	
	/**
	 * Only CREATOR calls this constructor. A new field needs its write and its read inserted at
	 * the same position in both methods.
	 */
	private DsTftsbTReceivedShortData(Parcel source) {
		this.E2EEncryption = source.readInt();
		this.CallingIdType = source.readInt();
		this.CallingSsi = source.readInt();
		this.CallingMcc = source.readInt();
		this.CallingMnc = source.readInt();
		this.NumOfCallingESN = source.readInt();
		this.CallingESN = source.createByteArray();
		this.CalledIdType = source.readInt();
		this.CalledSsi = source.readInt();
		this.CalledMcc = source.readInt();
		this.CalledMnc = source.readInt();
		this.CalledSNA = source.readInt();
		this.NumOfCalledESN = source.readInt();
		this.CalledESN = source.createByteArray();
		this.Length = source.readInt();
		this.SubID = source.readInt();
		this.Data = source.createByteArray();
	}
	
	public DsTftsbTReceivedShortData() {
		super();
	}
}
