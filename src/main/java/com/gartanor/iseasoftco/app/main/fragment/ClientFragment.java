package com.gartanor.iseasoftco.app.main.fragment;

/**
 * 客户列表页的公用定义
 */
public class ClientFragment {

    // 排序方向
    public static final String Desc = "desc";
}
