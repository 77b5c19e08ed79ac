/*
 * Holds four integer settings, described by the Chinese field notes as a pre-alert time, an entry
 * delay, an exit delay and a tilt-angle threshold, and lets them cross process boundaries as an
 * Android Parcelable. Values leave through writeToParcel and return through CREATOR, which calls
 * the Parcel constructor. Both sides use one fixed field order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MandownConfigBean implements Parcelable {
	public static final String TAG = "MandownConfig";
	public int preAlertTime;//-- 预告警时间
	public int enterDelayTime;//--入防延时时间
	public int exitDelayTime;//-- 退战延时时间
	public int tiltAngle;//-- 倾斜角度阈值

	/**
	 * Returns 0 because the parcel holds only plain ints and no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "MandownConfig [" +
				"enterDelayTime=" + enterDelayTime +
				", preAlertTime=" + preAlertTime +
				", exitDelayTime=" + exitDelayTime +
				", tiltAngle=" + tiltAngle + "]";
	}

	/**
	 * Write order is preAlertTime, enterDelayTime, exitDelayTime, tiltAngle. The Parcel
	 * constructor reads in the same order, so reordering or adding a field must change both
	 * methods together, or values land in the wrong fields.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(preAlertTime);
		dest.writeInt(enterDelayTime);
		dest.writeInt(exitDelayTime);
		dest.writeInt(tiltAngle);
	}

	/**
	 * Leaves all four values at 0 until they are assigned directly through the public fields.
	 */
	public MandownConfigBean() {
	}

	public MandownConfigBean(int preAlertTime, int enterDelayTime,
			int exitDelayTime, int tiltAngle) {
		this.preAlertTime = preAlertTime;
		this.enterDelayTime = enterDelayTime;
		this.exitDelayTime = exitDelayTime;
		this.tiltAngle = tiltAngle;
	}

	public MandownConfigBean(Parcel in) {
		this.preAlertTime = in.readInt();
		this.enterDelayTime = in.readInt();
		this.exitDelayTime = in.readInt();
		this.tiltAngle = in.readInt();
	}

	/**
	 * Android uses this creator to rebuild instances and arrays from a parcel. createFromParcel
	 * defers all reading to the Parcel constructor.
	 */
	public static final Parcelable.Creator<MandownConfigBean> CREATOR = new Parcelable.Creator<MandownConfigBean>() {

		@Override
		public MandownConfigBean createFromParcel(Parcel source) {
			return new MandownConfigBean(source);
		}

		@Override
		public MandownConfigBean[] newArray(int size) {
			return new MandownConfigBean[size];
		}
	};
}
