/*
 * Listens for incoming SMS while core sign-in has not yet succeeded, joins the message parts, and
 * passes the text to a listener when it starts with a fixed prefix. One instance is kept in a
 * static field. start first calls stop to drop any earlier instance, then registers a new one,
 * taking the listener from the context if that context implements Listener. stop unregisters the
 * receiver and clears both the listener and the static reference.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.JalsaNo.logs.Log;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "PTT SmsBroadcastReceiver :";
    private final String serviceProviderSmsCondition;
    private Listener listener;
    /**
     * Keeps at most one receiver registered, because start always stops the previous one.
     */
    private static SmsBroadcastReceiver receiver;

    private SmsBroadcastReceiver(String serviceProviderSmsCondition) {
        this.serviceProviderSmsCondition = serviceProviderSmsCondition;
    }

    public interface Listener {
        void onSMSReceived(String sender,String messageText);
    }

    public static SmsBroadcastReceiver getReceiver() {
        return receiver;
    }

    public static boolean start(Context context){
        Log.i("PTT", "SmsBroadcastReceiver try to start");
        SmsBroadcastReceiver.stop(context);
        // Messages whose joined body does not begin with this prefix are ignored in onReceive.
        SmsBroadcastReceiver.receiver = new SmsBroadcastReceiver("getwml.aspx?uname=");


        if(context instanceof  Listener){
            SmsBroadcastReceiver.receiver.listener = (Listener) context;
        }
        // A registration failure is only logged, and start returns true regardless.
        try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				context.registerReceiver(SmsBroadcastReceiver.receiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"), Context.RECEIVER_NOT_EXPORTED);
			}
			else {
				context.registerReceiver(SmsBroadcastReceiver.receiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
			}
            Log.i("PTT", "SmsBroadcastReceiver registerReceiver start");
        }catch (Exception e){
            Log.e("PTT","Exception: " + e,e);
        }
        return true;
    }
    public static boolean stop(Context context){
        if(SmsBroadcastReceiver.receiver != null) {
            // If unregistering throws, the listener and static field stay set, since clearing them
            // comes after that call.
            try {
                context.unregisterReceiver(SmsBroadcastReceiver.receiver);
                SmsBroadcastReceiver.receiver.listener = null;
                SmsBroadcastReceiver.receiver = null;
                Log.i("PTT", "SmsBroadcastReceiver stop");
            }catch(Exception e){
               Log.e("PTT","Exception: " + e,e);
            }
        }
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) return;
		if(MTService.isCoreSignInSuccess){
			Log.i(TAG, "SmsBroadcastReceiver onReceive user signin already done");
			return;
		}
		String sender = "";
		String sms = "";
		// Bodies are joined in order and the sender is taken from the last part; for example,
		// parts "getwml.aspx?un" and "ame=x" join to "getwml.aspx?uname=x", which matches the
		// prefix.
		for(SmsMessage smsh: Telephony.Sms.Intents.getMessagesFromIntent(intent)){
			sender = smsh.getDisplayOriginatingAddress();
			sms = sms + smsh.getMessageBody();
		}
		Log.i(TAG,"sms : " +sender + " : "+sms);
		if(sms.startsWith(serviceProviderSmsCondition)){
			if(this.listener != null){
				this.listener.onSMSReceived(sender,sms);
			}
		}
    }
}
