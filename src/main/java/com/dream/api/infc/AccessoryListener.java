package com.dream.api.infc;

import com.dream.api.bean.CInt4PracelBean;

/**
 * Receives the accessory events of listeners added through AccessoryManager.
 */
public interface AccessoryListener {
    void HRCPP_NB_ACC_TransparentDataWithAP(int subCmdId, int param, byte[] datas);

    void getCurrentAccTypeAck(int result, CInt4PracelBean accType);

    void unsolAccState(CInt4PracelBean accState);
}
