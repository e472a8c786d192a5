/*
 * Opens the approval detail screen. start writes six values into the Intent under fixed keys, the
 * base title activity shows the plain fragment container layout, and initView reads back only the
 * title. The other five extras are written here but not read here.
 */
package com.gartanor.iseasoftco.app.work.approve;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 审批详情，extras: "title"、"runFlowId"、"flowBillType"、"fid"、"fguid"、"isApprove"
 */
public class ApproveDetailNewActivity extends BaseTitleActivity {

    /**
     * Each key written here must match, letter for letter, the key used by the code that reads it.
     * isApprove goes in as a boolean extra and the other five as String extras.
     */
    public static void start(Context context, String title, String runFlowId, String flowBillType, String fid, String fguid, boolean isApprove) {
        Intent intent = new Intent(context, ApproveDetailNewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("runFlowId", runFlowId);
        intent.putExtra("flowBillType", flowBillType);
        intent.putExtra("fid", fid);
        intent.putExtra("fguid", fguid);
        intent.putExtra("isApprove", isApprove);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This is the same container layout that the request screens in this document use, so this
        // activity adds no views of its own.
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        // A missing or null "title" extra makes getStringExtra return null, and that null goes
        // straight to setTitle.
        setTitle(getIntent().getStringExtra("title"));
    }
}
