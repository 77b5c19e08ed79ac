package com.dream.api.manager.data;

import com.dream.api.bean.ShortData;

public interface ShortDataManager {
    void sendShortData(ShortData shortData);

    void addShortDataListener(ShortDataSendListener sendListener);

    /**
     * The second overload also takes a subID; removal takes only the listener.
     */
    void addShortDataListener(ShortDataSendListener sendListener, int subID);

    void removeShortDataListener(ShortDataSendListener sendListener);
}
