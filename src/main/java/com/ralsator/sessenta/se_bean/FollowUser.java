/*
 * Plain greenDAO entity with a Long key and three text fields, read and written by FollowUserDao
 * through its constructor, getters and setters.
 */
package com.ralsator.sessenta.se_bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

// Written by hand in greenDAO's generated form.
/**
 * A user the signed-in user (U_id) follows.
 */
@Entity
public class FollowUser {

    /**
     * Null until the entity is inserted; FollowUserDao then sets it to the row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String U_id;
    private String nick;
    private String head;

    /**
     * Arguments follow the table's column order, and FollowUserDao.readEntity calls this with
     * cursor values.
     */
    public FollowUser(Long id, String U_id, String nick, String head) {
        this.id = id;
        this.U_id = U_id;
        this.nick = nick;
        this.head = head;
    }

    public FollowUser() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getU_id() {
        return this.U_id;
    }

    public void setU_id(String U_id) {
        this.U_id = U_id;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return this.head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
