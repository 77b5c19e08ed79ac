package com.britetia.spccservice.aidl;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable task record. Fields are written and read in the same order: baseActivity, id,
 * topActivity. Changing one side alone misreads every later field.
 */
public final class RunningTaskDetail implements Parcelable {

  public ComponentName baseActivity;
  public int id;
  public ComponentName topActivity;

  public RunningTaskDetail(ComponentName baseActivity, int id, ComponentName topActivity) {
    this.baseActivity = baseActivity;
    this.id = id;
    this.topActivity = topActivity;
  }

  private RunningTaskDetail(Parcel source) {
    this.baseActivity = null;
    this.id = 0;
    this.topActivity = null;
    readFromParcel(source);
  }

  public RunningTaskDetail(Parcel source, int unused) {
    this(source);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel _aidl_source) {
    // readParcelable(null) uses the default class loader, which finds framework classes such as
    // ComponentName. A null component round-trips as null.
    this.baseActivity = ((ComponentName) _aidl_source.readParcelable(null));
    this.id = _aidl_source.readInt();
    this.topActivity = ((ComponentName) _aidl_source.readParcelable(null));
  }

  @Override
  public void writeToParcel(Parcel _aidl_parcel, int _aidl_flag) {
    _aidl_parcel.writeParcelable(this.baseActivity, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    _aidl_parcel.writeInt(this.id);
    _aidl_parcel.writeParcelable(this.topActivity, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
  }

  public static final Parcelable.Creator<RunningTaskDetail> CREATOR = new Parcelable.Creator<RunningTaskDetail>() {
    @Override
    public RunningTaskDetail createFromParcel(Parcel source) {
      return new RunningTaskDetail(source, 0);
    }

    @Override
    public RunningTaskDetail[] newArray(int size) {
      return new RunningTaskDetail[size];
    }
  };
}
