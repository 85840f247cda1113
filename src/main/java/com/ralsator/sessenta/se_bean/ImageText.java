/*
 * greenDAO entity with a Long key, four text fields and three int fields, read and written by
 * ImageTextDao through the full constructor, getters and setters.
 */
package com.ralsator.sessenta.se_bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

// Written by hand in greenDAO's generated form.
/**
 * One chat message: text (isText 1, msg) or emoji (isText 0, icon).
 */
@Entity
public class ImageText {

    /**
     * Null until insert; ImageTextDao then sets it to the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String nick;
    private String U_id;
    private String headurl;
    private String msg;
    /**
     * isText, icon and type are primitives, so they are never null and default to 0 when the
     * no-argument constructor is used. ImageTextDao always binds them, matching their NOT NULL
     * columns.
     */
    private int isText;
    private int icon;
    private int type;

    /**
     * Parameter order is the table's column order, which ImageTextDao.readEntity relies on.
     */
    public ImageText(Long id, String nick, String U_id, String headurl, String msg, int isText, int icon, int type) {
        this.id = id;
        this.nick = nick;
        this.U_id = U_id;
        this.headurl = headurl;
        this.msg = msg;
        this.isText = isText;
        this.icon = icon;
        this.type = type;
    }

    public ImageText() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getU_id() {
        return this.U_id;
    }

    public void setU_id(String U_id) {
        this.U_id = U_id;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsText() {
        return this.isText;
    }

    public void setIsText(int isText) {
        this.isText = isText;
    }

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
