package com.dream.api.infc;

public interface TCallTalkAroundStatusListener {
    /**
     * Registered through CallManager.registerTTalkAroundListener; gssi is passed as a String.
     */
    void onTCallTalkAroundStatus(boolean talkAround, String gssi);
}
