/*
 * The poster's face url, nick and labels; labels stays null when the JSON lacks it.
 */
package com.ralsator.sessenta.se_network.entity;

import java.util.List;

public class MyUser {

    private String face;
    private String nick;
    private List<String> labels;

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public List<String> getLabels() {
        return labels;
    }
}
