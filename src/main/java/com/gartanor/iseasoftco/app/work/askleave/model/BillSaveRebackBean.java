/*
 * The id, guid and bill number the server returns after saving a bill. The class has only getters,
 * so it is filled by deserialization and then read.
 */
package com.gartanor.iseasoftco.app.work.askleave.model;

import java.io.Serializable;

/**
 * 单据保存后服务端返回的 id、guid 与单号
 */
public class BillSaveRebackBean implements Serializable {

    /**
     * The field names match the server keys exactly, because no annotation renames them.
     */
    private String FID;
    private String FGUID;
    private String FBillNo;

    public String getFID() {
        return FID;
    }

    public String getFGUID() {
        return FGUID;
    }

    public String getFBillNo() {
        return FBillNo;
    }
}
