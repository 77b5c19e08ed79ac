/*
 * Shows a modal alert built from the "msg" intent extra over an empty layout, and finishes the
 * activity when either button is pressed. The message appears both in the layout's text view and
 * as the dialog title.
 */
package com.JalsaNo.Main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.JalsaNo.logs.Log;

public class _MTAlertDialog extends FragmentActivity {

	@Override
	public void onCreate(Bundle bundle)
	{
        super.onCreate(bundle);
        // The layout must contain the text view looked up below. If it does not, findViewById
        // returns null and setText throws.
        setContentView(R.layout.empty);
		
		Bundle extras = getIntent().getExtras(); 
		String msg = getIntent().getStringExtra("msg");
		TextView v = (TextView) findViewById(R.id.text);
		v.setText(msg);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(msg);
		
		// add a button
		builder.setPositiveButton(getString(R.string.ok), 
			new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int id) {
		        	// OK only ends the activity. The dialog goes away with it.
		        	finish();
		        }
		});

        builder.setNegativeButton(getString(R.string.back),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    	dialog.cancel();
                        // Back cancels the dialog first, then ends the activity.
                        finish();
                    }
                });
		
		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
            @Override
            public boolean onKey(DialogInterface dlg, int keyCode, KeyEvent key) {
            	// Every key, including Back, is logged at verbose level with its code and action.
            	Log.v("PTT", getClass().getSimpleName()+" keyCode="+keyCode+" KeyEvent="+key.getAction());

                // Returning true consumes every key event, so Back cannot dismiss the dialog. Only
                // its buttons can.
                return true;
            }
        });

		
	    // create alert dialog
	    AlertDialog alertDialog = builder.create();
		// Touches outside the dialog also do nothing, which leaves the two buttons as the only way
		// out.
		alertDialog.setCanceledOnTouchOutside(false);
	    // show it
	    alertDialog.show();
	}

}
