/*
 * Visit screen for one client, using the shared fragment-container layout; its title is 拜访
 * followed by the name of the client in the client extra.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 拜访客户，extra "client" 客户(ClientBeanNew.ListBean)
 */
public class VisitClientTaskActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        // The client extra must be present and must be a ClientBeanNew.ListBean, or this line
        // throws.
        setTitle("拜访" + ((ClientBeanNew.ListBean) getIntent().getSerializableExtra("client")).getFName());
    }
}
