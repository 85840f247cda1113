/*
 * Serializable value for another user's post. The constructor fixes the poster's head url, text,
 * nick, time and image. After that only the praise and follow flags and the label list change. A
 * new Star starts with both flags false and an empty list.
 */
package com.ralsator.sessenta.se_bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One post (dynamic) of another user. It is passed between screens in a Bundle, so it is
 * Serializable. The label list is never null.
 */
public class Star implements Serializable {

    private String headurl;
    private String contexn;
    private String nick;
    private String time;
    private String image;
    private boolean ispraise;
    private boolean isfollow;
    /**
     * Starts empty, so a Star built by the constructor alone already meets the non-null rule.
     */
    private List<String> labelList = new ArrayList<>();

    public Star(String headurl, String contexn, String nick, String time, String image) {
        this.headurl = headurl;
        this.contexn = contexn;
        this.nick = nick;
        this.time = time;
        this.image = image;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getContexn() {
        return contexn;
    }

    public String getNick() {
        return nick;
    }

    public String getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }

    public boolean isIspraise() {
        return ispraise;
    }

    public void setIspraise(boolean ispraise) {
        this.ispraise = ispraise;
    }

    public boolean isIsfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }

    /**
     * Returns the stored list itself, so adding to it changes this Star.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    // null keeps an empty list.
    public void setLabelList(List<String> labelList) {
        // A non-null argument is kept as given, not copied, so the caller and this Star share one
        // list.
        this.labelList = labelList != null ? labelList : new ArrayList<String>();
    }

    @Override
    public String toString() {
        return "Star{" +
                "headurl='" + headurl + '\'' +
                ", contexn='" + contexn + '\'' +
                ", nick='" + nick + '\'' +
                ", time='" + time + '\'' +
                ", image='" + image + '\'' +
                ", ispraise=" + ispraise +
                ", isfollow=" + isfollow +
                ", labelList=" + labelList +
                '}';
    }
}
