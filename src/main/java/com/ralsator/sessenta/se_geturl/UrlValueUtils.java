/*
 * Persists a single API URL string in a private SharedPreferences file. getApiUrl returns "" until
 * something is stored. setApiUrl uses commit(), which writes synchronously on the caller's thread.
 */
package com.ralsator.sessenta.se_geturl;

import android.content.Context;

import com.ralsator.sessenta.SessentaApplication;

public class UrlValueUtils {

    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    private static final String API_URL = "API_URL";

    public static String getApiUrl(){
        return SessentaApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String apiUrl){
        SessentaApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES , Context.MODE_PRIVATE).edit().putString(API_URL , apiUrl).commit();
    }
}
