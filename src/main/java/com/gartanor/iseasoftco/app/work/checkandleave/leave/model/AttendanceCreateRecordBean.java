/*
 * Holds one loaded attendance request: header fields, trip lines and attachments, all read-only.
 * The trip lines use WorkOutAddBean, while the save content in AttendanceCreateCommiteBean uses
 * its own WorkLOutineBean. Editing a loaded request therefore means copying each line from one
 * type to the other.
 */
package com.gartanor.iseasoftco.app.work.checkandleave.leave.model;

import com.gartanor.iseasoftco.app.work.askleave.model.WorkOutAddBean;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一张考勤申请单(AppGetSingle 的返回)：单头与行程、附件
 */
public class AttendanceCreateRecordBean implements Serializable {

    private String FID;
    private String FGUID;
    private String FBillNo;
    private String FStartTimeType;
    private String FEndTimeType;
    private String FLeaveReason;
    /**
     * This flag is a string, not a boolean, so callers compare its text.
     */
    private String FIsRelateVisitPlan;
    /**
     * This list is null when the response has no lines, because nothing here gives it a default.
     */
    private List<WorkOutAddBean> Items;
    private List<CustomSelectPhotoBean> Attachs;

    public String getFID() {
        return FID;
    }

    public String getFGUID() {
        return FGUID;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public String getFStartTimeType() {
        return FStartTimeType;
    }

    public String getFEndTimeType() {
        return FEndTimeType;
    }

    public String getFLeaveReason() {
        return FLeaveReason;
    }

    public String getFIsRelateVisitPlan() {
        return FIsRelateVisitPlan;
    }

    public List<WorkOutAddBean> getItems() {
        return Items;
    }

    public List<CustomSelectPhotoBean> getAttachs() {
        return Attachs;
    }
}
