/*
 * Holds one deferred short-data message received from the base station side and moves it through a
 * Parcel whose layout changes with its contents. The three calling-party fields are present only
 * when callingTSIType is non-zero, and callingESN only when numCallingEsn is non-zero. The three
 * gateway fields are present only when communicationType is non-zero, and data only when
 * dataLength is positive. The writer tests these conditions on its own fields, and the private
 * Parcel constructor tests them on values it has just read, so both sides stay aligned. toString
 * applies the same gating to the calling, gateway and data fields.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

//递延短数据业务接收到的基站侧发过来的短数据业务的数据结构
public class DuTftsbDReceiveSDS implements Parcelable {
	public static final int AISERVICE_13 = 13;
	
	public int serialNum = 0;   //序列号，发出或是接收的短数据序列号
	public int year;        //发送数据时的时间戳年
	public int month;       //发送数据时的时间戳月
	public int day;         //发送数据时的时间戳日
	public int hour;        //发送数据时的时间戳时
	public int minute;      //发送数据时的时间戳分
	public int second;      //发送数据时的时间戳秒
	public int reserve;
	public int E2EEncryption; //"0"表示非加密，"1"表示加密。
	public int modeType;    //模式类型:0表示信息消息模式，1表示状态消息模式
	public int mccCalled;   //被叫方mcc，如果为0，则采用默认mcc
	public int mncCalled;   //被叫方mnc，如果为0，则采用默认mnc
	public int issi_gssiCalled;//被叫方的issi或是gssi
	public int callingTSIType;//主叫类型, 0表示标识为issi,1表示标识为gssi
	public int mccCalling;
	public int mncCalling;
	public int issi_gssiCalling;
	public int numCallingEsn;   //当前短数据业务源终端编号长度。	取值范围为0-15
	/**
	 * callingESN and data both start as "", so when the reader skips them (numCallingEsn is 0, or
	 * dataLength is 0 or less) they stay empty rather than null.
	 */
	public String callingESN = "";    //送终端编号， 取值范围0-9的ASC码
	public int ack;                 //表示基站返回递延短数据确认，也就是此结构体的值一定是置0;取值范围为0-1 
	public int priorityLevel;//优先级等级，取值范围0-13（此业务只能是5-6）
	public int AIEncryption; //AI加密，取值范围 0-7（此业务只能是缺省值 0）
	public int communicationType; //0表示本地短数据，1表示远地短数据
	public int getwayMacc;       //网关mcc
	public int getwayMnc;        //网关mnc
	public int getwayAdd;        //网关wap地址
	public int dataLength;       //用户数据区长度					
	public String data = "";      //最大支持253的定长数据（只有长度大于0的时候才显示data字段里的数据）
	
	public DuTftsbDReceiveSDS(){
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
		buffer.append("modeType:").append(modeType).append(" ");
		buffer.append("mccCalled:").append(mccCalled).append(" ");
		buffer.append("mncCalled:").append(mncCalled).append(" ");
		buffer.append("issi_gssiCalled:").append(issi_gssiCalled).append(" ");
		buffer.append("callingTSIType:").append(callingTSIType).append(" ");
		// The calling mcc, mnc and issi_gssi are printed only for a non-zero callingTSIType,
		// matching the fields that writeToParcel includes.
		if (callingTSIType !=0 ) {
			buffer.append("mccCalling:").append(mccCalling).append(" ");
			buffer.append("mncCalling:").append(mncCalling).append(" ");
			buffer.append("issi_gssiCalling:").append(issi_gssiCalling).append(" ");
		}
		buffer.append("numCallingEsn:").append(numCallingEsn).append(" ");
		buffer.append("callingESN:").append(callingESN).append(" ");
		buffer.append("ack:").append(ack).append(" ");
		buffer.append("priorityLevel:").append(priorityLevel).append(" ");
		buffer.append("AIEncryption:").append(AIEncryption).append(" ");
		buffer.append("communicationType:").append(communicationType).append(" ");
		if (communicationType !=0 ) {
			buffer.append("getwayMacc:").append(getwayMacc).append(" ");
			buffer.append("getwayMnc:").append(getwayMnc).append(" ");
			buffer.append("getwayAdd:").append(getwayAdd).append(" ");
		}
		buffer.append("dataLength:"+dataLength+" ");
		// A zero or negative dataLength leaves data out of the text.
		if (dataLength > 0) {
			buffer.append("data:"+data+" ");
		}
		return buffer.toString();
	}
	/**
	 * Worked layout: with callingTSIType, numCallingEsn, communicationType and dataLength all 0,
	 * the Parcel holds exactly 20 ints and no strings. Setting callingTSIType to 1 adds 3 ints
	 * right after it, and a dataLength of 5 adds one string after dataLength.
	 */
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
		dest.writeInt(modeType);
		dest.writeInt(mccCalled);
		dest.writeInt(mncCalled);
		dest.writeInt(issi_gssiCalled);
		dest.writeInt(callingTSIType);
		if (callingTSIType !=0 ) {
			dest.writeInt(mccCalling);
			dest.writeInt(mncCalling);
			dest.writeInt(issi_gssiCalling);
		}
		dest.writeInt(numCallingEsn);
		// Any non-zero count writes the string, a negative one included, and the string's length
		// is not checked against the count.
		if (numCallingEsn !=0  ) {
			dest.writeString(callingESN);
		}
		dest.writeInt(ack);
		dest.writeInt(priorityLevel);
		dest.writeInt(AIEncryption);
		dest.writeInt(communicationType);
		if (communicationType !=0  ) {
			dest.writeInt(getwayMacc);
			dest.writeInt(getwayMnc);
			dest.writeInt(getwayAdd);
		}
		dest.writeInt(dataLength);
		// data is written only for a positive dataLength, and its content is not compared with
		// that length.
		if (dataLength > 0) {
			dest.writeString(data);
		}
	}
	public static final Creator<DuTftsbDReceiveSDS> CREATOR 
		= new Creator<DuTftsbDReceiveSDS>() {
			@Override
			public DuTftsbDReceiveSDS createFromParcel(Parcel source) {
				return new DuTftsbDReceiveSDS(source);
			}
			@Override
			public DuTftsbDReceiveSDS[] newArray(int size) {
				return new DuTftsbDReceiveSDS[size];
			}
	};
	/**
	 * Each optional read is guarded by the control value read just before it. A condition changed
	 * in writeToParcel must be changed here too, or every later field is read from the wrong
	 * position.
	 */
	private DuTftsbDReceiveSDS(Parcel source) {
		this.serialNum = source.readInt();
		this.year = source.readInt();
		this.month = source.readInt();
		this.day = source.readInt();
		this.hour = source.readInt();
		this.minute = source.readInt();
		this.second = source.readInt();
		this.reserve = source.readInt();
		this.E2EEncryption = source.readInt();
		this.modeType = source.readInt();
		this.mccCalled = source.readInt();
		this.mncCalled = source.readInt();
		this.issi_gssiCalled = source.readInt();
		this.callingTSIType = source.readInt();
		if (callingTSIType !=0 ) {
			this.mccCalling = source.readInt();
			this.mncCalling = source.readInt();
			this.issi_gssiCalling = source.readInt();
		}
		this.numCallingEsn = source.readInt();
		if (numCallingEsn !=0 ) {
			this.callingESN = source.readString();
		}
		this.ack = source.readInt();
		this.priorityLevel = source.readInt();
		this.AIEncryption = source.readInt();
		this.communicationType = source.readInt();
		if (communicationType !=0 ) {
			this.getwayMacc = source.readInt();
			this.getwayMnc = source.readInt();
			this.getwayAdd = source.readInt();
		}
		this.dataLength  = source.readInt();
		if (dataLength > 0) {
			this.data = source.readString();
		}
	}
	
}
