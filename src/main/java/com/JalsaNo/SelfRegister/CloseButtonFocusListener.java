/*
 * Switches a close image button between close_hov while focused and close otherwise, after
 * notifying JalsaNoMain through coreonUIEventStaticCall(0, 0).
 */
package com.JalsaNo.SelfRegister;

import android.view.View;
import android.widget.ImageButton;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;

class CloseButtonFocusListener implements android.view.View.OnFocusChangeListener {

    public final ImageButton val$closebutton;

    public CloseButtonFocusListener(ImageButton imagebutton)
    {
        val$closebutton = imagebutton;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // The notification goes out on every focus change, whether focus is gained or lost, before
        // the image changes.
        JalsaNoMain.coreonUIEventStaticCall(0, 0);
        if(hasFocus)
            val$closebutton.setImageResource(R.drawable.close_hov);
        else
            val$closebutton.setImageResource(R.drawable.close);
    }
}
