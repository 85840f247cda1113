/*
 * Comment value holding a head image address, a nick and text. All three are set once in the
 * constructor and only read afterwards.
 */
package com.ralsator.sessenta.se_bean;

/**
 * One comment under a Star, kept in memory by CommentModel.
 */
public class Comment {

    private String headurl;
    private String nick;
    private String content;

    public Comment(String headurl, String nick, String content) {
        this.headurl = headurl;
        this.nick = nick;
        this.content = content;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getNick() {
        return nick;
    }

    public String getContent() {
        return content;
    }
}
