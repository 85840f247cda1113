/*
 * A post's id, text, display time and resource type, read-only once Gson has filled them by
 * reflection.
 */
package com.ralsator.sessenta.se_network.entity;

public class MyCircle {

    private int id;
    private String content;
    private String timeStr;
    // 1 = pictures
    private int resourceType;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getResourceType() {
        return resourceType;
    }
}
