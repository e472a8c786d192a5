/*
 * Wires a material row's label, selected-content text, clickable container and select icon from
 * the row's item view into the holder's fields, throwing if any id is missing or has the wrong
 * type. unbind nulls all four again and may run only once.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class ApplyTaskItemMaterialctViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ApplyTaskItemMaterialctViewBinder.ViewHolder target;

    public ApplyTaskItemMaterialctViewBinder$ViewHolder_ViewBinding(ApplyTaskItemMaterialctViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.itemRcvMultiProductName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_product_name, "field 'itemRcvMultiProductName'", TextView.class);
        target.itemRcvMultiProductSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_product_select_content, "field 'itemRcvMultiProductSelectContent'", TextView.class);
        // This container, not the content text, is the view the material binder makes clickable.
        target.llItemRcvMultiProductSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_product_select, "field 'llItemRcvMultiProductSelect'", LinearLayout.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplyTaskItemMaterialctViewBinder.ViewHolder target = this.target;
        // Calling unbind a second time throws instead of clearing the holder's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRcvMultiProductName = null;
        target.itemRcvMultiProductSelectContent = null;
        target.llItemRcvMultiProductSelect = null;
        target.iv_select = null;
    }
}
