/*
 * Reads and writes the PoC configuration stored in the decrypted MDM CPS parameter. Both methods
 * get a DreamInterfaceManager the same way: from its singleton when the device model string
 * matches one specific value, and from the "dream_interface_service" system service otherwise.
 * getPocConfigInfo checks the stored text by parsing it as JSON before returning it.
 */
package com.dream.api.manager.common;

import android.annotation.SuppressLint;
import android.dream.DreamInterfaceManager;
import android.util.Log;

import com.dream.api.utils.PropUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MdmMangerImpl_Business extends MdmMangerImpl_Default {
    private static final String TAG = "MdmMangerImpl_Business";

    @SuppressLint("WrongConstant")
    public MdmMangerImpl_Business() {
    }

    @Override
    public String getPocConfigInfo() {
        DreamInterfaceManager manager;
        // equals is called on getDeviceMode's result, so that result must not be null.
        if (PropUtil.getDeviceMode().equals("HYT-P50 Pro")) {
            manager = DreamInterfaceManager.getInstance();
        } else {
            manager = (DreamInterfaceManager) mContext.getSystemService("dream_interface_service");
        }
        String param = manager.getMdmCPSParamDecrypt();
        Log.d(TAG, "getPocConfigInfo: " + param);
        // There are three outcomes. A null parameter gives "", valid JSON gives the re-serialized
        // object, and unparsable text prints the stack trace and then falls through to return
        // null.
        if (param != null) {
            try {
                JSONObject object = new JSONObject(param);
                return object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            return "";
        }
        return null;
    }

    @Override
    public boolean setPocConfigInfo(String param) {
        DreamInterfaceManager manager;
        if (PropUtil.getDeviceMode().equals("HYT-P50 Pro")) {
            manager = DreamInterfaceManager.getInstance();
        } else {
            manager = (DreamInterfaceManager) mContext.getSystemService("dream_interface_service");
        }
        // A null param returns false without touching the manager. Any other value is written and
        // reported as true regardless of what the write did.
        if (param != null) {
            manager.setMdmCPSParamDecrypt(param);
            return true;
        }
        return false;
    }
}
