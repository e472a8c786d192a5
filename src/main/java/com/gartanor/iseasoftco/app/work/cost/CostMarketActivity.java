package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 费用营销页面，extras: "title" 标题、"url" 页面地址(相对服务器地址)
 */
public class CostMarketActivity extends BaseTitleActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CostMarketActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
    }
}
