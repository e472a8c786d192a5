/*
 * One page of visit records: the outer class holds the list, and each ListBean is a single visit
 * whose fields are all strings, times and distances included. ListBean is Serializable, so the
 * details screen can receive a record whole as an Intent extra; the outer class is not
 * Serializable.
 */
package com.gartanor.iseasoftco.app.work.visitclient.model;

import java.io.Serializable;
import java.util.List;

/**
 * 拜访记录的一页
 */
public class VisitClientListBean {
    /**
     * Null until filled, since the field has no initializer.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一次拜访：客户、拜访人、到店离店时间与距离(米)、用时、小结、进店离店照片(地址逗号分隔)
     */
    public static class ListBean implements Serializable {
        private String FCustName;
        private String FPhone;
        private String FUserName;
        private String FStatusName;
        private String FArriveTime;
        private String FLeaveTime;
        private String FSpendTime;
        /**
         * Distances are strings; the details screen falls back to "0" and appends 米.
         */
        private String FArriveDistance;
        private String FLeaveDistance;
        private String FSummary;
        /**
         * The details screen passes the whole string to the photo strip's setShowPhotoStr; this
         * class does not split it.
         */
        private String FInPhotos;
        private String FOutPhotos;

        public String getFCustName() {
            return FCustName;
        }

        public String getFPhone() {
            return FPhone;
        }

        public String getFUserName() {
            return FUserName;
        }

        public String getFStatusName() {
            return FStatusName;
        }

        public String getFArriveTime() {
            return FArriveTime;
        }

        public String getFLeaveTime() {
            return FLeaveTime;
        }

        public String getFSpendTime() {
            return FSpendTime;
        }

        public String getFArriveDistance() {
            return FArriveDistance;
        }

        public String getFLeaveDistance() {
            return FLeaveDistance;
        }

        public String getFSummary() {
            return FSummary;
        }

        public String getFInPhotos() {
            return FInPhotos;
        }

        public String getFOutPhotos() {
            return FOutPhotos;
        }
    }
}
