/*
 * Nested Table1Bean carries one event-report field: its label, its data-type name and its value,
 * all kept as strings with getters only and no setters.
 */
package com.gartanor.iseasoftco.app.work.eventreport.model;

/**
 * 活动上报的字段：标题、数据类型(decimal、date、datetime 等)与值
 */
public class EventReportShowBean {

    public static class Table1Bean {
        private String FLabel;
        private String FDataType;
        private String FValue;

        public String getFLabel() {
            return FLabel;
        }

        public String getFDataType() {
            return FDataType;
        }

        public String getFValue() {
            return FValue;
        }
    }
}
