/*
 * Opens the reissue-card request screen in the shared fragment container with a fixed title. start
 * passes two bill ids plus a time, a date and a group id, all as String extras.
 */
package com.gartanor.iseasoftco.app.work.askleave;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 补卡申请，extras: "guid"、"id"、"time"(HH:mm)、"date"、"groupId"，为空时新建
 */
public class ReissueCardRequestActivity extends BaseTitleActivity {

    /**
     * Nothing here parses or validates time, date or groupId, so the caller must already give time
     * as HH:mm. Each value is stored under a key spelled like its parameter.
     */
    public static void start(Context context, String guid, String id, String time, String date, String groupId) {
        Intent intent = new Intent(context, ReissueCardRequestActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        intent.putExtra("time", time);
        intent.putExtra("date", date);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_reissue_card_title;
    }
}
