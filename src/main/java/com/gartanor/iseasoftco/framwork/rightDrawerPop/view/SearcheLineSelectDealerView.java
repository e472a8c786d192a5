/*
 * Tapping the value fetches the list from api/Customer/GetAPPDealerList through showListFrom and
 * offers it in a dialog; each tap fetches again.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 从经销商列表中选一个，值为 (名称, id)
 */
public class SearcheLineSelectDealerView extends SearcheLineSelectDialogView {

    public SearcheLineSelectDealerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void pick() {
        showListFrom("api/Customer/GetAPPDealerList");
    }
}
