/*
 * Hosts the settings screen: start launches it without extras, and it shows the shared
 * fragment-container layout under a fixed title.
 */
package com.gartanor.iseasoftco.app.setting;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 设置
 */
public class NewSettingActivity extends BaseTitleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("设置");
    }
}
