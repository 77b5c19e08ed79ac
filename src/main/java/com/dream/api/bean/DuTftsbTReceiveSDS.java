/*
 * Describes a received short-data message with timestamp, message sequencing and service fields,
 * and parcels it in a layout that depends on two identity selectors. callingPartIdentity and
 * calledPartIdentity each choose the party fields that follow them: 0 gives an SSI; 1 gives MCC,
 * MNC and SSI; 2 gives an SNA number; 3 or 4 gives the external subscriber number string.
 * writeToParcel, the private Parcel constructor and toString all switch on these values with the
 * same cases. data follows dataLength only when that length is positive.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DuTftsbTReceiveSDS implements Parcelable {
	public static final int AISERVICE_13 = 13;
	public int serialNum = 0;           //短数据序列号
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int reserve;             // 取值“0”
	public int E2EEncryption;       //"0"表示非加密，"1"表示加密。
	public int sequenceNum;  	 	//消息序列号
	public int maxNumOfMessage; //最大消息序列号
	public int aiService;       //业务类型
	public int callingPartIdentity; //主叫属性:0表示标识为ssi,1表示标识为mcc
	//1表示对方的MCC,2表示SNA编号,3表示对方PSTN号码,4表示对方ISDN号码
	public int snaCalling;
	public int mccCalling;
	public int mncCalling;
	public int ssiCalling;
	/**
	 * The external subscriber strings start as "", but data starts as null. A reader that skips
	 * data (dataLength 0 or less) leaves it null, so callers should check dataLength before using
	 * data.
	 */
	public String externalSubscriberNumberCalling = "";
	public int calledPartIdentity;//被叫属性:0表示标识为ssi,1表示标识为mcc
	//1表示对方的MCC,2表示SNA编号,3表示对方PSTN号码,4表示对方ISDN号码
	public int snaCalled;
	public int mccCalled;
	public int mncCalled;
	public int ssiCalled;
	public String externalSubscriberNumberCalled = "";
	public int dataLength;  //用户数据区长度
	public String data;     //用户数据
	
	public DuTftsbTReceiveSDS() {
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("serialNum:").append(serialNum).append(" ");
		buffer.append("year:").append(year).append(" ");
		buffer.append("month:").append(month).append(" ");
		buffer.append("day:").append(day).append(" ");
		buffer.append("hour:").append(hour).append(" ");
		buffer.append("minute:").append(minute).append(" ");
		buffer.append("second:").append(second).append(" ");
		buffer.append("reserve:").append(reserve).append(" ");
		buffer.append("E2EEncryption:").append(E2EEncryption).append(" ");
		buffer.append("sequenceNum:").append(sequenceNum).append(" ");
		buffer.append("maxNumOfMessage:").append(maxNumOfMessage).append(" ");
		buffer.append("aiService:").append(aiService).append(" ");
		buffer.append("callingPartIdentity:").append(callingPartIdentity).append(" ");
		// An identity value outside 0–4 matches no case, so nothing follows the selector. The
		// writer and reader do the same, which keeps all three in step.
		switch (this.callingPartIdentity) {
		case 0:
			buffer.append("ssiCalling:"+ssiCalling+" ");
			break;
		case 1:
			buffer.append("mccCalling:").append(mccCalling).append(" ");
			buffer.append("mncCalling:").append(mncCalling).append(" ");
			buffer.append("ssiCalling:").append(ssiCalling).append(" ");
			break;
		case 2:
			buffer.append("snaCalling:"+snaCalling+" ");
			break;
		case 3:
		case 4:
			buffer.append("externalSubscriberNumberCalling:"+externalSubscriberNumberCalling+" ");
			break;
		}
		buffer.append("calledPartIdentity:"+calledPartIdentity+" ");
		switch (this.calledPartIdentity) {
		case 0:
			buffer.append("ssiCalled:"+ssiCalled+" ");
			break;
		case 1:
			buffer.append("mccCalled:").append(mccCalled).append(" ");
			buffer.append("mncCalled:").append(mncCalled).append(" ");
			buffer.append("ssiCalled:").append(ssiCalled).append(" ");
			break;
		case 2:
			buffer.append("snaCalled:"+snaCalled+" ");
			break;
		case 3:
		case 4:
			buffer.append("externalSubscriberNumberCalled:"+externalSubscriberNumberCalled+" ");
			break;
		}
		buffer.append("dataLength:"+dataLength+" ");
		if (dataLength > 0) {
			buffer.append("data:"+data+" ");
		}
		return buffer.toString();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serialNum);
		dest.writeInt(year);
		dest.writeInt(month);
		dest.writeInt(day);
		dest.writeInt(hour);
		dest.writeInt(minute);
		dest.writeInt(second);
		dest.writeInt(reserve);
		dest.writeInt(E2EEncryption);
		dest.writeInt(sequenceNum);
		dest.writeInt(maxNumOfMessage);
		dest.writeInt(aiService);
		dest.writeInt(callingPartIdentity);
		// Worked layout: callingPartIdentity 1, calledPartIdentity 3 and dataLength 5 write 13
		// header ints, 3 calling ints (mcc, mnc, ssi), the called selector, one called string,
		// dataLength and the data string.
		switch (callingPartIdentity) {
		case 0:
			dest.writeInt(ssiCalling);
			break;
		case 1:
			dest.writeInt(mccCalling);
			dest.writeInt(mncCalling);
			dest.writeInt(ssiCalling);
			break;
		case 2:
			dest.writeInt(snaCalling);
			break;
		case 3:
		case 4:
			dest.writeString(externalSubscriberNumberCalling);
			break;
		}
		dest.writeInt(calledPartIdentity);
		switch (calledPartIdentity) {
		case 0:
			dest.writeInt(ssiCalled);
			break;
		case 1:
			dest.writeInt(mccCalled);
			dest.writeInt(mncCalled);
			dest.writeInt(ssiCalled);
			break;
		case 2:
			dest.writeInt(snaCalled);
			break;
		case 3:
		case 4:
			dest.writeString(externalSubscriberNumberCalled);
			break;
		}
		dest.writeInt(dataLength);
		if (dataLength > 0) {
			dest.writeString(data);
		}
	}
	public static final Creator<DuTftsbTReceiveSDS> CREATOR 
		= new Creator<DuTftsbTReceiveSDS>() {
			
			@Override
			public DuTftsbTReceiveSDS createFromParcel(Parcel source) {
				return new DuTftsbTReceiveSDS(source);
			}
			
			@Override
			public DuTftsbTReceiveSDS[] newArray(int size) {
				return new DuTftsbTReceiveSDS[size];
			}
	};
	
	/**
	 * Reads the 13 fixed ints, then lets each selector decide the next reads, just as it decided
	 * the writes. Fields of the forms not chosen keep their defaults (0 or ""), so an SSI-only
	 * caller leaves mccCalling and mncCalling at 0.
	 */
	private DuTftsbTReceiveSDS(Parcel source) {
		this.serialNum = source.readInt();
		this.year = source.readInt();
		this.month = source.readInt();
		this.day = source.readInt();
		this.hour = source.readInt();
		this.minute = source.readInt();
		this.second = source.readInt();
		this.reserve = source.readInt();
		this.E2EEncryption = source.readInt();
		this.sequenceNum = source.readInt();
		this.maxNumOfMessage = source.readInt();
		this.aiService = source.readInt();
		this.callingPartIdentity = source.readInt();
		switch (callingPartIdentity) {
		case 0:
			this.ssiCalling = source.readInt();
			break;
		case 1:
			// Case 1 reads mcc, mnc, then ssi, in the writer's order; swapping any two would
			// silently exchange their values.
			mccCalling = source.readInt();
			mncCalling = source.readInt();
			ssiCalling = source.readInt();
			break;
		case 2:
			this.snaCalling = source.readInt();
			break;
		case 3:
		case 4:
			this.externalSubscriberNumberCalling = source.readString();
			break;
		}
		this.calledPartIdentity = source.readInt();
		switch (calledPartIdentity) {
		case 0:
			this.ssiCalled = source.readInt();
			break;
		case 1:
			mccCalled = source.readInt();
			mncCalled = source.readInt();
			ssiCalled = source.readInt();
			break;
		case 2:
			this.snaCalled = source.readInt();
			break;
		case 3:
		case 4:
			this.externalSubscriberNumberCalled = source.readString();
			break;
		}
		// dataLength is read first and decides whether the data string follows, mirroring the
		// writer's last step.
		this.dataLength = source.readInt();
		if (dataLength > 0) {
			this.data = source.readString();
		}
	}
	
}
