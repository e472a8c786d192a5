/*
 * Only adds centered gravity to AppCompatTextView; everything else comes from its XML attributes.
 */
package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自带标题栏中的标题
 */
public class TabOrTitleView extends AppCompatTextView {

    public TabOrTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
