/*
 * Gives an app a single entry point to the DrmCallApi call service and forwards every call to one
 * DrmCallApi made in the constructor. The constructor records the caller's package name once and
 * passes it on every enable and disable NB PTT request. The POC connect and disconnect
 * notifications turn into disable and enable NB PTT requests with a fixed app id. Listener
 * registration, permission checks and status reports are passed through unchanged.
 */
package com.dream.calljar.callapi;

import android.content.Context;
import android.util.Log;

import com.dream.calljar.listener.IPttEventListener;
import com.dream.calljar.listener.IPttStatusListener;

public class CallManager {
	
	private final String tag = "CallManager";
	
	private DrmCallApi mDrmCallApi = null;
	
	/**
	 * Taken from the Context given to the constructor, so every request is tagged with that app's
	 * package.
	 */
	private String contextPackage = null;
	
	public CallManager(Context context, DrmCallApi.DrmCallApiConnectStateListener listener){
		contextPackage = context.getPackageName();
		mDrmCallApi = new DrmCallApi(context, listener, contextPackage);
		Log.d(tag, "CallManager contextPackage:"+contextPackage);
	}	
	
	public void addPttEventListener(IPttEventListener listener) {
		mDrmCallApi.addPttEventListener(listener);
	}
	
	public void removePttEventListener(IPttEventListener listener) {
		mDrmCallApi.removePttEventListener(listener);
	}
	
	public void addPttStatusListener(IPttStatusListener listener) {
		mDrmCallApi.addPttStatusListener(listener);
	}
	
	public void removePttStatusListener(IPttStatusListener listener) {
		mDrmCallApi.removePttStatusListener(listener);
	}

	@Deprecated
	public boolean enableNbPtt(int appId){
		return mDrmCallApi.enableNbPtt(appId, contextPackage);
	}
	
	@Deprecated
	public boolean disableNbPtt(int appId) {
		return mDrmCallApi.disableNbPtt(appId, contextPackage);
	}
	public boolean isPocAllowedAcceptCall(int event) {
		return mDrmCallApi.isPocAllowedAcceptCall(event);
	}
	
	public boolean isPocAllowedInitiateCall(int event) {
		return mDrmCallApi.isPocAllowedInitiateCall(event);
	}
	
	public void notifyPocCallStatus(String networkInfo, int event, boolean bSuccess){
		mDrmCallApi.notifyPocCallStatus(networkInfo, event, bSuccess);
	}
	
	public void notifyPocActivityStatus(boolean activity){
		mDrmCallApi.notifyPocActivityStatus(activity);
	}
	
	/**
	 * A POC connection disables NB PTT for app id 9, and notifyPocDisconnected enables it again.
	 * The boolean result of each request is dropped.
	 */
	public void notifyPocConnected() {
		mDrmCallApi.disableNbPtt(9, contextPackage);
	}
	
	public void notifyPocDisconnected() {
		mDrmCallApi.enableNbPtt(9, contextPackage);
	}
	
	/**
	 * Hands teardown to DrmCallApi. This manager keeps no other state to clear.
	 */
	public void release(){
		mDrmCallApi.release();
	}
	
	@Deprecated
    public void notifyPocCallStatus(String strNetworkInfo, boolean isCall, boolean isAnswer){
		mDrmCallApi.notifyPocCallStatus(strNetworkInfo, isCall, isAnswer);
	}
	
	@Deprecated
	public boolean isAllowedPocHandleIncomingCall(boolean isAllowed){
		return mDrmCallApi.isAllowedPocHandleIncomingCall(isAllowed);
	}
	
	@Deprecated
    public boolean isAllowedPocSetupCall(boolean isAllowed){
		return mDrmCallApi.isAllowedPocSetupCall(isAllowed);
	}

}
