/*
 * Holds the content sent when an attendance request is saved or submitted. Every field has only a
 * setter, so the values are read back only through serialization. Header fields cover the times,
 * days and hours, the leave type and reason, the route, the workflow and the photo. The five _SRC
 * fields describe another bill. Items carries the trip segments as WorkLOutineBean, and Attachs
 * carries the attached images.
 */
package com.gartanor.iseasoftco.app.work.checkandleave.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤申请单的保存、提交内容(AppCreate、AppUpdate、AppSubmit 的 JSON)
 */
public class AttendanceCreateCommiteBean implements Serializable {

    private String FID;
    /**
     * This is the only primitive field, so it defaults to 0 when never set. Every String field
     * defaults to null instead.
     */
    private int FBillTypeID;
    private String FStartTime;
    private String FEndTime;
    /**
     * Days and hours are kept as strings. The caller formats them, for example "1.5", before
     * setting them.
     */
    private String FDays;
    private String FHours;
    private String FLeaveType;
    private String FLeaveReason;
    /**
     * Origin and destination exist both here and on each WorkLOutineBean. Nothing in this class
     * keeps the two levels in step.
     */
    private String FOrigin;
    private String FDestination;
    private String FWorkflowID;
    private String FPhoto;
    private String FIsRelateVisitPlan;
    /**
     * Each time type pairs with FStartTime or FEndTime above. Callers set each pair together.
     */
    private String FStartTimeType;
    private String FEndTimeType;
    /**
     * The five _SRC fields describe one other bill by number, GUID, type, date and start time.
     * Nothing here ties them together, so callers set them consistently.
     */
    private String FBillNO_SRC;
    private String FGUID_SRC;
    private String FType_SRC;
    private String FDate_SRC;
    private String FStartTime_SRC;
    /**
     * Attachs and Items are set by reference, so later changes to the caller's list show up in the
     * content that is sent.
     */
    private List<CustomSelectPhotoBean> Attachs;
    private List<WorkLOutineBean> Items;

    public void setFID(String FID) {
        this.FID = FID;
    }

    public void setFBillTypeID(int FBillTypeID) {
        this.FBillTypeID = FBillTypeID;
    }

    public void setFStartTime(String FStartTime) {
        this.FStartTime = FStartTime;
    }

    public void setFEndTime(String FEndTime) {
        this.FEndTime = FEndTime;
    }

    public void setFDays(String FDays) {
        this.FDays = FDays;
    }

    public void setFHours(String FHours) {
        this.FHours = FHours;
    }

    public void setFLeaveType(String FLeaveType) {
        this.FLeaveType = FLeaveType;
    }

    public void setFLeaveReason(String FLeaveReason) {
        this.FLeaveReason = FLeaveReason;
    }

    public void setFOrigin(String FOrigin) {
        this.FOrigin = FOrigin;
    }

    public void setFDestination(String FDestination) {
        this.FDestination = FDestination;
    }

    public void setFWorkflowID(String FWorkflowID) {
        this.FWorkflowID = FWorkflowID;
    }

    public void setFPhoto(String FPhoto) {
        this.FPhoto = FPhoto;
    }

    public void setFIsRelateVisitPlan(String FIsRelateVisitPlan) {
        this.FIsRelateVisitPlan = FIsRelateVisitPlan;
    }

    public void setFStartTimeType(String FStartTimeType) {
        this.FStartTimeType = FStartTimeType;
    }

    public void setFEndTimeType(String FEndTimeType) {
        this.FEndTimeType = FEndTimeType;
    }

    public void setFBillNO_SRC(String FBillNO_SRC) {
        this.FBillNO_SRC = FBillNO_SRC;
    }

    public void setFGUID_SRC(String FGUID_SRC) {
        this.FGUID_SRC = FGUID_SRC;
    }

    public void setFType_SRC(String FType_SRC) {
        this.FType_SRC = FType_SRC;
    }

    public void setFDate_SRC(String FDate_SRC) {
        this.FDate_SRC = FDate_SRC;
    }

    public void setFStartTime_SRC(String FStartTime_SRC) {
        this.FStartTime_SRC = FStartTime_SRC;
    }

    /**
     * The list reference is stored as it is, without a copy. Null clears it.
     */
    public void setAttachs(List<CustomSelectPhotoBean> Attachs) {
        this.Attachs = Attachs;
    }

    public void setItems(List<WorkLOutineBean> Items) {
        this.Items = Items;
    }

    /**
     * 出差行程的一段
     */
    public static class WorkLOutineBean implements Serializable {

        /**
         * Each segment carries its own days, route, transport, area, note, fee and start and end
         * times with their types, mirroring the header fields.
         */
        private String FDays;
        private String FDestination;
        private String FOrigin;
        private String FTransport;
        /**
         * The area id and the area name are set separately. Callers pass a matching pair.
         */
        private String FAreaID;
        private String FAreaName;
        private String FNote;
        /**
         * The fee stays a String. Callers format the amount before setting it.
         */
        private String FFeeAmount;
        private String FStartTime;
        private String FEndTime;
        private String FStartTimeType;
        private String FEndTimeType;

        /**
         * Like the outer class, a segment has setters only, and its values are read back only
         * through serialization.
         */
        public void setFDays(String FDays) {
            this.FDays = FDays;
        }

        public void setFDestination(String FDestination) {
            this.FDestination = FDestination;
        }

        public void setFOrigin(String FOrigin) {
            this.FOrigin = FOrigin;
        }

        public void setFTransport(String FTransport) {
            this.FTransport = FTransport;
        }

        public void setFAreaID(String FAreaID) {
            this.FAreaID = FAreaID;
        }

        public void setFAreaName(String FAreaName) {
            this.FAreaName = FAreaName;
        }

        public void setFNote(String FNote) {
            this.FNote = FNote;
        }

        public void setFFeeAmount(String FFeeAmount) {
            this.FFeeAmount = FFeeAmount;
        }

        public void setFStartTime(String FStartTime) {
            this.FStartTime = FStartTime;
        }

        public void setFEndTime(String FEndTime) {
            this.FEndTime = FEndTime;
        }

        public void setFStartTimeType(String FStartTimeType) {
            this.FStartTimeType = FStartTimeType;
        }

        public void setFEndTimeType(String FEndTimeType) {
            this.FEndTimeType = FEndTimeType;
        }
    }
}
