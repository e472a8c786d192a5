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
        // 下单网页地址
        private String FSaleOrderUrl;

        public String getFID() {
            return FID;
        }

        public String getFName() {
            return FName;
        }

        public String getFSaleOrderUrl() {
            return FSaleOrderUrl;
        }

        public void setFSaleOrderUrl(String FSaleOrderUrl) {
            this.FSaleOrderUrl = FSaleOrderUrl;
        }
    }
}
