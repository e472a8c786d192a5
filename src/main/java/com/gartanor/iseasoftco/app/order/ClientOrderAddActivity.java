/*
 * Order-entry screen that shows the generic fragment-container layout under a fixed title.
 */
package com.gartanor.iseasoftco.app.order;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 为客户新增订单，extra "client" 客户(ClientBeanNew.ListBean)
 */
public class ClientOrderAddActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("新增订单");
    }
}
