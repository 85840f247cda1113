/*
 * Mutable bean for the signed-in user with no constructor of its own: every field starts at its
 * default (null, or 0 for the ints) and is filled through the setters. Unlike Star, the label list
 * is not created here and stays null until setLabelList is called.
 */
package com.ralsator.sessenta.se_bean;

import java.util.List;

/**
 * The signed-in user, as UserModel stores it in the "User" preferences.
 */
public class User {

    private String nick;
    private String headurl;
    private int age;
    /**
     * A User whose sex was never set holds 0, which is neither listed value.
     */
    private int sex;//1 男 2 女
    private String trade;
    private String singnatrue;
    private String ID;
    private List<String> labelList;
    private int follow;
    private int praist;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getSingnatrue() {
        return singnatrue;
    }

    public void setSingnatrue(String singnatrue) {
        this.singnatrue = singnatrue;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    /**
     * Stores the given list itself, null included.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getPraist() {
        return praist;
    }

    public void setPraist(int praist) {
        this.praist = praist;
    }
}
