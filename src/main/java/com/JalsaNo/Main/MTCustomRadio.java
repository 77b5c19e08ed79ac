/*
 * A checkbox widget that adds no behaviour of its own; its three constructors forward to
 * AppCompatCheckBox so it can be created from code or inflated from XML, with or without a default
 * style.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MTCustomRadio extends AppCompatCheckBox {
    public MTCustomRadio(final Context variable) {
        super(variable);
    }

    public MTCustomRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MTCustomRadio(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
