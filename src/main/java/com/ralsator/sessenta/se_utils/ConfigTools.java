package com.ralsator.sessenta.se_utils;

/**
 * The server's config: {"backState":int,"backFace":String,"forceState":int,"face":String}.
 * A default (all zero/null) one is current until the app loads it.
 */
public class ConfigTools {

    private static ConfigTools config = new ConfigTools();

    private int backState;
    private String backFace;
    private int forceState;
    private String face;

    public static ConfigTools config() {
        return config;
    }

    public static void setConfig(ConfigTools config) {
        ConfigTools.config = config;
    }

    public int getBackState() {
        return backState;
    }

    public String getBackFace() {
        return backFace;
    }

    public int getForceState() {
        return forceState;
    }

    public String getFace() {
        return face;
    }
}
