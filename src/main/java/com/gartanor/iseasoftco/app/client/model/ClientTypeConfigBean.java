package com.gartanor.iseasoftco.app.client.model;

import com.gartanor.iseasoftco.framwork.views.clientcontent.ClientItemConfigChildBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户类型的界面配置：筛选项、状态标签的文字与颜色、客户卡片显示的字段
 */
public class ClientTypeConfigBean {

    private List<SearchListBean> searchList = new ArrayList<>();
    private ListStatesBean listStates;
    private List<ClientItemConfigChildBean> listFields = new ArrayList<>();

    public List<SearchListBean> getSearchList() {
        return searchList;
    }

    public ListStatesBean getListStates() {
        return listStates;
    }

    public List<ClientItemConfigChildBean> getListFields() {
        return listFields;
    }

    /**
     * 一个筛选项：searchId 为提交的参数名，title 为显示的名称，value/selectText 为所选的值与其文字
     */
    public static class SearchListBean {
        private String searchId;
        private String title;
        private String value;
        private String selectText;

        public String getSearchId() {
            return searchId;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getSelectText() {
            return selectText;
        }

        public void setSelect(String value, String selectText) {
            this.value = value;
            this.selectText = selectText;
        }
    }

    /**
     * 审核状态(FState)、启用状态(FIsEnable)各值的标签
     */
    public static class ListStatesBean {
        private List<FStateBean> FState;
        private List<FStateBean> FIsEnable;

        public List<FStateBean> getFState() {
            return FState;
        }

        public List<FStateBean> getFIsEnable() {
            return FIsEnable;
        }

        /**
         * 颜色带 "#"
         */
        public static class FStateBean {
            private String value;
            private String text;
            private String color;
            private String bgcolor;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }

            public String getColor() {
                return color;
            }

            public String getBgcolor() {
                return bgcolor;
            }
        }
    }
}
