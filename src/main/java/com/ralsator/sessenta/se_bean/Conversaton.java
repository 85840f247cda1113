/*
 * greenDAO entity for one conversation row. The owning user's ID is stored in U_id, and the
 * message tab queries that column to list the signed-in user's conversations.
 */
package com.ralsator.sessenta.se_bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

// Written by hand in greenDAO's generated form.
/**
 * One conversation in the message list, with its last message.
 */
@Entity
public class Conversaton {

    /**
     * Null before insert. With autoincrement, greenDAO assigns the key when the row is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private String nick;
    /**
     * The ID of the user who owns this conversation, compared with the signed-in user's ID when
     * the list is read.
     */
    private String U_id;
    private String headurl;
    /**
     * Text of the latest message in the conversation.
     */
    private String lastmag;
    private String time;

    public Conversaton(Long id, String nick, String U_id, String headurl, String lastmag, String time) {
        this.id = id;
        this.nick = nick;
        this.U_id = U_id;
        this.headurl = headurl;
        this.lastmag = lastmag;
        this.time = time;
    }

    /**
     * greenDAO needs this no-argument constructor to build entities when it reads rows.
     */
    public Conversaton() {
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

    public String getLastmag() {
        return this.lastmag;
    }

    public void setLastmag(String lastmag) {
        this.lastmag = lastmag;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
