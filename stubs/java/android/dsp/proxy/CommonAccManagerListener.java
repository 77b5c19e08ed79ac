// Stand-in for the radio DSP framework class android.dsp.proxy.CommonAccManagerListener that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.bean.CInt4Pracel;

public class CommonAccManagerListener {
    public void HRCPP_NB_ACC_TransparentDataWithAP(int mSubCmdID, int mParam, byte[] mDatas) { }

    public void getCurrentAccTypeAck(int nRet, CInt4Pracel cInt4Pracel) { }

    public void unsolAccState(CInt4Pracel cInt4Pracel) { }
}
