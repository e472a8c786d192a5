/*
 * A radio button that can be unchecked by tapping it again.
 */
package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 单独使用的单选按钮：再点一次取消选中
 */
public class RadioButtonSingleSeclet extends AppCompatRadioButton {

    public RadioButtonSingleSeclet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        // RadioButton.toggle only ever checks; flipping the state here lets a second tap uncheck.
        setChecked(!isChecked());
    }
}
