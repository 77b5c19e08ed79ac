/*
 * Parcelable settings with a reminder time, a response time and an effective-operate value,
 * parcelled as three ints in that order, alongside EVNET_ bit constants.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoneWorkerConfig implements Parcelable{
	
	public static final String TAG = "LoneWorkerConfig";
	
	public static final int EVNET_KEY = 0x1;
	public static final int EVNET_TOUCH = 0x2;
	public static final int EVNET_POC = 0x4;
	/**
	 * 0x1 | 0x2 | 0x4 = 0x7, so EVNET_MASK covers exactly the three EVNET flags.
	 */
	public static final int EVNET_MASK = 0x7;
	
	public int mReminderTime;
	public int mResponseTime;
	public int mEffectiveOperate;
	
	/**
	 * Returns false for null; otherwise it compares all three fields by value.
	 */
	public boolean equals(LoneWorkerConfig other) {
		if (other == null) {
			return false;
		}
		return mReminderTime == other.mReminderTime
				&& mResponseTime == other.mResponseTime 
				&& mEffectiveOperate == other.mEffectiveOperate;
	}

	@Override
	public int describeContents() {
		
		return 0;
	}

	@Override
	public String toString() {
		return "LoneWorkerConfig [mReminderTime=" + mReminderTime
				+ ", mResponseTime=" + mResponseTime + ", mEffectiveOperate="
				+ mEffectiveOperate + "]";
	}

	@Override
	public void writeToParcel(Parcel rib, int flags) {
		
		rib.writeInt(mReminderTime);
		rib.writeInt(mResponseTime);
		rib.writeInt(mEffectiveOperate);
		
	}
	
	public static final Creator<LoneWorkerConfig> CREATOR = new Creator<LoneWorkerConfig>() {
		
		@Override
		public LoneWorkerConfig[] newArray(int size) {
			return new LoneWorkerConfig[size];
		}
		
		@Override
		public LoneWorkerConfig createFromParcel(Parcel source) {
			return new LoneWorkerConfig(source);
		}
	};
	
	/**
	 * This Parcel constructor is public, unlike the CREATOR-only ones in the other classes, and it
	 * must read in the order writeToParcel writes.
	 */
	public LoneWorkerConfig(Parcel rib){
		mReminderTime = rib.readInt();
		mResponseTime = rib.readInt();
		mEffectiveOperate = rib.readInt();
	}
	
	public LoneWorkerConfig(){
		
	}
}
