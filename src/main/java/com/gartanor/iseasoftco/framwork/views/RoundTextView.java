/*
 * A text label with a rounded outline or a rounded fill. Each call builds a fresh GradientDrawable
 * that replaces whatever background was there before.
 */
package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角边框的状态标签，颜色由 setShowStyle 给出
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * Each value holds an opaque ARGB color (alpha 0xFF), used for both the outline and the text.
     */
    public enum CLORO_STYLE {
        draf_5b6992(0xFF5B6992),
        YELLOW(0xFFF5A623),
        GREEN(0xFF2E9E4F),
        RED(0xFFE53935),
        BLACK(0xFF333333);

        final int color;

        CLORO_STYLE(int color) {
            this.color = color;
        }
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The padding here, like the corner radius and stroke width below, is in raw pixels, not
        // dp.
        setPadding(12, 2, 12, 2);
    }

    public void setShowStyle(CLORO_STYLE style) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(8);
        drawable.setStroke(2, style.color);
        setBackground(drawable);
        setTextColor(style.color);
    }

    /**
     * 圆角的实心底色
     */
    public void setBackgroungColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(8);
        // Fill only: no stroke is drawn and the text color is left as it was.
        drawable.setColor(color);
        setBackground(drawable);
    }
}
