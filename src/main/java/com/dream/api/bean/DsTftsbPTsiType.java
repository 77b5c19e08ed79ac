/*
 * Carries a type code together with MCC, MNC and SSI ints through an Android Parcel. The four ints
 * are written and read in the order type, Mcc, Mnc, Ssi.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DsTftsbPTsiType implements Parcelable{
	/**
	 * All four ints default to 0 when the no-arg constructor is used.
	 */
	public int type;
	public int Mcc;
	public int Mnc;
	public int Ssi;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "DsTftsbPTsiType [type=" + type + ", Mcc=" + Mcc + ", Mnc=" + Mnc + ", Ssi=" + Ssi + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeInt(Mcc);
		dest.writeInt(Mnc);
		dest.writeInt(Ssi);
		
	}

	public static final Parcelable.Creator<DsTftsbPTsiType> CREATOR = new Parcelable.Creator<DsTftsbPTsiType>() {
		public DsTftsbPTsiType createFromParcel(Parcel in) {
			return new DsTftsbPTsiType(in);
		}

		public DsTftsbPTsiType[] newArray(int size) {
			return new DsTftsbPTsiType[size];
		}
	};

	/**
	 * Reads the four ints in the order writeToParcel wrote them.
	 */
	private DsTftsbPTsiType(Parcel src) {
		type = src.readInt();
		Mcc = src.readInt();
		Mnc = src.readInt();
		Ssi = src.readInt();
	}

	/**
	 * Takes values in the same order as the parcel layout.
	 */
	public DsTftsbPTsiType(int type, int mcc, int mnc, int ssi) {
		this.type = type;
		Mcc = mcc;
		Mnc = mnc;
		Ssi = ssi;
	}

	public DsTftsbPTsiType() {
	}

}
