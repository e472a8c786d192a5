/*
 * A row whose value view is an editable text field. getValue ignores the stored bean and reads the
 * field on each call, so it returns whatever text setValue wrote or the user typed.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

/**
 * 输入文字的一行，值即所输入的文字
 */
public class SearcheLineInPutView extends BaseSearcheLineSelectView {

    public SearcheLineInPutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvValue.setHint("请输入");
    }

    @Override
    protected TextView createValueView(Context context) {
        return new EditText(context);
    }

    @Override
    public SearchPopBean getValue() {
        // Trimmed, so "  abc " yields (abc, abc).
        String text = tvValue.getText().toString().trim();
        return new SearchPopBean<>(text, text);
    }
}
