/*
 * Serializable task with its form items. Outside FItemBean's FValues and FCommitValue, every field
 * has only a getter, so those two carry what gets filled in.
 */
package com.gartanor.iseasoftco.app.work.apply.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一个申请任务：名称、日期、地点、横幅图与要填写的项
 */
public class ApplyBean implements Serializable {

    private String FName;
    private String FDate;
    private String FAddress;
    private String FBanner;
    private List<FItemBean> FItem;

    public String getFName() {
        return FName;
    }

    public String getFDate() {
        return FDate;
    }

    public String getFAddress() {
        return FAddress;
    }

    public String getFBanner() {
        return FBanner;
    }

    /**
     * Null when the task has no items, so callers must check before iterating.
     */
    public List<FItemBean> getFItem() {
        return FItem;
    }

    /**
     * 一个填写项：FType 定哪种行(materialSelect 选物料，其余为选礼品)；FValue/FValues 为存下的 id 与显示文字，
     * FCommitValue 为要提交的值；FRequired "1" 为必填，FIsEdit 1 为可填
     */
    public static class FItemBean implements Serializable {
        private String FType;
        private String FLabel;
        private String FRequired;
        private String FTips;
        private String FValue;
        private String FValues;
        private String FCommitValue;
        /**
         * FIsEdit is an int flag while FRequired is a string flag, so callers compare against 1
         * and "1" respectively.
         */
        private int FIsEdit;

        public String getFType() {
            return FType;
        }

        public String getFLabel() {
            return FLabel;
        }

        public String getFRequired() {
            return FRequired;
        }

        public String getFTips() {
            return FTips;
        }

        public String getFValue() {
            return FValue;
        }

        public String getFValues() {
            return FValues;
        }

        public void setFValues(String FValues) {
            this.FValues = FValues;
        }

        public String getFCommitValue() {
            return FCommitValue;
        }

        public void setFCommitValue(String FCommitValue) {
            this.FCommitValue = FCommitValue;
        }

        public int getFIsEdit() {
            return FIsEdit;
        }
    }
}
