/*
 * Holds one page of attendance records: TotalCount and the List of records on this page. Each
 * ListBean describes one request with its bill number, ids, times and time types, status, flow ids
 * and creation details. ListBean is Serializable, so a record can go into an Intent extra. The
 * only field that can change after loading is the leave type name.
 */
package com.gartanor.iseasoftco.app.work.checkandleave.model;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤记录(请假、补卡、加班、出差、外出)的一页
 */
public class CheckAndLeaveList implements Serializable {

    /**
     * TotalCount is an int and stays 0 when absent. The List field stays null instead, so callers
     * check it before iterating.
     */
    private int TotalCount;
    /**
     * Naming the field List is legal, because fields and types use separate names in Java. In type
     * positions, List still means java.util.List.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean implements Serializable {
        private String FBillNo;
        private String FGUID;
        private String FID;
        /**
         * This string tells which kind of attendance record the row is. Code that branches on it
         * compares text values.
         */
        private String FFlowBillType;
        private String FDate;
        private String FStartTime;
        /**
         * The start and end time types pair with FStartTime and FEndTime, just as in the save
         * content.
         */
        private String FStartTimeType;
        private String FEndTime;
        private String FEndTimeType;
        /**
         * Status is kept as a string, so comparisons are text comparisons.
         */
        private String FStatus;
        private String FLeaveTypeName;
        private String FRunFlowID;
        private String FGroupID;
        /**
         * This flag is a string, not a boolean, so callers compare its text.
         */
        private String FIsChangeBusinesstrip;
        private String FLeaveUnit;
        private String FCreateDate;
        private String FManagerName;

        public String getFBillNo() {
            return FBillNo;
        }

        public String getFGUID() {
            return FGUID;
        }

        public String getFID() {
            return FID;
        }

        public String getFFlowBillType() {
            return FFlowBillType;
        }

        public String getFDate() {
            return FDate;
        }

        public String getFStartTime() {
            return FStartTime;
        }

        public String getFStartTimeType() {
            return FStartTimeType;
        }

        public String getFEndTime() {
            return FEndTime;
        }

        public String getFEndTimeType() {
            return FEndTimeType;
        }

        public String getFStatus() {
            return FStatus;
        }

        public String getFLeaveTypeName() {
            return FLeaveTypeName;
        }

        /**
         * This is the only setter in ListBean, so the leave type name can be replaced after
         * deserialization, for example with display text.
         */
        public void setFLeaveTypeName(String FLeaveTypeName) {
            this.FLeaveTypeName = FLeaveTypeName;
        }

        public String getFRunFlowID() {
            return FRunFlowID;
        }

        public String getFGroupID() {
            return FGroupID;
        }

        public String getFIsChangeBusinesstrip() {
            return FIsChangeBusinesstrip;
        }

        public String getFLeaveUnit() {
            return FLeaveUnit;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public String getFManagerName() {
            return FManagerName;
        }
    }
}
