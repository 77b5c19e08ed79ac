package com.JalsaNo.Main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabWidget;

/**
 * The tab strip of the main screen's MTTabHost.
 */
public class MTTabWidget extends TabWidget {

    public MTTabWidget(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML uses this constructor; without it the layout cannot create the
     * widget.
     */
    public MTTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
