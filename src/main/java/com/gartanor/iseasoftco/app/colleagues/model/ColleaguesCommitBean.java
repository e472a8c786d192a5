package com.gartanor.iseasoftco.app.colleagues.model;

/**
 * 同事圈发布的内容
 */
public class ColleaguesCommitBean {

    /**
     * 表单的一项：标题与值(值为 "[{" 开头时是 JSON 表格)
     */
    public static class StepValue {
        private String FLabel;
        private String FValue;

        public String getFLabel() {
            return FLabel;
        }

        public String getFValue() {
            return FValue == null ? "" : FValue;
        }
    }
}
