/*
 * Wires a gift row's label text, content text and select icon from the row's item view into the
 * holder's fields, throwing if any id is missing or has the wrong type. unbind nulls them again
 * and may run only once.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class ApplyTaskItemGiftViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ApplyTaskItemGiftViewBinder.ViewHolder target;

    public ApplyTaskItemGiftViewBinder$ViewHolder_ViewBinding(ApplyTaskItemGiftViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.itemRcvMultiDeptName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_dept_name, "field 'itemRcvMultiDeptName'", TextView.class);
        target.itemDeptContent = Utils.findRequiredViewAsType(source, R.id.item_dept_content, "field 'itemDeptContent'", TextView.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplyTaskItemGiftViewBinder.ViewHolder target = this.target;
        // A second unbind throws IllegalStateException rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRcvMultiDeptName = null;
        target.itemDeptContent = null;
        target.iv_select = null;
    }
}
