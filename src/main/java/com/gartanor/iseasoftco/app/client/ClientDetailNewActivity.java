package com.gartanor.iseasoftco.app.client;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 客户详情，extras: "cid" 客户 id、"data" 客户(ClientBeanNew.ListBean)
 */
public class ClientDetailNewActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("客户详情");
    }
}
