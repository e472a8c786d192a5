/*
 * Serializable wrapper holding MsgCateRptBean entries in one list named Table1, stored and
 * returned as given, and null until it is set.
 */
package com.gartanor.iseasoftco.app.message.model;

import java.io.Serializable;
import java.util.List;

public class MsgCateRptListBean implements Serializable {
    private List<MsgCateRptBean> Table1;

    public List<MsgCateRptBean> getTable1() {
        return Table1;
    }

    public void setTable1(List<MsgCateRptBean> table1) {
        Table1 = table1;
    }
}
