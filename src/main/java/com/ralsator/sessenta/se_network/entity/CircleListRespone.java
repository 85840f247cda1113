/*
 * One circle-list entry as Gson reads it: the poster, the post and its resource urls, filled by
 * reflection with no setters.
 */
package com.ralsator.sessenta.se_network.entity;

import java.util.List;

public class CircleListRespone {

    private MyUser userVo;
    private MyCircle circleVo;
    private List<MyCircleResource> circleResourceVos;

    public MyUser getUserVo() {
        return userVo;
    }

    public MyCircle getCircleVo() {
        return circleVo;
    }

    public List<MyCircleResource> getCircleResourceVos() {
        return circleResourceVos;
    }
}
