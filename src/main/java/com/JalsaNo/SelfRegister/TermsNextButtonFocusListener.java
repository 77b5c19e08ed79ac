/*
 * Redraws a Next button on focus changes according to a terms checkbox. When checked, the button
 * shows next_hov or next depending on focus; when unchecked, it shows next_disabled.
 */
package com.JalsaNo.SelfRegister;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;

class TermsNextButtonFocusListener implements android.view.View.OnFocusChangeListener {

    public final CheckBox val$termscheck;
    public final ImageButton val$btn;

    public TermsNextButtonFocusListener(CheckBox checkbox, ImageButton imagebutton)
    {
        val$termscheck = checkbox;
        val$btn = imagebutton;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // JalsaNoMain is notified on every focus change, before the checkbox is read.
        JalsaNoMain.coreonUIEventStaticCall(0, 0);
        if(val$termscheck.isChecked())
        {
            if(hasFocus)
                val$btn.setImageResource(R.drawable.next_hov);
            else
                val$btn.setImageResource(R.drawable.next);
        } else
        if(hasFocus)
            val$btn.setImageResource(R.drawable.next_disabled);
        else
            val$btn.setImageResource(R.drawable.next_disabled);
    }
}
