/*
 * A clickable person name inside colleague-circle text: drawn in a fixed colour with no underline,
 * and shows the name as a short toast when tapped.
 */
package com.gartanor.iseasoftco.app.colleagues.view.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 可点的人名，点击提示其姓名
 */
public class TextClickSpan extends ClickableSpan {

    private final String name;

    /**
     * Only the name is kept, because onClick needs nothing else to build its toast.
     */
    public TextClickSpan(Context context, String name, String userId) {
        this.name = name;
    }

    @Override
    public void onClick(View widget) {
        ToastUtils.showShort(name);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour is a fixed opaque ARGB value, and the underline is turned off so names look
        // like plain coloured text rather than the default link style.
        ds.setColor(0xFF5B6992);
        ds.setUnderlineText(false);
    }
}
