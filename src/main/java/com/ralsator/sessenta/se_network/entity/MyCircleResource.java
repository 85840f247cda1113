/*
 * One resource url and the id of the post it belongs to.
 */
package com.ralsator.sessenta.se_network.entity;

public class MyCircleResource {

    private int circleId;
    private String url;

    public int getCircleId() {
        return circleId;
    }

    public String getUrl() {
        return url;
    }
}
