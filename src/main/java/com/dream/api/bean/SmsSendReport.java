/*
 * Report record with two constructors that fill different fields. The first sets result, call
 * type, source and target IDs, reserved and message type. The second sets result, message status,
 * delivery status and encryption. Unset fields stay 0 or null, and toString prints all nine. For
 * example, new SmsSendReport(0, 1, 2, 3) prints messageStatus=1, deliveryStatus=2, e2ee=3,
 * callType=0 and sourceId='null'.
 */
package com.dream.api.bean;

public class SmsSendReport {
	public int result;
	public int callType;
	public int msgType;
	public int messageStatus;
	public int deliveryStatus;
	public String sourceId;
	public String targetId;
	public int reserved;
	public int e2ee;
	@Override
	public String toString() {
		return "SmsSendReport{" +
				"result=" + result +
				", callType=" + callType +
				", sourceId='" + sourceId + '\'' +
				", targetId='" + targetId + '\'' +
				", reserved=" + reserved +
				", msgType=" + msgType +
				", messageStatus=" + messageStatus +
				", deliveryStatus=" + deliveryStatus +
				", e2ee=" + e2ee +
				'}';
	}
	public SmsSendReport(int result, int callType,String sourceId, String targetId,int reserved,int msgType) {
		this.result = result;
		this.callType = callType;
		this.sourceId = sourceId;
		this.targetId = targetId;
		this.reserved = reserved;
		this.msgType = msgType;
	}

	public SmsSendReport(int result, int messageStatus,
						 int deliveryStatus, int e2ee) {
		this.result = result;
		this.messageStatus = messageStatus;
		this.deliveryStatus = deliveryStatus;
		this.e2ee = e2ee;
	}
}
