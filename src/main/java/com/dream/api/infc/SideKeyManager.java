package com.dream.api.infc;

/**
 * Listeners receive unsolKeyStatus with the key codes listed on SideKeyListener.
 */
public interface SideKeyManager {
    void addSideKeyListener(SideKeyListener sideKeyListener);

    void removeSideKeyListener(SideKeyListener sideKeyListener);
}
