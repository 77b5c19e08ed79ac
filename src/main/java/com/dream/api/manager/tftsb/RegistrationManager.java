package com.dream.api.manager.tftsb;

import com.dream.api.bean.DsTftsbMNI;

import java.util.List;

public interface RegistrationManager {
    List<DsTftsbMNI> getTftsbMNIList();

    int getTftsbMNIselected();

    int getTftsbQueryTSI();

    int getTftsbTAutoSwitchMNI();

    int getTftsbTQueryTMOMode();

    int getTftsbTRegistrationState();

    void registerListener(TftsbRegistrationManagerListener listener);

    void setTftsbMNIselect(int mni);

    /**
     * Unlike setTftsbMNIselect, which returns nothing, this returns an int and also takes a
     * direction.
     */
    int setTftsbTMNIAutoSwitch(int mni, int direct);

    void unregisterListener(TftsbRegistrationManagerListener listener);
}
