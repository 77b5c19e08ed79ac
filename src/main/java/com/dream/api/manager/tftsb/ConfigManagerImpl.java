package com.dream.api.manager.tftsb;

/**
 * Not the infc ConfigManager; this implements the empty tftsb one.
 */
public class ConfigManagerImpl implements ConfigManager {
}
