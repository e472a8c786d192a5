package com.gartanor.iseasoftco.framwork.activity;

import android.view.KeyEvent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.WebviewFragment;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * 网页界面，extras: "title" 标题、"url" 网页地址(即 WebviewFragment 的参数，另带登录用户的 cookie)
 */
public class WebViewActivity extends BaseTitleActivity {

    private WebviewFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    /**
     * 网页的 cookie：登录用户
     */
    public static String getCookie() {
        return "FUserID=" + PreferencesConfig.FUserID.get();
    }

    @Override
    protected void initView() {
        getIntent().putExtra("cookie", getCookie());
        fragment = new WebviewFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, fragment).commitNow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return fragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
