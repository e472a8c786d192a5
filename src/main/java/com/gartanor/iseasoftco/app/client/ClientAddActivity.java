package com.gartanor.iseasoftco.app.client;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 新增客户，extras: "newCreate" 位置(PoiItem)、"typeId" 客户类型 id、"typeName" 客户类型名称
 */
public class ClientAddActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("新增" + getIntent().getStringExtra("typeName"));
    }
}
