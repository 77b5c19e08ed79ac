package com.dream.api.infc;

public interface WidgetKeyManager {
    /**
     * Listeners receive widgetKeyStatus with a single key code.
     */
    void addWidgetKeyListener(WidgetKeyListener widgetKeyListener);

    void removeWidgetKeyListener(WidgetKeyListener widgetKeyListener);
}
