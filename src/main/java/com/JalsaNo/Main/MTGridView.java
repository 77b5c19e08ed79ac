package com.JalsaNo.Main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The scan list grid of the home screen.
 */
public class MTGridView extends GridView {

    public MTGridView(Context context) {
        super(context);
    }

    /**
     * Inflating this view from layout XML needs this two-argument constructor.
     */
    public MTGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
