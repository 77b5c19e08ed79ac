/*
 * Holds a dial scheme covering seven number categories: ISSI, PABX, PSTN, FullRUN, ShortRUN, SNA
 * and FSSN. Each category has a value, a prefix int, a minimum and a maximum length, and a prefix
 * string, and FSSNBaseAddress is one extra field. The fields travel through an Android Parcel as
 * 28 ints, then 7 strings, then one final int. writeToParcel and the private Parcel constructor
 * follow that order field for field.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DsTftsbPDialScheme implements Parcelable {
	/**
	 * The seven category values, like every int field here, start at -1 so an unset entry is
	 * distinct from 0.
	 */
	public int ISSI = -1;
	public int PABX = -1;
	public int PSTN = -1;
	public int FullRUN = -1;
	public int ShortRUN = -1;
	public int SNA = -1;
	public int FSSN = -1;
	/**
	 * Prefix ints follow the same category order as the values above; the parcel layout depends on
	 * that order.
	 */
	public int ISSIPrefix = -1;
	public int PABXPrefix = -1;
	public int PSTNPrefix = -1;
	public int FullRUNPrefix = -1;
	public int ShortRUNPrefix = -1;
	public int SNAPrefix = -1;
	public int FSSNPrefix = -1;
	/**
	 * Length limits come as a min/max pair per category, in the same category order, giving 14
	 * ints.
	 */
	public int ISSIMinLength = -1;
	public int ISSIMaxLength = -1;
	public int PABXMinLength = -1;
	public int PABXMaxLength = -1;
	public int PSTNMinLength = -1;
	public int PSTNMaxLength = -1;
	public int FullRUNMinLength = -1;
	public int FullRUNMaxLength = -1;
	public int ShortRUNMinLength = -1;
	public int ShortRUNMaxLength = -1;
	public int SNAMinLength = -1;
	public int SNAMaxLength = -1;
	public int FSSNMinLength = -1;
	public int FSSNMaxLength = -1;
	/**
	 * The prefix strings default to "" and are parcelled as one block after all 28 ints.
	 */
	public String ISSIPrefixString = "";
	public String PABXPrefixString = "";
	public String PSTNPrefixString = "";
	public String FullRUNPrefixString = "";
	public String ShortRUNPrefixString = "";
	public String SNAPrefixString = "";
	public String FSSNPrefixString = "";
	/**
	 * Declared last and parcelled last, after the string block rather than with the other ints.
	 */
	public int FSSNBaseAddress = -1;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "DsTftsbPDialScheme [ISSI=" + ISSI + ", PABX=" + PABX + ", PSTN=" + PSTN + ", FullRUN=" + FullRUN
				+ ", ShortRUN=" + ShortRUN + ", SNA=" + SNA + ", FSSN=" + FSSN + ", ISSIPrefix=" + ISSIPrefix
				+ ", PABXPrefix=" + PABXPrefix + ", PSTNPrefix=" + PSTNPrefix + ", FullRUNPrefix=" + FullRUNPrefix
				+ ", ShortRUNPrefix=" + ShortRUNPrefix + ", SNAPrefix=" + SNAPrefix + ", FSSNPrefix=" + FSSNPrefix
				+ ", ISSIMinLength=" + ISSIMinLength + ", ISSIMaxLength=" + ISSIMaxLength + ", PABXMinLength="
				+ PABXMinLength + ", PABXMaxLength=" + PABXMaxLength + ", PSTNMinLength=" + PSTNMinLength
				+ ", PSTNMaxLength=" + PSTNMaxLength + ", FullRUNMinLength=" + FullRUNMinLength + ", FullRUNMaxLength="
				+ FullRUNMaxLength + ", ShortRUNMinLength=" + ShortRUNMinLength + ", ShortRUNMaxLength="
				+ ShortRUNMaxLength + ", SNAMinLength=" + SNAMinLength + ", SNAMaxLength=" + SNAMaxLength
				+ ", FSSNMinLength=" + FSSNMinLength + ", FSSNMaxLength=" + FSSNMaxLength + ", ISSIPrefixString="
				+ ISSIPrefixString + ", PABXPrefixString=" + PABXPrefixString + ", PSTNPrefixString=" + PSTNPrefixString
				+ ", FullRUNPrefixString=" + FullRUNPrefixString + ", ShortRUNPrefixString=" + ShortRUNPrefixString
				+ ", SNAPrefixString=" + SNAPrefixString + ", FSSNPrefixString=" + FSSNPrefixString
				+ ", FSSNBaseAddress=" + FSSNBaseAddress + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// First block: the seven category values, written in declaration order.
		dest.writeInt(ISSI);
		dest.writeInt(PABX);
		dest.writeInt(PSTN);
		dest.writeInt(FullRUN);
		dest.writeInt(ShortRUN);
		dest.writeInt(SNA);
		dest.writeInt(FSSN);
		// Second block: the seven prefix ints.
		dest.writeInt(ISSIPrefix);
		dest.writeInt(PABXPrefix);
		dest.writeInt(PSTNPrefix);
		dest.writeInt(FullRUNPrefix);
		dest.writeInt(ShortRUNPrefix);
		dest.writeInt(SNAPrefix);
		dest.writeInt(FSSNPrefix);
		// Third block: min then max length for each category.
		dest.writeInt(ISSIMinLength);
		dest.writeInt(ISSIMaxLength);
		dest.writeInt(PABXMinLength);
		dest.writeInt(PABXMaxLength);
		dest.writeInt(PSTNMinLength);
		dest.writeInt(PSTNMaxLength);
		dest.writeInt(FullRUNMinLength);
		dest.writeInt(FullRUNMaxLength);
		dest.writeInt(ShortRUNMinLength);
		dest.writeInt(ShortRUNMaxLength);
		dest.writeInt(SNAMinLength);
		dest.writeInt(SNAMaxLength);
		dest.writeInt(FSSNMinLength);
		dest.writeInt(FSSNMaxLength);
		// Fourth block: the seven prefix strings.
		dest.writeString(ISSIPrefixString);
		dest.writeString(PABXPrefixString);
		dest.writeString(PSTNPrefixString);
		dest.writeString(FullRUNPrefixString);
		dest.writeString(ShortRUNPrefixString);
		dest.writeString(SNAPrefixString);
		dest.writeString(FSSNPrefixString);
		// Last value in the layout; the reader picks it up only after consuming all seven strings.
		dest.writeInt(FSSNBaseAddress);
	}

	public DsTftsbPDialScheme() {
	}

	public static final Parcelable.Creator<DsTftsbPDialScheme> CREATOR = new Parcelable.Creator<DsTftsbPDialScheme>() {
		public DsTftsbPDialScheme createFromParcel(Parcel in) {
			return new DsTftsbPDialScheme(in);
		}

		public DsTftsbPDialScheme[] newArray(int size) {
			return new DsTftsbPDialScheme[size];
		}
	};

	/**
	 * Must mirror writeToParcel exactly. Reading FSSNBaseAddress before the strings, for example,
	 * would load an int from the string block, and every value after that would be wrong.
	 */
	private DsTftsbPDialScheme(Parcel src) {
		ISSI = src.readInt();
		PABX = src.readInt();
		PSTN = src.readInt();
		FullRUN = src.readInt();
		ShortRUN = src.readInt();
		SNA = src.readInt();
		FSSN = src.readInt();
		ISSIPrefix = src.readInt();
		PABXPrefix = src.readInt();
		PSTNPrefix = src.readInt();
		FullRUNPrefix = src.readInt();
		ShortRUNPrefix = src.readInt();
		SNAPrefix = src.readInt();
		FSSNPrefix = src.readInt();
		ISSIMinLength = src.readInt();
		ISSIMaxLength = src.readInt();
		PABXMinLength = src.readInt();
		PABXMaxLength = src.readInt();
		PSTNMinLength = src.readInt();
		PSTNMaxLength = src.readInt();
		FullRUNMinLength = src.readInt();
		FullRUNMaxLength = src.readInt();
		ShortRUNMinLength = src.readInt();
		ShortRUNMaxLength = src.readInt();
		SNAMinLength = src.readInt();
		SNAMaxLength = src.readInt();
		FSSNMinLength = src.readInt();
		FSSNMaxLength = src.readInt();
		// The string block begins at the 29th value, after all the ints above.
		ISSIPrefixString = src.readString();
		PABXPrefixString = src.readString();
		PSTNPrefixString = src.readString();
		FullRUNPrefixString = src.readString();
		ShortRUNPrefixString = src.readString();
		SNAPrefixString = src.readString();
		FSSNPrefixString = src.readString();
		FSSNBaseAddress = src.readInt();
	}
}
