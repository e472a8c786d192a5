/*
 * Display model for one row of the message category list. A server category is built with the
 * no-argument constructor and filled through the setters. A report to-do row is built around its
 * MsgCateRptBean. type has no setter here and is 0 after either constructor.
 */
package com.gartanor.iseasoftco.app.message.model;

import java.io.Serializable;

/**
 * 消息分类列表的一行：服务端的消息分类，或报表待办(msgCateRptBean 不为空)
 */
public class MsgCateShowBean implements Serializable {

    private int type;
    private String cateName;
    private int cateLogo;
    private String lastMsg;
    private String lastMsgTime;
    private int unreadCount;
    private MsgCateRptBean msgCateRptBean;

    /**
     * Used for server categories: the strings start null, the numbers 0, and msgCateRptBean null.
     */
    public MsgCateShowBean() {
    }

    /**
     * Only the report bean is set; the name, logo, message and count stay empty until the setters
     * fill them.
     */
    public MsgCateShowBean(MsgCateRptBean msgCateRptBean) {
        this.msgCateRptBean = msgCateRptBean;
    }

    public int getType() {
        return type;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getCateLogo() {
        return cateLogo;
    }

    public void setCateLogo(int cateLogo) {
        this.cateLogo = cateLogo;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public MsgCateRptBean getMsgCateRptBean() {
        return msgCateRptBean;
    }
}
