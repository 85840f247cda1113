/*
 * greenDAO entity with a Long key, one int field MM and three text fields, read and written by
 * MyDynamicDao through the full constructor, getters and setters.
 */
package com.ralsator.sessenta.se_bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

// Written by hand in greenDAO's generated form.
/**
 * One post of the signed-in user: month MM, day DD, text and picture.
 */
@Entity
public class MyDynamic {

    /**
     * Null until inserted; MyDynamicDao then sets it to the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive, so it is never null and is 0 if unset. It maps to a NOT NULL column that
     * MyDynamicDao always binds.
     */
    private int MM;
    private String DD;
    private String context;
    private String imageurl;

    /**
     * Parameter order is the table's column order.
     */
    public MyDynamic(Long id, int MM, String DD, String context, String imageurl) {
        this.id = id;
        this.MM = MM;
        this.DD = DD;
        this.context = context;
        this.imageurl = imageurl;
    }

    public MyDynamic() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMM() {
        return this.MM;
    }

    public void setMM(int MM) {
        this.MM = MM;
    }

    public String getDD() {
        return this.DD;
    }

    public void setDD(String DD) {
        this.DD = DD;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImageurl() {
        return this.imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
