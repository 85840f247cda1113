/*
 * Keeps an in-memory list of comments per ID. The first lookup of an unknown ID creates and stores
 * an empty list, and callers edit the returned list in place, which changes the cached list.
 */
package com.ralsator.sessenta.se_model;

import com.ralsator.sessenta.se_bean.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentModel {

    private static Map<String ,List<Comment>> CommentMap = new HashMap<>();

    public static List<Comment> getCommentList(String ID){
        List<Comment> commentList = CommentMap.get(ID);
        if (commentList == null){
            commentList = new ArrayList<>();
            CommentMap.put(ID ,commentList);
        }
        return commentList;
    }
}
