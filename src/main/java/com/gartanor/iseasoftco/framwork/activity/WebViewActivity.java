/*
 * Hosts a web page fragment under the title layout and passes it the intent extras plus a user
 * cookie as arguments. After creation, if the page layout's own top bar is visible, the shared
 * title bar is hidden and the title is shown in the page bar instead.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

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
        // Added to the intent before its extras are copied into the arguments, so the fragment
        // receives the cookie as well.
        getIntent().putExtra("cookie", getCookie());
        fragment = new WebviewFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, fragment).commitNow();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View pageTabar = findViewById(R.id.ll_top_tabar);
        if (pageTabar.getVisibility() == View.VISIBLE) {
            // 网页带自己的标题栏(网页返回、关闭)时只显示它，标题也显示在它上面
            mCustomTitleView.setVisibility(View.GONE);
            // Pointing tvTitle at the page bar makes onTitleChanged write the title, and any
            // count, into that bar.
            tvTitle = pageTabar.findViewById(R.id.common_title_view_layout_title);
            setTitle(getIntent().getStringExtra("title"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is offered to the fragment first; the activity's default handling runs only if the
        // fragment returns false or for any other key.
        return keyCode == KeyEvent.KEYCODE_BACK && fragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
