/*
 * Holds one approval flow a user may pick, as an id and a display name.
 */
package com.gartanor.iseasoftco.app.work.checkandleave.leave.model;

import java.io.Serializable;

/**
 * 可提交的审批流程
 */
public class WorkLineBean implements Serializable {

    private String FFlowId;
    private String FFlowName;

    public String getFFlowId() {
        return FFlowId;
    }

    public String getFFlowName() {
        return FFlowName;
    }
}
