/*
 * Acts as the client of a hard key service found through ServiceManager. It forwards key events
 * and the low-power setting, and fans key callbacks from the service out to local listeners. Each
 * of the two listener lists shares one binder callback stub. That stub is created and registered
 * when the first listener arrives, dispatches every event to all listeners, and is unregistered
 * and dropped when the list empties. getStub checks the cached binder before each call; after
 * replacing a dead one, recoverLink registers the existing stubs on the new binder. Forwarding
 * methods print and swallow failures, while register and unregister methods let a RemoteException
 * through.
 */
package com.zenlezo.autosdk.hardkey;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class HardKeyManager {
    private static final String SERVER = "com.zenlezo.auto.IBINDER_HARDKEY";
    public static final String TAG = "HardKeyManager";
    private static HardKeyManager mInstance = null;
    private Context mContext;
    /**
     * Looked up when the singleton is built. It is null if the service is not registered then, and
     * getStub retries the lookup.
     */
    private IHardKey mHardKey = IHardKey.Stub.asInterface(ServiceManager.getService(SERVER));
    /**
     * Set when the first hard key listener is added and cleared when the last one is removed.
     * While it is set, recoverLink registers it again after a reconnect.
     */
    private HardKeyCallbackStub mHardKeyCallback;
    /**
     * A copy-on-write list: each dispatch iterates over a snapshot, so a listener can register or
     * unregister from inside a callback without disturbing the current loop.
     */
    private CopyOnWriteArrayList<HardKeyListener> mHardKeyObservers = new CopyOnWriteArrayList<>();
    private ProgrammableCallBackStub mProgrammableCallback;
    private CopyOnWriteArrayList<ProgrammableListener> mProgrammableObservers = new CopyOnWriteArrayList<>();

    public interface HardKeyListener {
        void onAlarmInputKeyEvent(boolean longPressed, boolean keyDown);

        void onPTTInputKeyEvent(boolean longPressed, boolean keyDown);

        void onRecordAudioInputKeyEvent(boolean longPressed, boolean keyDown);

        void onRecordVideoInputKeyEvent(boolean longPressed, boolean keyDown);

        void onShutterInputKeyEvent(boolean longPressed, boolean keyDown);
    }

    public interface ProgrammableListener {
        void onProgrammableCallBack(int keycode);
    }

    /**
     * Binder callback for programmable keys. Each incoming keycode is logged and passed to every
     * registered ProgrammableListener in list order.
     */
    public class ProgrammableCallBackStub extends IProgrammableCallBack.Stub {
        @Override
        public void onProgrammableCallBack(int keycode) throws RemoteException {
            Log.e(TAG, "onProgrammableCallBack -- value = " + keycode);
            Iterator it = HardKeyManager.this.mProgrammableObservers.iterator();
            while (it.hasNext()) {
                ((ProgrammableListener) it.next()).onProgrammableCallBack(keycode);
            }
        }
    }

    /**
     * Binder callback for the five fixed keys. Each method passes the longPressed and keyDown
     * flags unchanged to the matching method of every HardKeyListener. A listener that throws
     * stops delivery to the listeners after it.
     */
    public class HardKeyCallbackStub extends IHardKeyCallback.Stub {
        @Override
        public void onShutterInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException {
            Iterator it = HardKeyManager.this.mHardKeyObservers.iterator();
            while (it.hasNext()) {
                ((HardKeyListener) it.next()).onShutterInputKeyEvent(longPressed, keyDown);
            }
        }

        @Override
        public void onRecordVideoInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException {
            Iterator it = HardKeyManager.this.mHardKeyObservers.iterator();
            while (it.hasNext()) {
                ((HardKeyListener) it.next()).onRecordVideoInputKeyEvent(longPressed, keyDown);
            }
        }

        @Override
        public void onRecordAudioInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException {
            Iterator it = HardKeyManager.this.mHardKeyObservers.iterator();
            while (it.hasNext()) {
                ((HardKeyListener) it.next()).onRecordAudioInputKeyEvent(longPressed, keyDown);
            }
        }

        @Override
        public void onAlarmInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException {
            Iterator it = HardKeyManager.this.mHardKeyObservers.iterator();
            while (it.hasNext()) {
                ((HardKeyListener) it.next()).onAlarmInputKeyEvent(longPressed, keyDown);
            }
        }

        @Override
        public void onPTTInputKeyEvent(boolean longPressed, boolean keyDown) throws RemoteException {
            Log.e(TAG, "onPTTInputKeyEvent -- longPress = " + longPressed + "  down = " + keyDown);
            Iterator it = HardKeyManager.this.mHardKeyObservers.iterator();
            while (it.hasNext()) {
                ((HardKeyListener) it.next()).onPTTInputKeyEvent(longPressed, keyDown);
            }
        }
    }

    private HardKeyManager() {
    }

    /**
     * Lazy singleton: the first call creates the instance and later calls return the same one, so
     * all listeners and callback stubs live in that one object.
     */
    public static HardKeyManager getInstance() {
        if (mInstance == null) {
            mInstance = new HardKeyManager();
        }
        return mInstance;
    }

    private IHardKey getNewStub() {
        Log.i(TAG, "getNewStub() 123 invoked");
        // Stores the result even when it is null, so the next getStub repeats the lookup.
        this.mHardKey = IHardKey.Stub.asInterface(ServiceManager.getService(SERVER));
        return this.mHardKey;
    }

    /**
     * Returns null when the service cannot be found at all. A cached binder that is dead or fails
     * ping is replaced by a new lookup, which returns null if the service is gone.
     */
    private IHardKey getStub() {
        if (this.mHardKey == null) {
            getNewStub();
        }
        if (this.mHardKey == null) {
            Log.e(TAG, "mHardKey service doesn't start");
            return null;
        } else if (this.mHardKey.asBinder().isBinderAlive() && this.mHardKey.asBinder().pingBinder()) {
            Log.d(TAG, "mHardKey.asBinder().isBinderAlive() true");
            return this.mHardKey;
        } else {
            Log.d(TAG, "mHardKey.asBinder().isBinderAlive() false");
            IHardKey stub = getNewStub();
            // The callbacks were registered through the old binder, so the existing stubs are
            // registered again on the replacement. With a null replacement, recoverLink only logs.
            recoverLink(stub);
            return stub;
        }
    }

    /**
     * Re-registers the shared callbacks with the given fresh stub, each only while its listeners
     * exist. It does not call getStub, so a stub that is dead again cannot recurse.
     */
    private void recoverLink(IHardKey stub) {
        if (stub == null) {
            Log.e(TAG, "recoverLink stub is null");
            return;
        }
        try {
            // A stub is sent again only if it exists and still has listeners. A RemoteException
            // from the first registration skips the second one.
            if (this.mHardKeyCallback != null && this.mHardKeyObservers.size() > 0) {
                stub.registerHardKeyCallback(this.mHardKeyCallback);
            }
            if (this.mProgrammableCallback != null && this.mProgrammableObservers.size() > 0) {
                stub.registerProgrammableCallBack(this.mProgrammableCallback);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void AlarmKeyEvent(int key_value, boolean key_action) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // Each forwarding method calls getStub twice: once for the null test and once for the
            // call. A null returned the second time throws inside the try and is caught.
            getStub().AlarmKeyEvent(key_value, key_action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void PTTKeyEvent(int key_value, boolean key_action) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().PTTKeyEvent(key_value, key_action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void PhotoKeyEvent(int key_value, boolean key_action) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        // Of the key forwarding methods, only this one logs its arguments, and it does so after
        // the stub check.
        Log.e(TAG, "keyCode = " + key_value + "  key_action = " + key_action);
        try {
            getStub().PhotoKeyEvent(key_value, key_action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void RecordAudioKeyEvent(int key_value, boolean key_action) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().RecordAudioKeyEvent(key_value, key_action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void RecordVideoKeyEvent(int key_value, boolean key_action) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().RecordVideoKeyEvent(key_value, key_action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the setters, a missing stub does not return early: the call inside the try then fails
     * and false is returned.
     */
    public boolean getLowPowerEnable() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().getLowPowerEnable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void registerHardKeyListener(HardKeyListener hl) throws RemoteException {
        // When no service is found, the listener is not recorded at all, so recoverLink will not
        // restore it later either.
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        // Adding the same listener twice has no effect. The callback stub is created and
        // registered only for the first listener; later ones just join the list the stub already
        // dispatches to.
        if (!this.mHardKeyObservers.contains(hl)) {
            this.mHardKeyObservers.add(hl);
            if (this.mHardKeyCallback == null) {
                this.mHardKeyCallback = new HardKeyCallbackStub();
                // If this registration throws, the RemoteException reaches the caller, but the
                // listener and mHardKeyCallback are kept. A later reconnect through recoverLink
                // sends the stub again.
                getStub().registerHardKeyCallback(this.mHardKeyCallback);
            }
        }
        Log.i(TAG, "registerHardKeyListener hl : " + (hl == null ? null : hl.getClass().getName()));
    }

    public void registerProgrammableCallBack(ProgrammableListener hl) throws RemoteException {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!this.mProgrammableObservers.contains(hl)) {
            this.mProgrammableObservers.add(hl);
            if (this.mProgrammableCallback == null) {
                this.mProgrammableCallback = new ProgrammableCallBackStub();
                // The same one-time registration as for hard keys: later listeners only join
                // mProgrammableObservers.
                getStub().registerProgrammableCallBack(this.mProgrammableCallback);
            }
        }
        Log.i(TAG, "registerProgrammableCallBack hl : " + (hl == null ? null : hl.getClass().getName()));
    }

    public void setLowPowerEnable(boolean enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setLowPowerEnable(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unRegisterHardKeyListener(HardKeyListener hl) throws RemoteException {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        // Removing a listener that is not in the list leaves the list unchanged, but the check
        // below still runs.
        if (this.mHardKeyObservers.contains(hl)) {
            this.mHardKeyObservers.remove(hl);
        }
        // The service is told to drop the callback only when the last listener leaves. Example:
        // with two listeners, removing one keeps the stub registered; removing the second
        // unregisters it and sets the field to null, so the next register creates a fresh stub.
        if (this.mHardKeyCallback != null && this.mHardKeyObservers.size() == 0) {
            getStub().unregisterHardKeyCallback(this.mHardKeyCallback);
            this.mHardKeyCallback = null;
        }
        Log.i(TAG, "unRegisterHmiListener hl : " + (hl != null ? hl.getClass().getName() : null));
    }

    public void unregisterProgrammableCallBack(ProgrammableListener hl) throws RemoteException {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (this.mProgrammableObservers.contains(hl)) {
            this.mProgrammableObservers.remove(hl);
        }
        // Mirrors the hard key case: the programmable stub is unregistered and cleared only once
        // mProgrammableObservers is empty, and a throw here leaves the field set.
        if (this.mProgrammableCallback != null && this.mProgrammableObservers.size() == 0) {
            getStub().unregisterProgrammableCallBack(this.mProgrammableCallback);
            this.mProgrammableCallback = null;
        }
        Log.i(TAG, "unregisterProgrammableCallBack hl : " + (hl != null ? hl.getClass().getName() : null));
    }
}
