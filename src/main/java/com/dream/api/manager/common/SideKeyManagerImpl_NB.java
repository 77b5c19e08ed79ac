/*
 * Translates this model's key events into the SDK's key codes and operations, then hands them to
 * the shared callBackKey fan-out. Keys arrive by three routes: broadcasts handled in
 * dealReceiveData, direct events from ClassUtil through onNbKeyEvent, and unsolicited key status
 * from the DSP common manager through blueRingKeyListener. The broadcast and common-manager routes
 * translate values with changeKeyCode and changeOperation, while ClassUtil events are forwarded
 * unchanged. The common-manager listener is registered when the first SDK listener is added and
 * unregistered when the last one is removed.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.proxy.CommonManager;
import android.dsp.proxy.CommonManagerListener;
import android.dsp.proxy.DspManager;
import android.os.Looper;

import com.dream.api.infc.SideKeyListener;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

class SideKeyManagerImpl_NB extends SideKeyManagerImpl_Default implements ClassUtil.NbKeyListener{

        private static final String ACTION_NB_SIDE_KEY = "com.dream.thirdpartyDefine";
        private static final String ACTION_NB_SK1_DOWN = "com.dream.sk1_down";
        private static final String ACTION_NB_SK1_UP = "com.dream.sk1_up";
    
        private static final int KEY_SK2 = 11;
        private static final int KEY_SK3 = 12;
        private static final int KEY_VOICE_UP = 22;
        private static final int KEY_VOICE_DOWN = 23;
        private static final int KEY_Front_P1_Button = 2;
        private static final int KEY_Front_P2_Button = 3;
        
        private static final int KEY_P1 = 224;
        private static final int KEY_P2 = 225;
        private static final int KEY_P3 = 226;

        private final int ACTION_SHORT_PRESS = 0;
        private final int ACTION_LONG_PRESS = 2;
        private final int ACTION_DOUBLE_CLICK = 5;
        
        /**
         * Maps hardware key codes to SDK codes; for example 224 becomes 1007 and 11 becomes 1004.
         * Codes not listed pass through unchanged.
         */
        private int changeKeyCode(final int keyCode) {
            int tmpKeyCode;
            switch (keyCode) {
                case KEY_Front_P1_Button:
                    tmpKeyCode = 1017;
                    break;
                case KEY_Front_P2_Button:
                    tmpKeyCode = 1018;
                    break;
                    
                case KEY_P1:
                    tmpKeyCode = 1007;
                    break;

                case KEY_P2:
                    tmpKeyCode = 1008;
                    break;

                case KEY_P3:
                    tmpKeyCode = 1009;
                    break;
                            
                case KEY_SK2:
                    tmpKeyCode = 1004;
                    break;

                case KEY_SK3:
                    tmpKeyCode = 1005;
                    break;
                case KEY_VOICE_UP:
                    tmpKeyCode = 1010;
                    break;
                case KEY_VOICE_DOWN:
                    tmpKeyCode = 1011;
                    break;
                default:
                    tmpKeyCode = keyCode;
                    break;
            }
            return tmpKeyCode;
        }

        /**
         * Maps short press 0 to 2, long press 2 to 4 and double click 5 to 3. Other values,
         * including the -1 default for a missing extra, pass through.
         */
        private int changeOperation(final int operation) {
            int tmpOperation;
            switch (operation) {
                case ACTION_SHORT_PRESS:
                    tmpOperation = 2;
                    break;

                case ACTION_LONG_PRESS:
                    tmpOperation = 4;
                    break;

                case ACTION_DOUBLE_CLICK:
                    tmpOperation = 3;
                    break;

                default:
                    tmpOperation = operation;
                    break;
            }
            return tmpOperation;
        }

        private void changeValue(final int keyCode, final int operation) {
            final int tmpKeyCode = changeKeyCode(keyCode);
            final int tmpOperation = changeOperation(operation);

            callBackKey(tmpKeyCode, tmpOperation);
        }

        /**
         * Key codes whose broadcasts are swallowed in dealReceiveData; initControlData fills it in
         * the constructor. contains matches because the int key is boxed to an Integer that equals
         * the stored values.
         */
        private List callManagerControlKey = new ArrayList<Integer>();
        
        @Override
        public void addAction(final IntentFilter intentFilter) {
            intentFilter.addAction(ACTION_NB_SIDE_KEY);
            intentFilter.addAction(ACTION_NB_SK1_DOWN);
            intentFilter.addAction(ACTION_NB_SK1_UP);
        }

        @Override
        public void dealReceiveData(final Intent intent) {
            String action = intent.getAction();
            int keyCode = intent.getIntExtra("key", 0);
            int operate = intent.getIntExtra("operation", -1);

            LogUtil.d("SideKeyManager keycode= " + keyCode + " doAction: " + operate);

            // This check runs before the action is examined, so an SK1 intent carrying one of the
            // listed "key" values is also dropped.
            if (callManagerControlKey.contains(keyCode)){
                // 当前通话管理控制键值不上报
                LogUtil.d("CallManager control current keycode= " + keyCode +", so return it from broadcastReceiver ");
                return;
            }

            // SK1 down and up use the fixed code 1001 with 0 and 1, which match ACTION_DOWN and
            // ACTION_UP, instead of going through the mapping tables.
            if (ACTION_NB_SK1_DOWN.equals(action)) {
                callBackKey(1001, 0);
            } else if (ACTION_NB_SK1_UP.equals(action)) {
                callBackKey(1001, 1);
            } else {
                changeValue(keyCode, operate);

            }
        }

        private CommonManager commonManager;
        private Context mContext;
        public SideKeyManagerImpl_NB() {
            // The base constructor registers the receiver before this class's field initializers
            // run; addAction uses only static constants, which are already available at that
            // point.
            super();
            mContext = SDKManager.getApplicationContext();
            ClassUtil.setNbKeyListener(this);
            initControlData();
            // With no "dsp_service" manager, commonManager stays null, and the null checks in add
            // and remove skip the common-manager route.
            DspManager manager = (DspManager) SDKManager.getApplicationContext().getSystemService("dsp_service");
            if (manager != null) {
                commonManager = manager.getCommonManager();
            }
            blueRingKeyListener = new CommonManagerListener() {
                public void unsolKeyStatus(final int keyCode, final int operation) {
                    // Volume keys are forwarded only for operation 2, long press. For example, 22
                    // with operation 2 becomes callBackKey(1010, 4); other volume operations are
                    // ignored.
                    if ((keyCode == KEY_VOICE_DOWN || keyCode == KEY_VOICE_UP) && operation == 2) {
                        if (shouldBTKey) {
                            changeValue(keyCode, operation);
                        } else {
                            return;
                        }
                    } else if (keyCode == KEY_Front_P1_Button || keyCode == KEY_Front_P2_Button) {
                        // Front P1 and P2 are forwarded only for operation 0. For example, 2 with
                        // operation 0 becomes callBackKey(1017, 2).
                        if (operation == 0) {
                            if (shouldBTKey) {
                                changeValue(keyCode, operation);
                            }
                        }
                    }
                }
            };
        }


        @Override
        public void addSideKeyListener(final SideKeyListener sideKeyListener) {
            if (sideKeyListener != null) {
                // The size is read before super adds the listener, so registration happens only
                // when the list goes from empty to one. Adding again after all listeners were
                // removed registers again.
                if (mListeners.size() == 0 && commonManager != null) { // 只注册一次监听，不然有多套回调，会回调多次
                    // On a thread without a looper, the application's main looper is passed
                    // explicitly.
                    if (Looper.myLooper() != null) {
                        commonManager.registerCommonManagerListener(blueRingKeyListener);
                    } else {
                        commonManager.registerCommonManagerListener(blueRingKeyListener, mContext.getMainLooper());
                    }
                }
            }
            super.addSideKeyListener(sideKeyListener);
        }

        @Override
        public void removeSideKeyListener(final SideKeyListener sideKeyListener) {
            super.removeSideKeyListener(sideKeyListener);
            if (sideKeyListener != null) {
                // Checked after super removes the listener, so unregistration happens when the
                // last one leaves; a null argument changes nothing.
                if (mListeners.size() == 0 && commonManager != null) {
                    commonManager.unregisterCommonManagerListener(blueRingKeyListener);
                }
            }
        }

        private CommonManagerListener blueRingKeyListener;
        /**
         * Gates both forwarding branches of blueRingKeyListener; it starts true.
         */
        private boolean shouldBTKey = true;
        private void initControlData(){
            // 通话管理控制的键值
            callManagerControlKey.clear();
            callManagerControlKey.add(16);
            callManagerControlKey.add(17);
            callManagerControlKey.add(90);
            callManagerControlKey.add(91);
            callManagerControlKey.add(92);
            callManagerControlKey.add(93);
            callManagerControlKey.add(103);
        }

        @Override
        public void onNbKeyEvent(int keyCode, int keyOperation) {
            // Skips changeKeyCode and changeOperation, so these values reach listeners exactly as
            // ClassUtil sends them.
            callBackKey(keyCode, keyOperation);
        }
    }
