package com.ralsator.sessenta.se_utils;

public class StringTools {

    /**
     * True for null, empty or whitespace only.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
