/*
 * Visit plan screen that reuses the shared fragment-container layout; this class only supplies the
 * layout and sets the title.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 拜访计划
 */
public class VisitClientActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("拜访计划");
    }
}
