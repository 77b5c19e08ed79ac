package com.dream.calljar.listener;

import android.os.Binder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener binder DrmCallApi registers with the call service; it holds the app's listeners of
 * each kind.
 */
public class DrmCallListenerStub extends Binder {
    /**
     * Copy-on-write lists let listeners be added or removed while another thread walks a list,
     * without ConcurrentModificationException; every write copies the whole list.
     */
    private final List<IAudioModeListener> mAudioModeListeners = new CopyOnWriteArrayList<>();
    private final List<ICallListListener> mCallListListeners = new CopyOnWriteArrayList<>();
    private final List<IDmrCListener> mDmrCListeners = new CopyOnWriteArrayList<>();
    private final List<IEmgAlarmListener> mEmgAlarmListeners = new CopyOnWriteArrayList<>();
    private final List<IPttEventListener> mPttEventListeners = new CopyOnWriteArrayList<>();
    private final List<IPttStatusListener> mPttStatusListeners = new CopyOnWriteArrayList<>();
    private final List<IUiModeListener> mUiModeListeners = new CopyOnWriteArrayList<>();

    /**
     * A null listener, or one already present by equals, is ignored, so each listener is held at
     * most once.
     */
    private static <T> void add(List<T> list, T listener) {
        if (listener != null && !list.contains(listener)) {
            list.add(listener);
        }
    }

    public void addAudioModeListener(IAudioModeListener listener) {
        add(mAudioModeListeners, listener);
    }

    /**
     * Removing a listener that is absent, or null, leaves the list unchanged.
     */
    public void removeAudioModeListener(IAudioModeListener listener) {
        mAudioModeListeners.remove(listener);
    }

    public void addCallListListener(ICallListListener listener) {
        add(mCallListListeners, listener);
    }

    public void removeCallListListener(ICallListListener listener) {
        mCallListListeners.remove(listener);
    }

    public void addDmrCListener(IDmrCListener listener) {
        add(mDmrCListeners, listener);
    }

    public void removeDmrCListener(IDmrCListener listener) {
        mDmrCListeners.remove(listener);
    }

    public void addEmgAlarmListener(IEmgAlarmListener listener) {
        add(mEmgAlarmListeners, listener);
    }

    public void removeEmgAlarmListener(IEmgAlarmListener listener) {
        mEmgAlarmListeners.remove(listener);
    }

    public void addPttEventListener(IPttEventListener listener) {
        add(mPttEventListeners, listener);
    }

    public void removePttEventListener(IPttEventListener listener) {
        mPttEventListeners.remove(listener);
    }

    public void addPttStatusListener(IPttStatusListener listener) {
        add(mPttStatusListeners, listener);
    }

    public void removePttStatusListener(IPttStatusListener listener) {
        mPttStatusListeners.remove(listener);
    }

    public void addUiModeListener(IUiModeListener listener) {
        add(mUiModeListeners, listener);
    }

    public void removeUiModeListener(IUiModeListener listener) {
        mUiModeListeners.remove(listener);
    }
}
