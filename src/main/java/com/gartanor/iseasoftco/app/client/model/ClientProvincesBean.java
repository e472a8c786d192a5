package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一级地区下的各地区
 */
public class ClientProvincesBean implements Serializable {

    private List<GetprovincesBean> getprovinces;

    public List<GetprovincesBean> getGetprovinces() {
        return getprovinces;
    }

    public static class GetprovincesBean implements Serializable {
        private String FRegionId;
        private String FRegionName;

        public String getFRegionId() {
            return FRegionId;
        }

        public String getFRegionName() {
            return FRegionName;
        }
    }
}
