package com.dream.api.infc;

public interface WidgetKeyListener {
    /**
     * Added and removed through WidgetKeyManager; only the key code is passed.
     */
    void widgetKeyStatus(int keyCode);
}
