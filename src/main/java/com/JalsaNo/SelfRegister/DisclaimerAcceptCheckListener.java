/*
 * Keeps a disclaimer screen's Next button in step with the accept checkbox. Each check change
 * redraws the checkbox and enables or disables the Next button found in the container view.
 */
package com.JalsaNo.SelfRegister;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import com.JalsaNo.Main.R;
import com.JalsaNo.logs.Log;

class DisclaimerAcceptCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final View container;
    public final CheckBox cb;

    public DisclaimerAcceptCheckListener(CheckBox checkbox, View view)
    {
        cb = checkbox;
        container = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonview, boolean ischecked)
    {
        Log.v("PTT", (new StringBuilder(String.valueOf(getClass().getSimpleName()))).append(" showDisclaimer() on check changed").toString());
        if(ischecked)
            cb.setButtonDrawable(R.drawable.checkboxchecked);
        else
            cb.setButtonDrawable(R.drawable.checkboxcleared);
        // The button is looked up by id in the container on every change rather than stored, so
        // the container must hold a view with id Next.
        ImageButton ibnn = (ImageButton)container.findViewById(R.id.Next);
        if(!ischecked)
            ibnn.setImageResource(R.drawable.next_disabled);
        else
            ibnn.setImageResource(R.drawable.next);
        // Enabled state and focusability both follow the checkbox, so while it is unchecked Next
        // can be neither clicked nor reached by focus navigation.
        ibnn.setEnabled(ischecked);
        ibnn.setFocusable(ischecked);
    }
}
