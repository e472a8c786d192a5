/*
 * Builds styled text piece by piece. lastStart marks where the latest piece begins, so a style
 * applies to that piece only. create returns the builder itself, which is not set on the text
 * view.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * 拼接带样式的文字：setForegroundColor 作用于最后 append 的一段
 */
public class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int lastStart;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        lastStart = builder.length();
        // Null adds nothing but still moves lastStart to the end, so a color applied right after
        // it covers no text.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        // The span is exclusive at both ends, so text appended later is not colored. After
        // append("Total ") and append("12"), the color covers positions 6 to 8.
        builder.setSpan(new ForegroundColorSpan(color), lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 图片占一个字符
     */
    public SpanUtils appendImage(Bitmap bitmap) {
        lastStart = builder.length();
        builder.append("\uFFFC");
        builder.setSpan(new ImageSpan(textView.getContext(), bitmap), lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
