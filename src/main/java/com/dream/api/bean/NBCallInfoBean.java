/*
 * Carries one snapshot of a call: its status, the disconnect reason, call type, encryption flag,
 * the other side's operation, and the IDs and names of both parties. All values are set once
 * through the constructor and read back through getters. There are no setters, although the
 * package-private fields can still be written by classes in the same package.
 */
package com.dream.api.bean;

public class NBCallInfoBean {
    int callStatus;
    int callError;
    int callType;
    int e2ee;
    int operationType;
    String targetID;
    String senderID;
    String targetAlias;
    String senderAlias;

    /**
     *
     * @param callStatus 当前状态
     * @param callError 拆线原因
     * @param callType 类型
     * @param e2ee 加密
     * @param operationType 对方操作
     * @param targetID 被呼方id
     * @param senderID 发起方id
     * @param targetAlias 被呼方名字
     * @param senderAlias 发起方名字
     */
    public NBCallInfoBean(int callStatus,int callError, int callType, int e2ee, int operationType, String targetID, String senderID, String targetAlias, String senderAlias) {
        // Each argument is stored exactly as given, with no range or null checks. Unknown codes or
        // null IDs and names therefore reach the getters unchanged.
        this.callStatus = callStatus;
        this.callError = callError;
        this.callType = callType;
        this.e2ee = e2ee;
        this.operationType = operationType;
        this.targetID = targetID;
        this.senderID = senderID;
        this.targetAlias = targetAlias;
        this.senderAlias = senderAlias;
    }


    /**
     * callError is listed before callStatus here, while the constructor takes callStatus first.
     * Keep that order in mind when matching arguments to getters.
     */
    public int getCallError() {
        return callError;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public int getCallType() {
        return callType;
    }

    public int getE2ee() {
        return e2ee;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getSenderAlias() {
        return senderAlias;
    }

    public String getSenderID() {
        return senderID;
    }

    public String getTargetAlias() {
        return targetAlias;
    }

    public String getTargetID() {
        return targetID;
    }
}
