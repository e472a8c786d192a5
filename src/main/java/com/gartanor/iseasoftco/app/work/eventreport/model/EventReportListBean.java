/*
 * Holds activity report and check list rows. Table1Bean is Serializable, so a row can be passed as
 * the "bean" extra to the report and record screens. Names, dates, counts and amounts are strings.
 * States and flags are ints that default to 0 when the response omits them.
 */
package com.gartanor.iseasoftco.app.work.eventreport.model;

import java.io.Serializable;

/**
 * 活动上报/检核列表
 */
public class EventReportListBean {

    public static class Table1Bean implements Serializable {
        private String FGUID;
        /**
         * FIndex is a String, so ordering by it is textual unless callers parse it.
         */
        private String FIndex;
        private String FCustName;
        private String FActivityPlanName;
        private String FDealerName;
        private String FStartDate;
        private String FEndDate;
        private String FLastReportingDate;
        /**
         * The report count and the amount stay strings. Callers parse them before any arithmetic.
         */
        private String FReportingCount;
        private String FAmount;
        // 上报状态 1 未上报 2 已上报；合格状态 1 合格 -1 不合格
        private int FUploadState;
        /**
         * An absent qualified state reads as 0, which matches neither of the two values listed
         * above. Callers handle 0 as a separate case.
         */
        private int FQualifiedState;
        /**
         * The flag and state ints default to 0 when absent, so a missing value looks the same as a
         * sent 0.
         */
        private int FIsUpload;
        private int FIsShare;
        private int FCheckState;
        private int FIsCheck;
        private int FAuditState;

        public String getFGUID() {
            return FGUID;
        }

        public String getFIndex() {
            return FIndex;
        }

        public String getFCustName() {
            return FCustName;
        }

        public String getFActivityPlanName() {
            return FActivityPlanName;
        }

        public String getFDealerName() {
            return FDealerName;
        }

        public String getFStartDate() {
            return FStartDate;
        }

        public String getFEndDate() {
            return FEndDate;
        }

        public String getFLastReportingDate() {
            return FLastReportingDate;
        }

        public String getFReportingCount() {
            return FReportingCount;
        }

        public String getFAmount() {
            return FAmount;
        }

        public int getFUploadState() {
            return FUploadState;
        }

        public int getFQualifiedState() {
            return FQualifiedState;
        }

        public int getFIsUpload() {
            return FIsUpload;
        }

        public int getFIsShare() {
            return FIsShare;
        }

        public int getFCheckState() {
            return FCheckState;
        }

        public int getFIsCheck() {
            return FIsCheck;
        }

        public int getFAuditState() {
            return FAuditState;
        }
    }
}
