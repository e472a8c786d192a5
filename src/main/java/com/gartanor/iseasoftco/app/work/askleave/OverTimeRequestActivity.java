/*
 * Opens the overtime request screen in the shared fragment container with a fixed title resource.
 * start passes the bill's guid and id as String extras.
 */
package com.gartanor.iseasoftco.app.work.askleave;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 加班申请，extras: "guid"、"id"，为空时新建
 */
public class OverTimeRequestActivity extends BaseTitleActivity {

    /**
     * Null guid and id are stored as they are, so a new bill is opened the same way as an existing
     * one.
     */
    public static void start(Context context, String guid, String id) {
        Intent intent = new Intent(context, OverTimeRequestActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected int getTitleText() {
        // This returns the resource id of the title, not the resolved string.
        return R.string.activity_overtime_request_title;
    }
}
