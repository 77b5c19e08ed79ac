/*
 * Parcelable report of three protocol status codes (sdsReport, sdsInstance and
 * localDeliverStatus), written and read as three ints in that order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DuTftsbTSendReport implements Parcelable {
	//遵循协议
	public int sdsReport;//业务（数据）报告
	//遵循协议
	public int sdsInstance;   //业务通权标识
	//遵循协议
	public int localDeliverStatus;//本地数据发送状态
	
	public int describeContents() {
		return 0;
	}
	
	public String toString() {
		return "DuTftsbTSendReport{" +
                "sdsReport=" + sdsReport +
                ", sdsInstance=" + sdsInstance +
                ", localDeliverStatus=" + localDeliverStatus +
                '}';
	}
	
	public void writeToParcel(Parcel dest, int flags){
		dest.writeInt(sdsReport);
		dest.writeInt(sdsInstance);
		dest.writeInt(localDeliverStatus);
		
	}
	
	public static final Creator<DuTftsbTSendReport> CREATOR 
		= new Creator<DuTftsbTSendReport>() {
			
			public DuTftsbTSendReport createFromParcel(Parcel source) {
				return new DuTftsbTSendReport(source);
			}
			
			public DuTftsbTSendReport[] newArray(int size) {
				return new DuTftsbTSendReport[size];
			}			
     	};
     	
     	/**
     	 * This is the only public constructor and it needs all three codes, so every instance not
     	 * built through CREATOR gets explicit values.
     	 */
     	public DuTftsbTSendReport(int sdsReport,int sdsInstance,int localDeliverStatus){
		this.sdsReport=sdsReport;
		this.sdsInstance=sdsInstance;
		this.localDeliverStatus=localDeliverStatus;
	};   	
	
	private DuTftsbTSendReport (Parcel source){
		this.sdsReport = source.readInt();
		this.sdsInstance = source.readInt();
		this.localDeliverStatus = source.readInt();
	}
	
}
