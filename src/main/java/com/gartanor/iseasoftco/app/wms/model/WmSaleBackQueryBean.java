/*
 * Request body for paged warehouse bill lists, built either with the full constructor or with the
 * empty one plus setters for page index, page size and the condition list.
 */
package com.gartanor.iseasoftco.app.wms.model;

import java.util.List;

/**
 * 仓库单据列表的查询：页码、每页条数与查询条件
 */
public class WmSaleBackQueryBean {

    private int pageIndex;
    private int pageSize;
    private List<ConditionsBean> Conditions;

    public WmSaleBackQueryBean(int pageIndex, int pageSize, List<ConditionsBean> conditions) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        Conditions = conditions;
    }

    public WmSaleBackQueryBean() {
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setConditions(List<ConditionsBean> conditions) {
        Conditions = conditions;
    }

    /**
     * 一个条件：字段、值与比较方式(0 等于, 1 包含, 6 在逗号分隔的值中, 14 在 "开始|结束" 日期之间)
     */
    public static class ConditionsBean {
        private String FieldName;
        private String Value;
        private int Operator;

        /**
         * Operator picks one of the comparison codes listed above, and Value must follow that
         * code's format; for example, operator 14 expects "start|end".
         */
        public ConditionsBean(String fieldName, String value, int operator) {
            FieldName = fieldName;
            Value = value;
            Operator = operator;
        }
    }
}
