/*
 * Unchecked exception whose message always carries the "DreamSDKException: " prefix.
 */
package com.dream.api.utils;

import java.io.Serializable;

public class SDKException extends RuntimeException implements Serializable {

    private static final long serialVersionUID = -3957991694388351695L;

    public SDKException(String msg) {
        super("DreamSDKException: " + msg);
    }

}
