/*
 * Container for work follow-up data; its nested Table3Bean holds one title and value row, read by
 * ColleaguesDetailAdapter through getters only.
 */
package com.gartanor.iseasoftco.app.work.performance.model;

/**
 * 工作跟进
 */
public class PerformanceWorkFollowerNewBean {

    /**
     * 表格的一行：标题与值
     */
    public static class Table3Bean {
        private String FTitle;
        private String FValue;

        public String getFTitle() {
            return FTitle;
        }

        public String getFValue() {
            return FValue;
        }
    }
}
