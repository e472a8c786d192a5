package com.gartanor.iseasoftco.app.main.fragment;

import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;

import java.util.List;

/**
 * 客户列表页的公用定义
 */
public class ClientFragment {

    // 排序方向
    public static final String Desc = "desc";

    /**
     * 只留下类别 FType 为 type 的客户类型(1 终端，2 经销商)
     */
    public static void filterClientTypeForType(List<ClientTypeBean> list, int type) {
        if (list == null) {
            return;
        }
        list.removeIf(bean -> bean.getFType() != type);
    }
}
