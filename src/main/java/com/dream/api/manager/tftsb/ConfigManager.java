package com.dream.api.manager.tftsb;

/**
 * TFTSB configuration manager handed out by TftsbManager.
 */
public interface ConfigManager {
}
