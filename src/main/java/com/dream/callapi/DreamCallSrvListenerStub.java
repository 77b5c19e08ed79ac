package com.dream.callapi;

import com.dream.call.listener.DreamPhoneStateListener;
import com.dream.call.param.dsp.PhysicalPttListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener binder DrmCallApi registers with the call service; it holds the app's phone-state
 * and physical-PTT listeners.
 */
public class DreamCallSrvListenerStub extends IDrmCallSrvListener.Stub {
    private final List<DreamPhoneStateListener> mPhoneStateListeners = new CopyOnWriteArrayList<>();
    private final List<PhysicalPttListener> mPhysicalPttListeners = new CopyOnWriteArrayList<>();

    public void addDreamPhoneStateListener(DreamPhoneStateListener listener) {
        if (listener != null && !mPhoneStateListeners.contains(listener)) {
            mPhoneStateListeners.add(listener);
        }
    }

    public void removeDreamPhoneStateListener(DreamPhoneStateListener listener) {
        mPhoneStateListeners.remove(listener);
    }

    public void addPhysicalPttListener(PhysicalPttListener listener) {
        if (listener != null && !mPhysicalPttListeners.contains(listener)) {
            mPhysicalPttListeners.add(listener);
        }
    }

    public void removePhysicalPttListener(PhysicalPttListener listener) {
        mPhysicalPttListeners.remove(listener);
    }
}
