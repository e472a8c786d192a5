/*
 * Holds one shared static HTML snippet that marks required fields.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

/**
 * 申请填写项的文字行；这里只有各行共用的必填标记(红色 *，作 HTML 放在标题前)
 */
public class ApplyTaskItemTextViewBinder {

    public static String notice = "<font color=\"#E53935\">*</font>";
}
