/*
 * Every layout set on this screen is wrapped under a shared title bar inside a vertical
 * LinearLayout, and the title, back button and right-side slot are wired as soon as that happens.
 * Titles go through the platform setTitle and onTitleChanged path, with an optional count suffix
 * added only when displayed.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;

/**
 * 带标题栏的界面：标题栏(返回、标题、右侧按钮)在上，getLayoutId() 的内容在下
 */
public abstract class BaseTitleActivity extends BaseActivity {

    public View mCustomTitleView;
    protected TextView tvTitle;
    private LinearLayout llRightContainer;
    private String titleCount = "";

    @Override
    public void setContentView(int layoutResID) {
        // The subclass layout is inflated into root after the title bar, so the title bar is
        // always the first child.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCustomTitleView = getLayoutInflater().inflate(R.layout.layout_common_title, root, false);
        root.addView(mCustomTitleView);
        getLayoutInflater().inflate(layoutResID, root, true);
        super.setContentView(root);
        // Found only after super.setContentView, so tvTitle is null until a layout is set;
        // onTitleChanged checks for that case.
        tvTitle = findViewById(R.id.common_title_view_layout_title);
        llRightContainer = findViewById(R.id.common_title_view_layout_right_container);
        findViewById(R.id.common_title_view_layout_left_container).setOnClickListener(v -> finish());
        if (getTitleText() != 0) {
            setTitle(getTitleText());
        }
    }

    /**
     * 标题的字符串资源，0 为不设
     */
    protected int getTitleText() {
        return 0;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvTitle != null) {
            // Example: title "Orders" after setTitleShowCount("5") shows "Orders(5)", while
            // getTitle() still returns "Orders".
            tvTitle.setText(title + titleCount);
        }
    }

    /**
     * 当前标题(不含数量)
     */
    public CharSequence getTitleStr() {
        return getTitle();
    }

    /**
     * 标题后显示数量
     */
    public void setTitleShowCount(String count) {
        titleCount = "(" + count + ")";
        onTitleChanged(getTitle(), 0);
    }

    /**
     * 标题栏右侧的文字按钮
     */
    public static TextView getTabarTextView(Activity activity, String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(activity.getResources().getColor(R.color.white));
        return textView;
    }

    public void setRightTitleText(String text, View.OnClickListener listener) {
        TextView textView = getTabarTextView(this, text);
        textView.setOnClickListener(listener);
        setRightTitleView(textView);
    }

    public void setRightTitleView(View view) {
        // Replaces any previous right-side view; llRightContainer is null until setContentView has
        // run.
        llRightContainer.removeAllViews();
        llRightContainer.addView(view);
    }
}
