/*
 * Updates a checkbox's button image whenever the checkbox gains or loses focus, so the image shows
 * both the focus state and the checked state.
 */
package com.JalsaNo.SelfRegister;

import android.view.View;
import android.widget.CheckBox;

import com.JalsaNo.Main.R;

class CheckBoxFocusListener implements android.view.View.OnFocusChangeListener {

    public final CheckBox val$cb;

    public CheckBoxFocusListener(CheckBox checkbox)
    {
        val$cb = checkbox;
    }

    @Override
    public void onFocusChange(View v, boolean hasfocus)
    {
        // When focused, a checked box shows checkboxchecked and an unchecked one shows
        // checkboxcleared. When focus is lost, a checked box shows checkboxunchecked and an
        // unchecked one shows checkboxuncleared.
        if(hasfocus)
        {
            if(val$cb.isChecked())
                val$cb.setButtonDrawable(R.drawable.checkboxchecked);
            else
                val$cb.setButtonDrawable(R.drawable.checkboxcleared);
        } else
        if(val$cb.isChecked())
            val$cb.setButtonDrawable(R.drawable.checkboxunchecked);
        else
            val$cb.setButtonDrawable(R.drawable.checkboxuncleared);
    }
}
