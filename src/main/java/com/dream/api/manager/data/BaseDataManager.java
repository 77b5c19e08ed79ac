/*
 * Splits Tftsb destination numbers into MCC, MNC and an 8-digit ID, picks which init hooks a
 * subclass gets from the DSP type, checks digit strings, and decides the E2EE flag for DMO and TMO
 * short data sends. initManager selects the Ens or the Tftsb branch and calls the abstract
 * initEnsImpl or initTftsbImpl last. The two E2EE checks read the configuration, SDS and security
 * managers inherited from BaseManagerImpl. Each check returns 1 only when all of its conditions
 * hold and 0 otherwise, including when an exception is thrown.
 */
package com.dream.api.manager.data;

import android.dsp.tftsb.bean.DsTftsbMNI;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply initEnsImpl and initTftsbImpl; the manager fields read here are inherited from
 * BaseManagerImpl.
 */
abstract class BaseDataManager extends BaseManagerImpl {

    public BaseDataManager() {
    }

    /**
     * Splits a destination number into MCC, MNC and the trailing 8-digit ID.
     * If the number has 8 digits or less, MCC and MNC come from the current MNI.
     * @param tftsbDestNumber destination number
     * @return Map with keys mcc, mnc, dest and calledIdType
     */
    public Map<String, String> handleMccMnc(String tftsbDestNumber) {
        // A null number throws here before any lookup, so callers must pass a non-null string.
        int tftsbDestLen = tftsbDestNumber.length();
        int cpsMccLength;
        int cpsMncLength;
        int tftsbMcc = 0;
        int tftsbMnc = 0;
        String tftsbDest = "";
        // These are the defaults the rejection branches return unchanged: mcc and mnc 0, dest
        // empty, calledIdType 1.
        int calledIdType = 1;

        cpsMccLength = mTftsbManager.getTftsbMccLength();
        cpsMncLength = mTftsbManager.getTftsbMncLength();
        // Negative configured lengths, or a number longer than MCC + 8 + MNC digits, are rejected
        // with only a log; control then falls to the default map at the end.
        if (cpsMccLength < 0 || cpsMncLength < 0) {
            LogUtil.e("cpsMccLength or cpsMncLength invalid.");
        }else if (tftsbDestLen > (cpsMccLength + 8 + cpsMncLength)) {
            LogUtil.e("tftsbDestLen invalid.");
        }else {
            // Up to 8 digits is a bare ID: calledIdType becomes 0, and MCC and MNC both come from
            // the current MNI or stay 0 when there is none.
            if (tftsbDestLen <= 8) {
                calledIdType = 0;
                DsTftsbMNI currentMNI = mTftsbRegistrationManager.getTftsbCurrentMNI();
                if (currentMNI != null) {
                    tftsbMcc = currentMNI.MCC;
                    tftsbMnc = currentMNI.MNC;
                }
                tftsbDest = tftsbDestNumber;
            } else {
                calledIdType = 1;
                // Example with MNC length 4: a 10-digit number is at most 12 digits, so its first
                // 2 digits become the MNC, the last 8 the dest, and the MCC comes from the current
                // MNI.
                if (tftsbDestLen <= (8 + cpsMncLength)) {
                    DsTftsbMNI currentMNI = mTftsbRegistrationManager.getTftsbCurrentMNI();
                    if (currentMNI != null) {
                        tftsbMcc = currentMNI.MCC;
                    }
                    try {
                        tftsbMnc = Integer.parseInt(tftsbDestNumber.substring(0, tftsbDestLen - 8));
                    } catch (Exception e) {
                        LogUtil.e("NumberFormatException, tftsbMnc Integer exception.");
                    }
                    tftsbDest = tftsbDestNumber.substring(tftsbDestLen - 8);
                }else {
                    try {
                        // Example with MCC length 3 and MNC length 4: a 15-digit number gives mcc
                        // from digits 0-2, mnc from digits 3-6 and dest from digits 7-14.
                        tftsbMcc = Integer.parseInt(tftsbDestNumber.substring(0, (tftsbDestLen - 8 - cpsMncLength)));
                        tftsbMnc = Integer.parseInt(tftsbDestNumber.substring(tftsbDestLen - 8 - cpsMncLength, tftsbDestLen - 8));
                    } catch (NumberFormatException e) {
                        LogUtil.e("NumberFormatException, tftsbMcc or tftsbMnc Integer exception.");
                    }
                    tftsbDest = tftsbDestNumber.substring(tftsbDestLen - 8);
                }
            }
            Map<String, String> map = new HashMap<>();
            map.put("mcc", Integer.toString(tftsbMcc));
            map.put("mnc", Integer.toString(tftsbMnc));
            map.put("dest", tftsbDest);
            map.put("calledIdType", Integer.toString(calledIdType));
            return map;
        }
        // Reached only from the two rejection branches, so the map carries the initial defaults.
        Map<String, String> map = new HashMap<>();
        map.put("mcc", Integer.toString(tftsbMcc));
        map.put("mnc", Integer.toString(tftsbMnc));
        map.put("dest", tftsbDest);
        map.put("calledIdType", Integer.toString(calledIdType));
        return map;
    }

