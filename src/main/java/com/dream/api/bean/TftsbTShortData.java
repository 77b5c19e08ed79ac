/*
 * Describes one short data message: call type, called address (ID type, SSI, country and network
 * codes, SNA, sub ID), a tlUsed value, payload bytes and ESN. It also carries delivery-report,
 * service, store-and-forward, validity and forward-address settings. The ten-argument constructor
 * delegates to the full constructor with every delivery and forward setting set to 0 and
 * forwardESN set to null. The full constructor sets every field directly. All fields can be
 * changed later through setters, and none is validated.
 */
package com.dream.api.bean;

public class TftsbTShortData {
	private int callType;//呼叫类型
	private int calledIdType;//被呼叫号码类型
	private int ssi;//被呼叫ssi
	private int mcc;
	private int mnc;
	private int sna;
	private int SubID;
	private int tlUsed;
	private byte[] data;//数据
	private String esn;
	/**
	 * When built through the ten-argument constructor, this field and the eight forward and
	 * delivery ints after it start at 0.
	 */
	private int deliveryReportRequest;
	private int serviceSelection;
	private int storageForwardControl;
	private int validityPeriod;
	private int forwardAddressType;
	private int forwardSNA;
	private int forwardSsi;

	private int forwardMcc;
	private int forwardMnc;
	private String forwardESN;
	/**
	 * Leaves every int at 0 and esn, data and forwardESN at null, to be filled through setters.
	 */
	public TftsbTShortData() {

	}
	/**
	 * The argument order differs from the full constructor. Here it is sna, SubID, tlUsed, esn,
	 * data; the full form takes sna, tlUsed, data, esn and puts SubID last. For example, new
	 * TftsbTShortData(1, 2, 3, 4, 5, 6, 7, 8, "e", d) gives sna=6, SubID=7, tlUsed=8, esn="e" and
	 * data=d, with the nine remaining ints 0 and forwardESN null.
	 */
	public TftsbTShortData(int callType, int calledIdType, int ssi,
						   int mcc, int mnc,
						   int sna, int SubID, int tlUsed, String esn,
						   byte[] data) {
		// Routing through the full constructor keeps field assignment in one place. The short
		// argument list is reordered into the full one's positions here.
		this(callType,calledIdType,ssi,mcc,mnc,sna,tlUsed,data,esn, 0,0,0,0,
				0,0,0,0,0,null,SubID);
	}
	public TftsbTShortData(int callType, int calledIdType, int ssi,
						   int mcc, int mnc,
						   int sna, int tlUsed,
						   byte[] data,String esn,int deliveryReportRequest, int serviceSelection,
						   int storageForwardControl, int validityPeriod, int forwardAddressType, int forwardSNA,
						   int forwardSsi, int forwardMcc, int forwardMnc, String forwardESN,int SubID) {
		// Every argument is stored as given, with no range checks. esn and forwardESN may be null.
		this.callType = callType;
		this.calledIdType = calledIdType;
		this.ssi = ssi;
		this.mcc = mcc;
		this.mnc = mnc;
		this.sna = sna;
		this.tlUsed = tlUsed;
		// The payload is stored without copying, so the caller's array and this object share its
		// contents.
		this.data = data;
		this.esn = esn;
		this.deliveryReportRequest = deliveryReportRequest;
		this.serviceSelection = serviceSelection;
		this.storageForwardControl = storageForwardControl;
		this.validityPeriod = validityPeriod;
		this.forwardAddressType = forwardAddressType;
		this.forwardSNA = forwardSNA;
		this.forwardSsi = forwardSsi;
		this.forwardMcc = forwardMcc;
		this.forwardMnc = forwardMnc;
		this.forwardESN = forwardESN;
		this.SubID =SubID;
	}

	public int getCallType() {
		return callType;
	}

	public int getCalledIdType() {
		return calledIdType;
	}

	public int getSsi() {
		return ssi;
	}

	public int getSna() {
		return sna;
	}

	public int getTlUsed() {
		return tlUsed;
	}

	/**
	 * Returns the stored array itself; writes into it change this object's payload.
	 */
	public byte[] getData() {
		return data;
	}

	public void setCallType(int callType) {
		this.callType = callType;
	}

	public void setCalledIdType(int calledIdType) {
		this.calledIdType = calledIdType;
	}

	public void setSsi(int ssi) {
		this.ssi = ssi;
	}

	public void setSna(int sna) {
		this.sna = sna;
	}

	public void setTlUsed(int tlUsed) {
		this.tlUsed = tlUsed;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public int getMcc() {
		return mcc;
	}

	public int getMnc() {
		return mnc;
	}

	public void setMcc(int mcc) {
		this.mcc = mcc;
	}

	public void setMnc(int mnc) {
		this.mnc = mnc;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public int getDeliveryReportRequest() {
		return deliveryReportRequest;
	}

	public void setDeliveryReportRequest(int deliveryReportRequest) {
		this.deliveryReportRequest = deliveryReportRequest;
	}

	public int getServiceSelection() {
		return serviceSelection;
	}

	public void setServiceSelection(int serviceSelection) {
		this.serviceSelection = serviceSelection;
	}

	public int getStorageForwardControl() {
		return storageForwardControl;
	}

	public void setStorageForwardControl(int storageForwardControl) {
		this.storageForwardControl = storageForwardControl;
	}

	public int getValidityPeriod() {
		return validityPeriod;
	}

	public void setValidityPeriod(int validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	public int getForwardAddressType() {
		return forwardAddressType;
	}

	public void setForwardAddressType(int forwardAddressType) {
		this.forwardAddressType = forwardAddressType;
	}

	public int getForwardSNA() {
		return forwardSNA;
	}

	public void setForwardSNA(int forwardSNA) {
		this.forwardSNA = forwardSNA;
	}

	public int getForwardSsi() {
		return forwardSsi;
	}

	public void setForwardSsi(int forwardSsi) {
		this.forwardSsi = forwardSsi;
	}

	public int getForwardMcc() {
		return forwardMcc;
	}

	public void setForwardMcc(int forwardMcc) {
		this.forwardMcc = forwardMcc;
	}

	public int getForwardMnc() {
		return forwardMnc;
	}

	public void setForwardMnc(int forwardMnc) {
		this.forwardMnc = forwardMnc;
	}

	public String getForwardESN() {
		return forwardESN;
	}

	public void setForwardESN(String forwardESN) {
		this.forwardESN = forwardESN;
	}

	/**
	 * The accessors use the name SubId while the field is SubID. Both refer to the value passed as
	 * SubID to either constructor.
	 */
	public int getSubId() {
		return SubID;
	}

	public void setSubId(int subId) {
		SubID = subId;
	}

	@Override
	public String toString() {
		return "TftsbTShortData [callType=" + callType + ", calledIdType="
				+ calledIdType + ", ssi=" + ssi + ", sna=" + sna + ", tlUsed="
				+ tlUsed + ", data=" + data + ", esn=" + esn
				+ ", deliveryReportRequest=" + deliveryReportRequest
				+ ", serviceSelection=" + serviceSelection
				+ ", storageForwardControl=" + storageForwardControl
				+ ", validityPeriod=" + validityPeriod
				+ ", forwardAddressType=" + forwardAddressType
				+ ", forwardSNA=" + forwardSNA + ", forwardSsi=" + forwardSsi
				+ ", forwardMcc=" + forwardMcc + ", forwardMnc=" + forwardMnc
				+ ", forwardESN=" + forwardESN + "]";
	}

}
