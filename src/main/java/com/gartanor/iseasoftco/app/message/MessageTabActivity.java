/*
 * A titled shell for one message category: it shows the generic fragment-container layout and
 * takes its title from the launching intent.
 */
package com.gartanor.iseasoftco.app.message;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 某一分类的消息，extras: "type" 分类、"title" 标题
 */
public class MessageTabActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
    }
}
