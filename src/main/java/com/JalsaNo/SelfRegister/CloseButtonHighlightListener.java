/*
 * Switches a close image button to close_hov while it has focus and back to close when it loses
 * focus. Unlike CloseButtonFocusListener, it makes no JalsaNoMain call.
 */
package com.JalsaNo.SelfRegister;

import android.view.View;
import android.widget.ImageButton;

import com.JalsaNo.Main.R;

class CloseButtonHighlightListener implements android.view.View.OnFocusChangeListener {

    public final ImageButton val$btn;

    public CloseButtonHighlightListener(ImageButton imagebutton)
    {
        val$btn = imagebutton;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if(hasFocus)
            val$btn.setImageResource(R.drawable.close_hov);
        else
            val$btn.setImageResource(R.drawable.close);
    }
}
