package com.dream.api.infc;

public interface GetRadioInfoListener {
    /**
     * Receives the answer to SettingManager.getRadioInformation; the Default implementation never
     * calls it.
     */
    void onCallback(int result, int operate, String content);
}
