package com.dream.api.infc;

/**
 * Added and removed through SideKeyManager's addSideKeyListener and removeSideKeyListener.
 */
public interface SideKeyListener {
    /**
     * keyCode is the SDK key number (1001 PTT, 1002 top key, 1003 SK1 ...), keyOperation 0 press,
     * 1 release, 2 short press, 4 long press.
     */
    void unsolKeyStatus(int keyCode, int keyOperation);
}
