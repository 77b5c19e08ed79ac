/*
 * Packs a network name with its MCC and MNC ints into an Android Parcel. The string goes first and
 * the two ints follow, and the private constructor reads them in that same order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DsTftsbMNI implements Parcelable {
	/**
	 * Defaults to "", while MCC and MNC default to 0.
	 */
	public String NetworkName = "";
	public int MCC;
	public int MNC;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "DsTftsbMNI [NetworkName=" + NetworkName + ", MCC=" + MCC + ", MNC=" + MNC + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(NetworkName);
		dest.writeInt(MCC);
		dest.writeInt(MNC);

	}

	public DsTftsbMNI() {
	}

	public DsTftsbMNI(String networkName, int mCC, int mNC) {
		super();
		NetworkName = networkName;
		MCC = mCC;
		MNC = mNC;
	}

	public static final Parcelable.Creator<DsTftsbMNI> CREATOR = new Parcelable.Creator<DsTftsbMNI>() {
		public DsTftsbMNI createFromParcel(Parcel in) {
			return new DsTftsbMNI(in);
		}

		public DsTftsbMNI[] newArray(int size) {
			return new DsTftsbMNI[size];
		}
	};

	/**
	 * Order is string, int, int, mirroring writeToParcel.
	 */
	private DsTftsbMNI(Parcel src) {
		NetworkName = src.readString();
		MCC = src.readInt();
		MNC = src.readInt();
	}

}
