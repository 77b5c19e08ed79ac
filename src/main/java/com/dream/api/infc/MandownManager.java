package com.dream.api.infc;

import com.dream.api.bean.MandownConfigBean;

/**
 * Start, stop and reset return int results; the config is a MandownConfigBean.
 */
public interface MandownManager {
    void addMandownListener(MandownListener callback);

    void removeMandownListener(MandownListener callback);

    int isMandownEnabled();

    MandownConfigBean getMandownConfig();

    int getMandownStatus();

    int resetMandown();

    int startMandown(MandownConfigBean config);

    int stopMandown();
}
