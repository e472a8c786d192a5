/*
 * Hosts two bottom-tab fragments in one container: a web page that loads the home URL with the
 * saved cookie, and the message category list. Both fragments are created once in initView and
 * kept in tabs. showTab adds any fragment that is not yet attached, shows the chosen one and hides
 * the other in a single transaction, so switching tabs keeps each page's state. While the home tab
 * is showing, back presses go to its web page first.
 */
package com.gartanor.iseasoftco.app.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.main.fragment.WebviewFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.activity.WebViewActivity;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * 主界面，底部标签切换各页；currTab 为当前显示的标签。首页标签上显示标题栏(网页设的标题，无返回)，消息页有自己的标题栏
 */
public class NewMainActivity extends BaseTitleActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_MSG = 1;

    /**
     * Stays -1 until initView's first showTab, so before any tab is shown back handling never
     * reaches the web page.
     */
    public int currTab = -1;
    private final Fragment[] tabs = new Fragment[2];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void initView() {
        WebviewFragment home = new WebviewFragment();
        Bundle args = new Bundle();
        args.putString("url", getHomeUrl());
        args.putString("cookie", WebViewActivity.getCookie());
        home.setArguments(args);
        tabs[TAB_HOME] = home;
        tabs[TAB_MSG] = new MsgCateFragment();
        // INVISIBLE hides the title bar's back area but keeps its space, since the main screen has
        // no page to go back to.
        findViewById(R.id.common_title_view_layout_left_container).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_main_tab_home).setOnClickListener(v -> showTab(TAB_HOME));
        findViewById(R.id.tv_main_tab_msg).setOnClickListener(v -> showTab(TAB_MSG));
        showTab(TAB_HOME);
    }

    /**
     * Built from the base URL and the saved home path on every call, so closeTwoView picks up a
     * changed path.
     */
    private static String getHomeUrl() {
        return HttpUtils.getBaseUrl() + PreferencesConfig.HOME_URL.get();
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) {
                continue;
            }
            // Adding only fragments that are not yet attached lets showTab run repeatedly without
            // adding a fragment twice.
            if (!tabs[i].isAdded()) {
                transaction.add(R.id.fl_main_content, tabs[i]);
            }
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
        mCustomTitleView.setVisibility(index == TAB_HOME ? View.VISIBLE : View.GONE);
        currTab = index;
    }

    /**
     * 关闭首页网页的二级页面：回到首页标签并重新打开首页
     */
    public void closeTwoView() {
        // Shows the home tab first so the reload is visible even when the message tab was current.
        showTab(TAB_HOME);
        ((WebviewFragment) tabs[TAB_HOME]).reloadPage(getHomeUrl());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is offered to the web page only on the home tab. If the fragment returns false, the
        // activity's default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && currTab == TAB_HOME && ((WebviewFragment) tabs[TAB_HOME]).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