    @Override
    public void initManager() {
        // DSP type 0 sets up the Ens SMS path and type 1 the Tftsb path; any other value
        // initializes nothing. In each branch the helper init calls run first and the subclass
        // hook runs last.
        if (mDspManager.getDspType() == 0) {
            initEnsSMSManager();
            initEnsImpl();
        } else if (1 == mDspManager.getDspType()) {
            initTftsbSDSManager();
            initTftsbConfigurationManager();
            initCommonManager();
            initSecurityManager();
            initTftsbImpl();
        }
    }

    public abstract void initEnsImpl();
    public abstract void initTftsbImpl();

    /**
     * Accepts only strings of at most 24 characters that are all digits. An empty string passes,
     * Character.isDigit also accepts non-ASCII Unicode digits, and a null argument throws.
     */
    public boolean isFormatRight(String s) {

        if (s.length() > 24) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 1 only when the E2EE mode for the current net mode is 1, the DMO SDS application
     * E2EE flag is 1 and the encryption service is 1 or 2. Any other value, a null mTftsbManager
     * or any exception gives 0.
     */
    public int isTftsbDmoE2ee() {
        try {
            if (mTftsbManager != null) {
                int netMode = mTftsbConfigurationManager.getTftsbNetMode();
                mTftsbConfigurationManager.Tftsb_Get_E2EEType(netMode);
                int e2eeStatusFromMdm = mTftsbConfigurationManager.getTftsbE2EEMode(netMode);
                boolean isDmoE2eeOpen = e2eeStatusFromMdm == 1;
                boolean isSdsE2eeOpen = mTftsbSDSManager.getDmoSDSApplication_t().SDSApplicationE2EE == 1;
                int encryptionServiceFromMdm = mTftsbManager.getTftsbE2EEEncryptService();
                boolean isDmoE2eeServiceEnable = (encryptionServiceFromMdm == 1 || encryptionServiceFromMdm == 2);
                if (!isDmoE2eeServiceEnable || !isDmoE2eeOpen || !isSdsE2eeOpen) {
                    return 0;
                }
                return 1;
            }
        } catch (Exception e) {
            LogUtil.e("isTftsbDmoE2ee exception: " + e.getMessage());
        }
        return 0;
    }

    /**
     * Returns 1 when the TMO E2EE mode, the SDS application E2EE flag and the encryption service
     * (1 or 2) are all on, the called ID type passes its extra check and the E2EE type is
     * accepted. Every other path, including an exception, ends at 0.
     */
    public int isTftsbTmoE2ee(int calledIdType) {
        try {
            if (mTftsbManager != null) {
                int netMode = mTftsbConfigurationManager.getTftsbNetMode();
                int e2EEType = mTftsbManager.getTftsbE2EEType();
                int e2eeTypeFromMdm = mTftsbConfigurationManager.Tftsb_Get_E2EEType(netMode);
                boolean isTMOE2eeEnable = mTftsbConfigurationManager.getTftsbE2EEMode(netMode) == 1;
                boolean isPidE2eeEnable = mTftsbSDSManager.tftsb_t_SDSApplication_t().SDSApplicationE2EE == 1;
                int encryptionServiceFromMdm = mTftsbManager.getTftsbE2EEEncryptService();
                boolean isTmoE2eeServiceEnable = (encryptionServiceFromMdm == 1 || encryptionServiceFromMdm == 2);
                LogUtil.d("e2eeService:" + encryptionServiceFromMdm + ",e2EEType: " + e2EEType + " ,e2eeTypeFromMdm: "
                        + e2eeTypeFromMdm + " ,callIdType: " + calledIdType + " ,isTMOE2eeEnable:" + isTMOE2eeEnable + " " +
                        ",isPidE2eeEnable: " + isPidE2eeEnable + " ,nbTFCardsStatus: " + mCommonManager.getNBEncryptCardStatus());

                if (!isTMOE2eeEnable || !isPidE2eeEnable || !isTmoE2eeServiceEnable) {
                    return 0;
                }
                // Called ID types 3 and 4 also require PABX or PSTN encryption set to 1; other
                // types skip these two checks.
                if (calledIdType == 3 && mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PABXEncryption() != 1) {
                    return 0;
                }
                if (calledIdType == 4 && mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PSTNEncryption() != 1) {
                    return 0;
                }

                // E2EE type 0 needs license index 200, type 2 needs license index 403 and type 1
                // needs none; any other type ends at the final return 0.
                if (e2eeTypeFromMdm == 0 && mDspSecurityManager.getLicenseByIndex(200)) {
                    return 1;
                } else if (e2eeTypeFromMdm == 2 && mDspSecurityManager.getLicenseByIndex(403)) {
                    return 1;
                } else if (e2eeTypeFromMdm == 1) {
                    return 1;
                } else {
                    mDspSecurityManager.isEnhancedE2eeEnable();
                }
            }
        } catch (Exception e) {
            LogUtil.e("isTftsbTmoE2ee exception: " + e.getMessage());
        }
        return 0;
    }


}
