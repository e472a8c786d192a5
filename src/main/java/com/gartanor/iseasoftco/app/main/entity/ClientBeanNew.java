package com.gartanor.iseasoftco.app.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 客户列表的一页
 */
public class ClientBeanNew {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String FID;
        private String FName;
        private String FAddress;
        private String FDefaultStockID;

        public String getFID() {
            return FID;
        }

        public String getFName() {
            return FName;
        }

        public String getFAddress() {
            return FAddress;
        }

        public String getFDefaultStockID() {
            return FDefaultStockID;
        }
    }
}
