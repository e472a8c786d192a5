/*
 * Shows a cost-marketing web page. It turns the relative "url" extra into an absolute one against
 * the server base and flags the page as coming from cost before the web view base sets itself up.
 */
package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.framwork.activity.WebViewActivity;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 费用营销页面，extras: "title" 标题、"url" 页面地址(相对服务器地址)；返回键交给页面的 backpage
 */
public class CostMarketActivity extends WebViewActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CostMarketActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A leading slash is removed before joining, so with a base ending in "/", "/cost/a"
        // becomes base + "cost/a" and not base + "/cost/a". The "url" extra must be present,
        // because replaceFirst is called on it directly.
        getIntent().putExtra("url", HttpUtils.getBaseUrl() + getIntent().getStringExtra("url").replaceFirst("^/", ""));
        // Both extras are rewritten before super.initView runs, so the base activity sees the
        // absolute URL and the flag.
        getIntent().putExtra("isFormCost", true);
        super.initView();
    }
}
