/*
 * A TextView whose text becomes the cart count as plain digits, so 0 shows "0" rather than hiding
 * the view.
 */
package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 购物车浮动按钮，显示购物车中的商品数
 */
public class DragFloatActionButton extends TextView {

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShopCartCount(int count) {
        setText(String.valueOf(count));
    }
}
