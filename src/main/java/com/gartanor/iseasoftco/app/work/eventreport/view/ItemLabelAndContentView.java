/*
 * Builds a one-row label and content pair in code. A gray title TextView and a dark content
 * TextView are added to this LinearLayout, and setTitle and setContent fill them.
 */
package com.gartanor.iseasoftco.app.work.eventreport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;

/**
 * 一行：左边标题，右边内容
 */
public class ItemLabelAndContentView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvContent;

    public ItemLabelAndContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding is given in raw pixels, not dp.
        setPadding(24, 16, 24, 16);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(getResources().getColor(R.color.text_gray));
        // Width 0 with weights 1 and 2 splits the row one third to the title and two thirds to the
        // content, since LinearLayout is horizontal by default.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvContent = new TextView(context);
        tvContent.setTextColor(getResources().getColor(R.color.text_dark));
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
