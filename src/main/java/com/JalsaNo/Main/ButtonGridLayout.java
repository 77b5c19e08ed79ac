package com.JalsaNo.Main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * The dial pad: its twelve key buttons in rows of three.
 */
public class ButtonGridLayout extends GridLayout {

    private static final int COLUMNS = 3;

    public ButtonGridLayout(Context context) {
        super(context);
        setColumnCount(COLUMNS);
    }

    public ButtonGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }
}
