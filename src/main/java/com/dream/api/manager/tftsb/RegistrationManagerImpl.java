/*
 * Wraps the platform registration manager for the trunking stack. Query and set calls pass
 * straight through to the inherited mTftsbRegistrationManager, and getTftsbMNIList copies the
 * platform MNI beans into SDK beans. Callbacks travel the other way: the first registerListener
 * call lazily builds one platform proxy listener, which forwards each event to every SDK listener
 * in listenerList and converts bean types where they differ. When unregisterListener finds the
 * list empty, it unregisters the proxy from the platform and drops it, so a later registerListener
 * builds and registers a fresh one.
 */
package com.dream.api.manager.tftsb;

import android.dsp.tftsb.bean.DsTftsbPTsiType;
import android.dsp.tftsb.bean.DuTftsbTRegistration;
import android.os.Bundle;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.DsTftsbMNI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationManagerImpl extends BaseManagerImpl implements RegistrationManager {

    /**
     * One proxy shared by all SDK listeners. It is null until the first registerListener call, and
     * set back to null when unregisterListener leaves the list empty.
     */
    private android.dsp.proxy.TftsbRegistrationManagerListener tftsbRegistrationManagerListener;
    /**
     * A CopyOnWriteArrayList makes each callback loop iterate over a snapshot. A listener can
     * therefore register or unregister from inside a callback without a
     * ConcurrentModificationException. Duplicates are not filtered: a listener added twice
     * receives each event twice, and each remove drops one copy.
     */
    private List<TftsbRegistrationManagerListener> listenerList = new CopyOnWriteArrayList<>();


    /**
     * While the proxy exists the null check turns this into a no-op, so repeated registerListener
     * calls register with the platform only once.
     */
    private void initListener() {
        if (tftsbRegistrationManagerListener == null) {
            tftsbRegistrationManagerListener = new android.dsp.proxy.TftsbRegistrationManagerListener() {
                @Override
                public void HRCPP_TFTSB_P_Broadcast_CurMNI(int i, int i1, int i2) {
                    // The base implementation runs first, then the same arguments go unchanged to
                    // each SDK listener. The other pass-through callbacks below follow this
                    // pattern.
                    super.HRCPP_TFTSB_P_Broadcast_CurMNI(i, i1, i2);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        listener.HRCPP_TFTSB_P_Broadcast_CurMNI(i, i1, i2);
                    }
                }

                @Override
                public void HRCPP_TFTSB_P_Broadcast_SignalQuality(int i, int i1, int i2, int i3, int i4) {
                    super.HRCPP_TFTSB_P_Broadcast_SignalQuality(i, i1, i2, i3, i4);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        listener.HRCPP_TFTSB_P_Broadcast_SignalQuality(i, i1, i2, i3, i4);
                    }
                }

                @Override
                public void HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(int i) {
                    super.HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(i);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        listener.HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(i);

                    }
                }

                @Override
                public void getTftsbQueryTSIAck(int status, DsTftsbPTsiType[] DsTftsbPTsiTypes) {
                    super.getTftsbQueryTSIAck(status, DsTftsbPTsiTypes);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        // A new SDK array is built inside the listener loop, so each listener gets
                        // its own copy. With two listeners and three entries, six SDK beans are
                        // created. With no listeners, nothing is converted.
                        com.dream.api.bean.DsTftsbPTsiType[] dreamDsTftsbPTsiType;
                        dreamDsTftsbPTsiType = new com.dream.api.bean.DsTftsbPTsiType[DsTftsbPTsiTypes.length];
                        for (int i = 0; i < DsTftsbPTsiTypes.length; i++) {
                            // Copies type, Mcc, Mnc and Ssi field by field from the platform bean
                            // into the SDK bean of the same simple name.
                            dreamDsTftsbPTsiType[i] = new com.dream.api.bean.DsTftsbPTsiType(DsTftsbPTsiTypes[i].type, DsTftsbPTsiTypes[i].Mcc, DsTftsbPTsiTypes[i].Mnc, DsTftsbPTsiTypes[i].Ssi);
                        }
                        listener.getTftsbQueryTSIAck(status, dreamDsTftsbPTsiType);
                    }
                }

                @Override
                public void getTftsbTQueryTMOModeAck(int i, int i1) {
                    super.getTftsbTQueryTMOModeAck(i, i1);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        listener.getTftsbTQueryTMOModeAck(i, i1);
                    }
                }

                @Override
                public void getTftsbTRegistrationStateAck(int i, int i1) {
                    super.getTftsbTRegistrationStateAck(i, i1);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        listener.getTftsbTRegistrationStateAck(i, i1);
                    }
                }

                @Override
                public void setTftsbMNIselectAck(Bundle bundle, int i) {
                    super.setTftsbMNIselectAck(bundle, i);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        listener.setTftsbMNIselectAck(bundle, i);
                    }
                }

                @Override
                public void unsolTftsbTMOMode(int i) {
                    super.unsolTftsbTMOMode(i);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        listener.unsolTftsbTMOMode(i);
                    }
                }

                @Override
                public void unsolTftsbTRegistration(DuTftsbTRegistration duTftsbTRegistration) {
                    super.unsolTftsbTRegistration(duTftsbTRegistration);
                    for (TftsbRegistrationManagerListener listener : listenerList) {
                        // SDK listeners receive only the status field of the platform registration
                        // event, not the whole bean.
                        listener.unsolTftsbTRegistration(duTftsbTRegistration.status);
                    }
                }
            };
            // Registers the freshly built proxy with the platform manager, passing the main looper
            // of mContext. This runs only on the path where the proxy was just created.
            mTftsbRegistrationManager.registerListener(tftsbRegistrationManagerListener, 0, null, mContext.getMainLooper());

        }
    }


    @Override
    public List<DsTftsbMNI> getTftsbMNIList() {
        List<DsTftsbMNI> list = new ArrayList<>();
        // Each platform MNI becomes a new SDK DsTftsbMNI carrying NetworkName, MCC and MNC. The
        // result is a new ArrayList, so callers can change it without touching the platform's
        // list. An empty platform list yields an empty result.
        List<android.dsp.tftsb.bean.DsTftsbMNI> tftsbMniList = mTftsbRegistrationManager.getTftsbMNIList();
        for (android.dsp.tftsb.bean.DsTftsbMNI tftsbMni : tftsbMniList) {
            list.add(new DsTftsbMNI(tftsbMni.NetworkName, tftsbMni.MCC, tftsbMni.MNC));
        }
        return list;
    }

    @Override
    public int getTftsbMNIselected() {
        return mTftsbRegistrationManager.getTftsbMNIselected();
    }

    @Override
    public int getTftsbQueryTSI() {
        return mTftsbRegistrationManager.getTftsbQueryTSI();
    }

    @Override
    public int getTftsbTAutoSwitchMNI() {
        // The platform method here is TFTSB_T_Get_AutoSwitchMNI, whose name differs from the SDK
        // getter's.
        return mTftsbRegistrationManager.TFTSB_T_Get_AutoSwitchMNI();
    }

    @Override
    public int getTftsbTQueryTMOMode() {
        return mTftsbRegistrationManager.getTftsbTQueryTMOMode();
    }

    @Override
    public int getTftsbTRegistrationState() {
        return mTftsbRegistrationManager.getTftsbTRegistrationState();
    }

    @Override
    public void initManager() {
        initTftsbRegistrationManager();
    }

    @Override
    public void registerListener(TftsbRegistrationManagerListener listener) {
        // A null listener is ignored, so it neither creates the proxy nor enters the list.
        // initListener runs before the add, so the proxy is already registered once the first
        // listener is in the list.
        if (listener != null) {
            initListener();
            listenerList.add(listener);
        }
    }

    @Override
    public void setTftsbMNIselect(int mni) {
        mTftsbRegistrationManager.setTftsbMNIselect(mni);
    }

    @Override
    public int setTftsbTMNIAutoSwitch(int mni, int direct) {
        // Returns the platform's result code unchanged. The HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply
        // callback is forwarded to registered listeners separately.
        return mTftsbRegistrationManager.HRCPP_TFTSB_T_Set_MNIAutoSwitch(mni, direct);
    }

    @Override
    public void unregisterListener(TftsbRegistrationManagerListener listener) {
        if (listener != null) {
            listenerList.remove(listener);
        }
        // This check runs even when the argument was null or never registered. Once no SDK
        // listeners remain, the proxy is unregistered and cleared, so the next registerListener
        // creates a new one.
        if (listenerList.size() == 0) {
            mTftsbRegistrationManager.unregisterListener(tftsbRegistrationManagerListener);
            tftsbRegistrationManagerListener = null;
        }
    }


}
