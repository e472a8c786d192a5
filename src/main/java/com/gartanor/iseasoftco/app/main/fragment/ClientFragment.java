/*
 * Shared constants for the client list: sort direction strings, the kinds of filter, and a helper
 * that trims client types in place.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;

import java.util.List;

/**
 * 客户列表页的公用定义
 */
public class ClientFragment {

    // 排序方向
    public static final String Desc = "desc";
    public static final String Asc = "asc";

    /**
     * 客户筛选框的筛选项
     */
    public enum CLIENT_SEARCH_TYPE {
        GRADE, AREA, BELONG_CHANNEL, SALE_AREA, TAGS, SALE_MAN, CREAT_PERSON, DEALER, ISMARK, CLIENT_NAME,
        CONTACT_MAN, PHONE, CREAT, VISIT, CREAT_ORDER, IsEnable, APPROVE_STATE, PARENT_CLIENT_ID, GROUP
    }

    /**
     * 只留下类别 FType 为 type 的客户类型(1 终端，2 经销商)
     */
    public static void filterClientTypeForType(List<ClientTypeBean> list, int type) {
        if (list == null) {
            return;
        }
        // Removes from the caller's own list, and a null list is left untouched; for example,
        // types 1, 2, 1 with type 2 leave just the 2.
        list.removeIf(bean -> bean.getFType() != type);
    }
}
