/*
 * Connects a WmsRecordListRightPopup to its view tree. The constructor looks up each filter row
 * and wrapper layout by id and stores it in the popup's matching field. It then attaches debounced
 * click handlers to the reset and commit buttons, and both handlers call onViewClicked. unbind
 * reverses this by clearing the fields and detaching both listeners, and it may succeed only once.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDealerView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectStoreView;

public class WmsRecordListRightPopup_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null here marks the binding as already released.
     */
    private WmsRecordListRightPopup target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View tvSearchResetView;
    private View tvSearchCommitView;

    /**
     * Uses Butter Knife's required lookups: a missing id or a view of the wrong class throws at
     * once, with the quoted field or method name in the message. The popup's fields are therefore
     * never left null by a failed lookup.
     */
    public WmsRecordListRightPopup_ViewBinding(final WmsRecordListRightPopup target, View source) {
        this.target = target;

        View view;
        target.select_order_status = Utils.findRequiredViewAsType(source, R.id.select_order_status, "field 'select_order_status'", SearcheLineSelectDialogView.class);
        target.selectSaleOrg = Utils.findRequiredViewAsType(source, R.id.select_sale_org, "field 'selectSaleOrg'", SearcheLineSelectDialogView.class);
        target.selectApplyName = Utils.findRequiredViewAsType(source, R.id.select_apply_name, "field 'selectApplyName'", SearcheLineSelectContactView.class);
        target.select_dealer = Utils.findRequiredViewAsType(source, R.id.select_dealer, "field 'select_dealer'", SearcheLineSelectDealerView.class);
        target.select_out_store = Utils.findRequiredViewAsType(source, R.id.select_out_store, "field 'select_out_store'", SearcheLineSelectStoreView.class);
        target.ll_select_out_store = Utils.findRequiredViewAsType(source, R.id.ll_select_out_store, "field 'll_select_out_store'", LinearLayout.class);
        target.select_in_store = Utils.findRequiredViewAsType(source, R.id.select_in_store, "field 'select_in_store'", SearcheLineSelectStoreView.class);
        target.ll_select_in_store = Utils.findRequiredViewAsType(source, R.id.ll_select_in_store, "field 'll_select_in_store'", LinearLayout.class);
        target.select_store = Utils.findRequiredViewAsType(source, R.id.select_store, "field 'select_store'", SearcheLineSelectStoreView.class);
        target.ll_select_store = Utils.findRequiredViewAsType(source, R.id.ll_select_store, "field 'll_select_store'", LinearLayout.class);
        target.select_in_store_type = Utils.findRequiredViewAsType(source, R.id.select_in_store_type, "field 'select_in_store_type'", BaseSearcheLineSelectView.class);
        target.ll_select_in_store_type = Utils.findRequiredViewAsType(source, R.id.ll_select_in_store_type, "field 'll_select_in_store_type'", LinearLayout.class);
        target.select_out_store_type = Utils.findRequiredViewAsType(source, R.id.select_out_store_type, "field 'select_out_store_type'", BaseSearcheLineSelectView.class);
        target.ll_select_out_store_type = Utils.findRequiredViewAsType(source, R.id.ll_select_out_store_type, "field 'll_select_out_store_type'", LinearLayout.class);
        target.input_bill_no = Utils.findRequiredViewAsType(source, R.id.input_bill_no, "field 'input_bill_no'", SearcheLineInPutView.class);
        target.dateSelect = Utils.findRequiredViewAsType(source, R.id.date_select, "field 'dateSelect'", SearchDateSelectView.class);
        // The button needs no field on the popup; it is found only to attach the handler. The
        // handler passes the clicked view on, so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.tv_search_reset, "method 'onViewClicked'");
        tvSearchResetView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
        // accepted, so a fast double tap on commit calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_commit, "method 'onViewClicked'");
        tvSearchCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WmsRecordListRightPopup target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the popup's references to its views. Any popup code that runs
        // afterwards and touches these fields will find them null.
        target.select_order_status = null;
        target.selectSaleOrg = null;
        target.selectApplyName = null;
        target.select_dealer = null;
        target.select_out_store = null;
        target.ll_select_out_store = null;
        target.select_in_store = null;
        target.ll_select_in_store = null;
        target.select_store = null;
        target.ll_select_store = null;
        target.select_in_store_type = null;
        target.ll_select_in_store_type = null;
        target.select_out_store_type = null;
        target.ll_select_out_store_type = null;
        target.input_bill_no = null;
        target.dateSelect = null;

        // Removing the listeners stops the buttons from calling back into the popup after release.
        tvSearchResetView.setOnClickListener(null);
        tvSearchResetView = null;
        tvSearchCommitView.setOnClickListener(null);
        tvSearchCommitView = null;
    }
}
