package com.dream.api.constant;

/**
 * Models the SDK runs on; PropUtil.isCompatibleDevice reads every field as a String.
 */
public class Device {
    public static final String PNC550 = "PNC550";
    public static final String PNC560 = "PNC560";
    public static final String PNC460 = "PNC460";
    public static final String PNC360S = "PNC360S";
    public static final String PNC370SE = "PNC370SE";
    public static final String PNC380 = "PNC380";
    public static final String MNC360 = "MNC360";
    /**
     * Constant names need not match their values; P50 and P50_PRO carry a prefix and a space.
     */
    public static final String P50 = "HYT-P50";
    public static final String P50_PRO = "HYT-P50 Pro";
    public static final String PDC550 = "PDC550";
    public static final String PDC680 = "PDC680";
    public static final String PDC760 = "PDC760";
    public static final String PDM680 = "PDM680";
    public static final String PTC680 = "PTC680";
    public static final String PTC760 = "PTC760";
}
