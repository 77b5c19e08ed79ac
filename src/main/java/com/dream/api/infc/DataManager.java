package com.dream.api.infc;

import com.dream.api.manager.data.ShortDataManager;
import com.dream.api.manager.data.SmsManager;

/**
 * Gives the short data and SMS managers of the data package.
 */
public interface DataManager {
    ShortDataManager getShortDataManager();

    SmsManager getSmsManager();
}
