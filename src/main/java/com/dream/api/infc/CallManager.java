package com.dream.api.infc;

import com.dream.api.bean.GroupBean;

/**
 * Listeners added here receive CallManagerListener callbacks; NB call info and talk-around status
 * use their own register methods below.
 */
public interface CallManager {
    void addCallManagerListener(CallManagerListener listener);

    void removeCallManagerListener(CallManagerListener listener);

    int getDevicePriority(int priority);

    int getPocPriority(int priority);

    boolean isPocAllowedInitiateCall(int priority);

    boolean isPocAllowedAcceptCall(int priority);

    /**
     * Unlike isPocAllowedInitiateCall, these two return a GroupBean instead of a plain boolean for
     * the same priority.
     */
    GroupBean isAllowedInitiateCallForGroupInfo(int priority);

    GroupBean isAllowedAcceptCallForGroupInfo(int priority);

    void notifyPocActivityStatus(boolean isPocInActiveState);

    int getPocCallStatus();

    int getNbCallStatus();

    void notifyPocId(String userId, String groupId);

    void notifyPocShortcut(String pocShortcut);

    void notifyPocValidDate(String validDate);

    void notifyPocConnected();

    void notifyPocDisconnected();

    void notifyPocDetailCallStatus(int statusCode, int failCode);

    void notifyPocCallStatus(String callNumber, int activeStatus, boolean isIncomingCall, int callType);

    /**
     * Overload of the above without the callType argument.
     */
    void notifyPocCallStatus(String callNumber, int activeStatus, boolean isIncomingCall);

    void setDefaultContactName(String name);

    void setGroupCallName(String groupName);

    void notifyNormalCallPriorityLevel(int deviceCallPriorityLevel);

    void notifyPocInfoToNb(String callingId, String groupId, int pocAction);

    void setupNBCCall(String callNumber, int callType);

    void setEmegencyCall();

    void releaseNBCCall();

    void registerNBCallInfoListener(NBCallInfoListener listener);

    void unRegisterNBCallInfoListener(NBCallInfoListener listener);

    void registerTTalkAroundListener(TCallTalkAroundStatusListener listener);

    void unRegisterTTalkAroundListener(TCallTalkAroundStatusListener listener);

    void setCallingContactName(String callingName, String groupName, int state);
}
