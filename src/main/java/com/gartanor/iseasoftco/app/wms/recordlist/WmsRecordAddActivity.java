/*
 * Add-bill screen for the three warehouse bill types. It only sets its title: a missing curType
 * means 5, and any value besides 5 or 6 gets the transfer title.
 */
package com.gartanor.iseasoftco.app.wms.recordlist;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 新增其他入库/出库/调拨单的界面，类型由 Intent 的 "curType" 给出(5, 6, 4)
 */
public class WmsRecordAddActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_record_add;
    }

    @Override
    protected void initView() {
        int curType = getIntent().getIntExtra("curType", 5);
        setTitle(curType == 5 ? "新增其他入库单" : curType == 6 ? "新增其他出库单" : "新增调拨单");
    }
}
