package com.ralsator.sessenta.se_network;

import com.google.gson.JsonElement;

/**
 * The server's envelope: {"code":int,"message":String,"data":any JSON,"isLogin":boolean}.
 */
public class NetWordResult {

    private int code;
    private String message;
    private JsonElement data;
    private boolean isLogin;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The JSON text of data, or null when the server sent none (or JSON null).
     */
    public String getData() {
        return data == null || data.isJsonNull() ? null : data.toString();
    }

    public boolean isLogin() {
        return isLogin;
    }
}
