/*
 * Shows an SOS screen whose buttons send an SOS through MTService and whose text view displays the
 * current SOS status. If it is launched with the action "SEND_SOS", an SOS is also sent
 * immediately from onCreate. Status updates come from a receiver registered in onCreate for the
 * status action; it writes the resource id from each broadcast into the text view. That receiver
 * is unregistered either by the back button or in onDestroy, and the field is nulled each time so
 * the other path skips it.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.JalsaNo.logs.Log;

public class SOSActivity extends AppCompatActivity{

	/**
	 * Initial status resource shown when the screen is created; the receiver below updates only
	 * the view, not this shared static value.
	 */
	public static int sosStatusText = R.string.sos_status_cleared;

	public ImageButton sosButton = null;
	public Button sendSosButton = null;
	public Button backButton = null;
	public TextView sosStatusTextView = null;

	public BroadcastReceiver sosStatusReceiver = null;
	
	@Override public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
	}
	
	private View.OnClickListener sendSosListener = new View.OnClickListener(){
		public void onClick(View arg0){
			MTService.sendSos("Sos From UI");
		}
	};
	
	  
	  public void onCreate(Bundle savedInstanceState){
		  // The style is applied before setContentView, so the inflated layout uses it.
		  getTheme().applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false);
		  super.onCreate(savedInstanceState);
		  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		  setContentView(R.layout.sosview);
		  setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		  // Any exception while reading the launch intent is swallowed, so the screen still loads
		  // without sending an SOS.
		  try {
			  Intent ii = getIntent();
			  String ss = ii.getAction();
			  if (ss != null) {
				  // The match ignores case, so "send_sos" also triggers an immediate SOS.
				  if (ss.equalsIgnoreCase("SEND_SOS")) {
					  Log.w("Fotcut Test", " Have to send SOS here");
					  MTService.sendSos("Sos From UI");
				  }
			  }
		  }catch(Exception e){}

		  sosButton = findViewById(R.id.sosButton);
		  sendSosButton = findViewById(R.id.sendSos);
		  backButton = findViewById(R.id.back);
		  sosStatusTextView = findViewById(R.id.Sosstatus);
		  sosButton.setOnClickListener(sendSosListener);
		  sendSosButton.setOnClickListener(sendSosListener);

		  // Show over the lock screen and wake the screen
		  Window window = getWindow();
		  window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		  window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		  View.OnClickListener backButtonListener = new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  if (sosStatusReceiver != null) {
					  SOSActivity.this.unregisterReceiver(sosStatusReceiver);
					  sosStatusReceiver = null;
				  }

				  // Only a launch without an action gets RESULT_CANCELED; a launch with any
				  // action, such as SEND_SOS, finishes with the default result.
				  if (getIntent().getAction() == null) {
					  setResult(RESULT_CANCELED, new Intent());
				  }
				  finish();
			  }
		  };

		  backButton.setOnClickListener(backButtonListener);

		  sosStatusTextView.setText(sosStatusText);

		  // Prevents a second receiver being registered for the same activity instance.
		  if (this.sosStatusReceiver == null) {

			  BroadcastReceiver statusReceiver = new BroadcastReceiver(){

				  @Override
				  public void onReceive(Context context, Intent intent){
					  if(sosStatusTextView == null) {
						  return;
					  }
					  // Status text resource sent with the broadcast, -1 means cleared
					  int status = intent.getIntExtra("SOSStatus",-1);
					  // A broadcast without the extra falls back to the cleared text; any other
					  // value is used directly as a string resource id.
					  if(status == -1){
						  status = R.string.sos_status_cleared;
					  }
					  sosStatusTextView.setText(status);
				  }
			  };
			  this.sosStatusReceiver = (BroadcastReceiver)statusReceiver;
			  IntentFilter temp_filter = new IntentFilter("com.JalsaNoMain.SOSActivity.SOS_STATUS_ACTION");

			  // From Android 14 a runtime receiver must declare its export state; NOT_EXPORTED
			  // keeps broadcasts from other apps out.
			  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					registerReceiver(statusReceiver, temp_filter, Context.RECEIVER_NOT_EXPORTED);
			  } else {
				  registerReceiver(statusReceiver, temp_filter);
			  }
		  }
	  }

	  @Override
	  protected void onDestroy(){
		  // Skips the call when the back button has already unregistered the receiver, since
		  // unregistering twice would throw.
		  if (sosStatusReceiver != null) {
			  unregisterReceiver(sosStatusReceiver);
			  sosStatusReceiver = null;
		  }
		  super.onDestroy();
	  }

}
