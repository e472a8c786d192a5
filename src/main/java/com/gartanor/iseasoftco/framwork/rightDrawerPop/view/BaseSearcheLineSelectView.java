/*
 * Builds a vertical row: a title read from the lineTitle attribute, over a value text that shows
 * the chosen SearchPopBean. A tap on the value goes to the external listener when one is set,
 * otherwise to pick. Subclasses change the row through createValueView, pick, emptyValue and
 * showText. The constructor already calls createValueView, emptyValue and showText, so those
 * overrides run before the subclass's own fields are set and must not depend on them.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

/**
 * 筛选框的一行：标题(属性 lineTitle)与所选的值；点击值时交给 setOnSearchLineSecletLister 的监听，
 * 没有监听时由子类自己选择
 */
public class BaseSearcheLineSelectView extends LinearLayout {

    protected final TextView tvValue;
    private final TextView tvTitle;
    private SearchPopBean value;
    private OnSearchLineSecletLister onSearchLineSecletLister;

    public BaseSearcheLineSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Padding is given in raw pixels, not dp.
        setPadding(24, 16, 24, 0);
        tvTitle = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseSearcheLineSelectView);
        tvTitle.setText(array.getString(R.styleable.BaseSearcheLineSelectView_lineTitle));
        array.recycle();
        addView(tvTitle);
        tvValue = createValueView(context);
        tvValue.setHint("请选择");
        tvValue.setPadding(0, 16, 0, 16);
        tvValue.setOnClickListener(v -> {
            if (onSearchLineSecletLister != null) {
                // The row itself is passed, so the listener can call setValue on it after
                // choosing.
                onSearchLineSecletLister.onSelect(this);
            } else {
                pick();
            }
        });
        addView(tvValue);
        // Starting from emptyValue means getValue never returns null.
        setValue(null);
    }

    protected TextView createValueView(Context context) {
        return new TextView(context);
    }

    /**
     * 代码中创建的一行，标题由此给出
     */
    public void setLineTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 没有监听时点击值所做的选择
     */
    protected void pick() {
    }

    /**
     * 未选时的值
     */
    protected SearchPopBean emptyValue() {
        return new SearchPopBean<>("", "");
    }

    protected String showText(SearchPopBean value) {
        return value.getShowContent() == null ? "" : value.getShowContent().toString();
    }

    /**
     * null 为清空
     */
    public void setValue(SearchPopBean value) {
        // Clearing with null stores a fresh emptyValue, so the shown text becomes whatever
        // showText gives for it, which is empty text by default.
        this.value = value == null ? emptyValue() : value;
        tvValue.setText(showText(this.value));
    }

    public SearchPopBean getValue() {
        return value;
    }

    public void setOnSearchLineSecletLister(OnSearchLineSecletLister onSearchLineSecletLister) {
        this.onSearchLineSecletLister = onSearchLineSecletLister;
    }

    public interface OnSearchLineSecletLister {
        void onSelect(View view);
    }
}
