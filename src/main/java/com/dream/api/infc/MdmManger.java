package com.dream.api.infc;

/**
 * The config getter returns a String; setPocConfigInfo reports success as a boolean.
 */
public interface MdmManger {
    String getPocConfigInfo();

    boolean setPocConfigInfo(String param);

    String getMdmCPSParam(int param);
}
