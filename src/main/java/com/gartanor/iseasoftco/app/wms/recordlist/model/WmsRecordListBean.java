/*
 * Serializable row of the warehouse bill list, holding bill identifiers, state, stock names and
 * creator; only state and audit ID have setters. getStringStatus paints a RoundTextView with the
 * label and color for a state code.
 */
package com.gartanor.iseasoftco.app.wms.recordlist.model;

import com.gartanor.iseasoftco.framwork.views.RoundTextView;

import java.io.Serializable;

/**
 * 其他入库/出库/调拨单据列表的一行
 */
public class WmsRecordListBean implements Serializable {

    private String FID;
    private String FGUID;
    private String FBillNo;
    private int FState;
    private int FAuditID;
    private String FStockName;
    private String FBillClassName;
    private String FOutStockName;
    private String FInStockName;
    private String FCreateDate;
    private String FCreateName;

    public String getFID() {
        return FID;
    }

    public String getFGUID() {
        return FGUID;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public int getFState() {
        return FState;
    }

    public void setFState(int FState) {
        this.FState = FState;
    }

    public int getFAuditID() {
        return FAuditID;
    }

    public void setFAuditID(int FAuditID) {
        this.FAuditID = FAuditID;
    }

    public String getFStockName() {
        return FStockName;
    }

    public String getFBillClassName() {
        return FBillClassName;
    }

    public String getFOutStockName() {
        return FOutStockName;
    }

    public String getFInStockName() {
        return FInStockName;
    }

    public String getFCreateDate() {
        return FCreateDate;
    }

    public String getFCreateName() {
        return FCreateName;
    }

    /**
     * 状态标签：0 草稿, 1 审核中, 2 已审核；有服务端给的状态名时显示它
     */
    public void getStringStatus(String state, RoundTextView view, String stateName) {
        String text;
        RoundTextView.CLORO_STYLE style;
        // The state arrives as a string, so "0", "1" and "2" are compared as text. For example,
        // "2" gives 已审核 in green, while any other value, including null, gives an empty label in
        // black.
        if ("0".equals(state)) {
            text = "草稿";
            style = RoundTextView.CLORO_STYLE.draf_5b6992;
        } else if ("1".equals(state)) {
            text = "审核中";
            style = RoundTextView.CLORO_STYLE.YELLOW;
        } else if ("2".equals(state)) {
            text = "已审核";
            style = RoundTextView.CLORO_STYLE.GREEN;
        } else {
            text = "";
            style = RoundTextView.CLORO_STYLE.BLACK;
        }
        // A non-empty stateName from the server replaces the built-in label, but the color still
        // follows the state code.
        view.setText(stateName == null || stateName.isEmpty() ? text : stateName);
        view.setShowStyle(style);
    }
}
