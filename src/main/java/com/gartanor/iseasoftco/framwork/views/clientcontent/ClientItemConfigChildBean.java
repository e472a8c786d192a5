/*
 * Exposes the display settings of one card field through getters only.
 */
package com.gartanor.iseasoftco.framwork.views.clientcontent;

/**
 * 客户卡片显示的一个字段(客户类型配置的 listFields)：field 为客户的字段名，label 为名称；
 * index 排序，cols 为 2 时与下一个半宽字段同行；颜色不带 "#"，字号为 sp
 */
public class ClientItemConfigChildBean {

    private int index;
    private int cols;
    private String field;
    private String label;
    private String labelColor;
    private String valueColor;
    /**
     * labelFont starts at 13 when not assigned; the other numbers default to 0 and the strings to
     * null, so callers must allow for null colors.
     */
    private float labelFont = 13;
    private float lineSpace;
    private int valueBold;

    public int getIndex() {
        return index;
    }

    public int getCols() {
        return cols;
    }

    public String getField() {
        return field;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getValueColor() {
        return valueColor;
    }

    public float getLabelFont() {
        return labelFont;
    }

    public float getLineSpace() {
        return lineSpace;
    }

    public int getValueBold() {
        return valueBold;
    }
}
