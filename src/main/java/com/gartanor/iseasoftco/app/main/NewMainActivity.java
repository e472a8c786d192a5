package com.gartanor.iseasoftco.app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

/**
 * 主界面，底部标签切换各页；currTab 为当前显示的标签
 */
public class NewMainActivity extends BaseActivity {

    public static final int TAB_MSG = 1;

    public int currTab = -1;
    private final Fragment[] tabs = new Fragment[2];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void initView() {
        tabs[TAB_MSG] = new MsgCateFragment();
        findViewById(R.id.tv_main_tab_msg).setOnClickListener(v -> showTab(TAB_MSG));
        showTab(TAB_MSG);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) {
                continue;
            }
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
        currTab = index;
    }
}
