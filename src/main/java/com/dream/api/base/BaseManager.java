package com.dream.api.base;

/**
 * The init steps of the SDK managers: each fetches one DSP proxy sub-manager into its field.
 */
public interface BaseManager {
    /**
     * Each init step fills one field, so a manager used before its step has run finds that field
     * unset.
     */
    void initManager();

    void initCommonManager();

    void initGpsManager();

    void initEnsManager();

    void initTftsbManager();

    void initCommonAudioManager();

    void initCPSManager();

    void initEnsCallManager();

    void initEnsSMSManager();

    void initEnsCChannelManager();

    void initEnsCRoamScanManager();

    void initEnsTRegisterManager();

    void initTftsbTalkGroupManager();

    void initEnsContactManager();

    void initTftsbConfigurationManager();

    void initTftsbRegistrationManager();

    void initTftsbSDSManager();

    void initPppManager();

    void initBlueToothManager();

    void initCommonAccManager();

    void initSecurityManager();
}
