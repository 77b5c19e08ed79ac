/*
 * Implements the call manager by handing every PoC query and status update to a system service
 * obtained by name, rather than arbitrating locally as the PNC classes do. Events from the service
 * arrive on callManagerListener and are relayed to the inherited listenerList. That single bridge
 * listener is registered with the service when the first app listener is added and unregistered
 * when the last one is removed. Priorities pass through both ways unconverted.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.dream.ICallManagerListener;
import android.dream.ThirdInterfaceManager;

import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.LogUtil;

import java.util.Iterator;

public class CallManagerImpl_THIRD extends CallManagerImpl {

    private ThirdInterfaceManager manager = (ThirdInterfaceManager) mContext.getSystemService("third_interface_service");

    /**
     * Relays each service callback to every listener synchronously, without posting to a handler.
     */
    private ICallManagerListener callManagerListener = new ICallManagerListener() {

        public void endAllPocCall() {
            Iterator iterator = listenerList.iterator();

            while (iterator.hasNext()) {
                CallManagerListener listener = (CallManagerListener) iterator.next();
                listener.endAllPocCall();
            }
        }

        public void onPhoneCallEnd() {
            Iterator iterator = listenerList.iterator();

            while (iterator.hasNext()) {
                CallManagerListener listener = (CallManagerListener) iterator.next();
                listener.onPhoneCallEnd();
            }
        }

        public void onPhoneCallEnter() {
            Iterator iterator = listenerList.iterator();

            while (iterator.hasNext()) {
                CallManagerListener listener = (CallManagerListener) iterator.next();
                listener.onPhoneCallEnter();
            }
        }

        public void unsolPocCallStatus(int status) {
            Iterator iterator = listenerList.iterator();

            while (iterator.hasNext()) {
                CallManagerListener listener = (CallManagerListener) iterator.next();
                listener.unsolPocCallStatus(status);
            }
        }
    };

    @Override
    public void addCallManagerListener(CallManagerListener listener) {
        LogUtil.d("impl_third addCallManagerListener listener=" + listener);
        if (listener != null) {
            listenerList.add(listener);
            // Each added listener is told onApiConnected(true) at once.
            listener.onApiConnected(true);
            // A size of 1 after the add means this is the first listener, so the bridge is
            // registered once.
            if (listenerList.size() == 1) {
                manager.addCallManagerListener(callManagerListener);
            }
        }
    }

    @Override
    public void removeCallManagerListener(CallManagerListener listener) {
        if (listener != null) {
            listenerList.remove(listener);
            // The bridge is unregistered only once the list is empty; removing a listener that was
            // never added, while the list is empty, still calls remove on the service.
            if (listenerList.size() == 0) {
                manager.removeCallManagerListener(callManagerListener);
            }
        }
    }

    /**
     * No broadcasts are handled here; events reach listeners through the service callbacks.
     */
    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {

    }

    @Override
    public boolean isPocAllowedAcceptCall(int callPriority) {
        return manager.isPocAllowedAcceptCall(callPriority);
    }

    @Override
    public boolean isPocAllowedInitiateCall(int callPriority) {
        return manager.isPocAllowedInitiateCall(callPriority);
    }

    @Override
    public int getPocCallStatus() {
        return manager.getPocCallStatus();
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int callPriority, boolean isEnd) {
        manager.notifyPocCallStatus(callFlag, callPriority, isEnd);
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int callPriority, boolean isEnd, int extra) {
        // The extra argument is dropped.
        notifyPocCallStatus(callFlag, callPriority, isEnd);
    }
}
