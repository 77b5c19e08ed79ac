// Stand-in for the radio DSP framework class android.dsp.proxy.EnsSMSManagerListener that the radio's system image provides (a device).
package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsShortData;

public class EnsSMSManagerListener {
    public void solEnsCSendShortDataReply(int result) { }

    public void solEnsTSendShortDataReply(int result) { }

    public void unsolEnsTReceivedShortData(DSEnsShortData shortData) { }

    public void unsolEnsTSendShortDataResult(DSEnsShortData shortData) { }

    public void unsolEnsCReceivedShortData(DSEnsShortData shortData) { }

    public void unsolEnsCSendShortDataResult(DSEnsShortData shortData) { }
}
