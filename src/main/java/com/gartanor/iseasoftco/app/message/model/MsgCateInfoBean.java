/*
 * Server response for the message list: one entry per category with its type code, latest message
 * text, send time and unread count. Field names follow the server keys, Column1 included.
 */
package com.gartanor.iseasoftco.app.message.model;

import java.io.Serializable;
import java.util.List;

/**
 * 各消息分类的未读数与最新消息
 */
public class MsgCateInfoBean implements Serializable {

    private List<MsgCatesBean> MsgCates;

    public List<MsgCatesBean> getMsgCates() {
        return MsgCates;
    }

    public static class MsgCatesBean implements Serializable {
        private int Ftype;
        private String Msg;
        // 未读数
        private int Column1;
        /**
         * The send time stays as the server's string; no parsing is done here.
         */
        private String Sendtime;

        public int getFtype() {
            return Ftype;
        }

        public String getMsg() {
            return Msg;
        }

        public int getColumn1() {
            return Column1;
        }

        public String getSendtime() {
            return Sendtime;
        }
    }
}
