// Stand-in for the device framework class android.dream.DreamInterfaceManager that the radio's system image provides (a device).
package android.dream;

public class DreamInterfaceManager {
    public static DreamInterfaceManager getInstance() { return null; }

    public String handup_getSystemProp(String arg0) { return null; }

    public void handup_setHomeKeyDisable(boolean arg0) { }

    public void handup_setSystemProp(String arg0, String arg1) { }

    public int handup_getActiveCallType() { return 0; }

    public int handup_setActiveCallTypePriority(int arg0, int arg1) { return 0; }

    public int handup_getActiveCallPriority() { return 0; }

    public void handup_clearActiveCallType(int arg0) { }

    public int handup_setActiveCallType(int arg0) { return 0; }

    public String getDefaultImei() { return null; }

    public String getImeis(int arg0) { return null; }

    public String getImsis(int arg0) { return null; }

    public String getDefaultImsi() { return null; }

    public String getMdmCPSParamDecrypt() { return null; }

    public void setMdmCPSParamDecrypt(String arg0) { }

    public String getMdmCPSParam(int arg0) { return null; }

    public String getMdmCPSParamDecrypt(String arg0) { return null; }

    public void setWaterMark(int arg0, int arg1, float arg2, int arg3, String arg4) { }

    public void setBackHomeFeature(boolean arg0, String arg1, String arg2) { }

    public String getSystemProperties(String arg0) { return null; }
}
