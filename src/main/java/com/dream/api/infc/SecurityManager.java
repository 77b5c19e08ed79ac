package com.dream.api.infc;

/**
 * In this package the simple name means this interface, not java.lang.SecurityManager.
 */
public interface SecurityManager {
}
