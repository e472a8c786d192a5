/*
 * Task item with a single id field, read through one getter.
 */
package com.gartanor.iseasoftco.app.work.task.model;

/**
 * 网页传来的任务项，FID 为客户 id
 */
public class TaskItemBean {
    private String FID;

    public String getFID() {
        return FID;
    }
}
