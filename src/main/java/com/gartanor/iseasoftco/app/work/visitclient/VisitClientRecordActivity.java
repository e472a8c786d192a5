/*
 * Visit record screen using the shared fragment-container layout; this class sets only the title
 * and does not read the type extra itself.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 拜访记录，extra "type"(1 为全部客户的记录)
 */
public class VisitClientRecordActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("拜访记录");
    }
}
