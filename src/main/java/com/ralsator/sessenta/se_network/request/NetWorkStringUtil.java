package com.ralsator.sessenta.se_network.request;

public class NetWorkStringUtil {

    /**
     * The JSON text of a response body; the server sends it plain, so it is returned as it is.
     */
    public static String responseString(String body) {
        return body;
    }
}
