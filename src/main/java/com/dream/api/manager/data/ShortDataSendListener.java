package com.dream.api.manager.data;

import com.dream.api.bean.ShortData;

public interface ShortDataSendListener {
    /**
     * 32768 when the data was refused before sending.
     */
    void onSendShortDataReply(int result);

    /**
     * The 32768 refusal code is stated only for the reply above.
     */
    void onSendShortDataResult(int result);

    void receiveShortData(ShortData shortData);
}
