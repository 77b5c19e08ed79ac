package com.dream.api.infc;

import com.dream.api.bean.LoneWorkerConfig;

/**
 * Several state queries and setters use int rather than boolean, for example isStarted, isFreezed
 * and freeze.
 */
public interface LoneWorkerManager {
    boolean start(LoneWorkerConfig config);

    void registerCallback(LoneWorkerListener callback);

    void unregisterCallback(LoneWorkerListener callback);

    boolean stop();

    int getState();

    void setMenuVisibility(int isVisible);

    int isMenuVisible();

    void notifyPocIncallState(int inCall);

    int isFreezed();

    void freeze(int isFreeze);

    int isStarted();
}
