/*
 * Holds one short message: an encryption flag, the calling and called addresses each split into ID
 * type, country code, network code and SSI, and a raw byte payload. It is a plain mutable holder.
 * The constructor fills every field, each field has a getter and a setter, and no value is
 * checked. The payload array is stored and returned by reference, so a change made through any
 * holder of that array shows up in all of them.
 */
package com.dream.api.bean;

import java.util.Arrays;

public class TftsbDReceiveShortMessage {

    /**
     * 加密
     */
    private int E2EEncryption;
    /**
     * 呼叫地址类型
     */
    private int CallingIdType;
    /**
     * The calling country code, network code and SSI are stored as plain ints exactly as passed,
     * with no range checks.
     */
    private int CallingMcc;
    private int CallingMnc;
    private int CallingSsi;

    /**
     * 被呼叫地址类型
     */
    private int CalledIdType;
    /**
     * The called-side parts mirror the calling side one for one, so any change to one group
     * usually needs the same change to the other.
     */
    private int CalledMcc;
    private int CalledMnc;
    private int CalledSsi;

    /**
     * 数据
     */
    private byte[] Data;

    /**
     * @param E2EEncryption 加密
     * @param CallingIdType 发起方标识号码类型
     * @param CallingMcc 国家码
     * @param CallingMnc 运营商代码
     * @param CallingSsi 发起方SSI
     * @param CalledIdType 被呼叫号码类型
     * @param CalledMcc  被呼叫国家码
     * @param CalledMnc 被呼叫运营商代码
     * @param CalledSsi 被呼叫SSI号码
     * @param Data 数据
     */
    public TftsbDReceiveShortMessage(int E2EEncryption,int CallingIdType,int CallingMcc,int CallingMnc,int CallingSsi,int CalledIdType,int CalledMcc,
                                     int CalledMnc,int CalledSsi,byte[] Data) {
        // Arguments are assigned in constructor order, calling side first, then called side, then
        // the payload.
        this.E2EEncryption = E2EEncryption;
        this.CallingIdType = CallingIdType;
        this.CallingMcc = CallingMcc;
        this.CallingMnc = CallingMnc;
        this.CallingSsi = CallingSsi;

        this.CalledIdType = CalledIdType;
        this.CalledMcc = CalledMcc;
        this.CalledMnc = CalledMnc;
        this.CalledSsi = CalledSsi;

        // The array is kept as given, not copied. A caller that later refills the same buffer also
        // changes this message's Data.
        this.Data = Data;
    }

    public int getE2EEncryption() {
        return E2EEncryption;
    }

    public void setE2EEncryption(int e2EEncryption) {
        E2EEncryption = e2EEncryption;
    }

    public int getCallingIdType() {
        return CallingIdType;
    }

    public void setCallingIdType(int callingIdType) {
        CallingIdType = callingIdType;
    }

    public int getCallingMcc() {
        return CallingMcc;
    }

    public void setCallingMcc(int callingMcc) {
        CallingMcc = callingMcc;
    }

    public int getCallingMnc() {
        return CallingMnc;
    }

    public void setCallingMnc(int callingMnc) {
        CallingMnc = callingMnc;
    }

    public int getCallingSsi() {
        return CallingSsi;
    }

    public void setCallingSsi(int callingSsi) {
        CallingSsi = callingSsi;
    }

    public int getCalledIdType() {
        return CalledIdType;
    }

    public void setCalledIdType(int calledIdType) {
        CalledIdType = calledIdType;
    }

    public int getCalledMcc() {
        return CalledMcc;
    }

    public void setCalledMcc(int calledMcc) {
        CalledMcc = calledMcc;
    }

    public int getCalledMnc() {
        return CalledMnc;
    }

    public void setCalledMnc(int calledMnc) {
        CalledMnc = calledMnc;
    }

    public int getCalledSsi() {
        return CalledSsi;
    }

    public void setCalledSsi(int calledSsi) {
        CalledSsi = calledSsi;
    }

    /**
     * Returns the stored array itself, so writing into the result alters this object's payload.
     */
    public byte[] getData() {
        return Data;
    }

    /**
     * Replaces the array reference. null is accepted, and toString then prints "null" for Data.
     */
    public void setData(byte[] data) {
        Data = data;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the payload bytes as signed decimals in brackets. For example,
        // bytes 0x01 and 0xFF appear as [1, -1].
        return "TftsbDReceiveShortMessage{" +
                "E2EEncryption=" + E2EEncryption +
                ", CallingIdType=" + CallingIdType +
                ", CallingMcc=" + CallingMcc +
                ", CallingMnc=" + CallingMnc +
                ", CallingSsi=" + CallingSsi +
                ", CalledIdType=" + CalledIdType +
                ", CalledMcc=" + CalledMcc +
                ", CalledMnc=" + CalledMnc +
                ", CalledSsi=" + CalledSsi +
                ", Data=" + Arrays.toString(Data) +
                '}';
    }
}
