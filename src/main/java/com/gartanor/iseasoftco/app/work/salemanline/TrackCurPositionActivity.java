/*
 * Screen for salesperson position and track, using the shared fragment-container layout; this
 * class only supplies the layout and sets the title.
 */
package com.gartanor.iseasoftco.app.work.salemanline;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 业务员位置与轨迹
 */
public class TrackCurPositionActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("轨迹管理");
    }
}
