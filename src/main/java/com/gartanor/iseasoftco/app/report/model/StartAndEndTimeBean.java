/*
 * Serializable date range with an optional title. Values are set only through the two
 * constructors; there are no setters.
 */
package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

/**
 * 时间段：开始、结束日期(yyyy-MM-dd)与标题
 */
public class StartAndEndTimeBean implements Serializable {

    private String stratTime;
    private String endTime;
    private String title;

    public StartAndEndTimeBean(String stratTime, String endTime) {
        this.stratTime = stratTime;
        this.endTime = endTime;
    }

    public StartAndEndTimeBean(String stratTime, String endTime, String title) {
        this(stratTime, endTime);
        this.title = title;
    }

    public String getStratTime() {
        return stratTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // With the two-argument constructor the title is null, so this prints
        // "null:<start>~<end>".
        return title + ":" + stratTime + "~" + endTime;
    }
}
