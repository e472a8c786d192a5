/*
 * Serializable basic data for personnel requests, holding a list of job types. Each JobTypesBean
 * carries an id, a name and an int enable flag, and is itself Serializable, so the whole list can
 * travel in an Intent or Bundle.
 */
package com.gartanor.iseasoftco.app.work.personnel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 人事申请的基础资料
 */
public class PersonnelBasicInfoBean implements Serializable {

    private List<JobTypesBean> JobTypes;

    public List<JobTypesBean> getJobTypes() {
        return JobTypes;
    }

    public static class JobTypesBean implements Serializable {
        private String FID;
        private String FName;
        private int FIsEnable;

        public String getFID() {
            return FID;
        }

        public String getFName() {
            return FName;
        }

        public int getFIsEnable() {
            return FIsEnable;
        }
    }
}
