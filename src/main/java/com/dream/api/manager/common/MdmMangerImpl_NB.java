/*
 * Builds the PoC configuration by merging two sources. The first is the decrypted "poc_config" MDM
 * parameter, parsed as a JSON object. The second, on a DSP of type 1 only, is the TFTSB ISSI,
 * added under the "issi" key. The DreamInterfaceManager is looked up once in the constructor, and
 * getMdmCPSParam is a direct pass-through to it.
 */
package com.dream.api.manager.common;

import android.annotation.SuppressLint;
import android.dream.DreamInterfaceManager;
import android.dsp.proxy.DspManager;
import android.dsp.proxy.EnsManager;
import android.dsp.proxy.TftsbManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MdmMangerImpl_NB extends MdmMangerImpl_Default {
    protected DspManager mDspManager = null;
    protected TftsbManager mTftsbManager = null;
    protected EnsManager mEnsManager = null;
    DreamInterfaceManager mDreamInterfaceManager;
    @SuppressLint("WrongConstant")
    public MdmMangerImpl_NB() {
        mDreamInterfaceManager = (DreamInterfaceManager) mContext.getSystemService("dream_interface_service");
    }

    @Override
    public String getMdmCPSParam(int param) {
        return mDreamInterfaceManager.getMdmCPSParam(param);
    }

    @SuppressLint("WrongConstant")
    @Override
    public String getPocConfigInfo() {
        String issiInfo = null;
        String qrInfo;
        // The DSP manager is fetched again on every call, while the TFTSB manager is cached after
        // its first lookup.
        mDspManager = (DspManager) mContext.getSystemService("dsp_service");
        // DSP type 1 is the TFTSB variant, which provides the ISSI
        if (mDspManager.getDspType() == 1) {
            if (mTftsbManager == null) {
                mTftsbManager = mDspManager.getTftsbManager();
            }
            issiInfo = String.valueOf(mTftsbManager.getTftsbISSI());
        }
        qrInfo = mDreamInterfaceManager.getMdmCPSParamDecrypt("poc_config");
        // A null parameter returns "". Text that is not a JSON object prints the stack trace and
        // then returns null.
        if (qrInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject(qrInfo);
                // When the DSP type is not 1, issiInfo is still null, and org.json's put with a
                // null value removes "issi" rather than storing it.
                jsonObject.put("issi", issiInfo);
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            return "";
        }
        return null;
    }
}
