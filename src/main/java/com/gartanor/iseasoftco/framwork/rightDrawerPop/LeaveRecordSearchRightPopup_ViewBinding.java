/*
 * Connects LeaveRecordSearchRightPopup to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and assigns it, then sends taps on the reset and commit
 * buttons to the popup's onViewClicked. unbind undoes all of this once, clearing the fields and
 * the listeners so the views stop holding the popup.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;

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

public class LeaveRecordSearchRightPopup_ViewBinding implements Unbinder {
    /**
     * The popup being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private LeaveRecordSearchRightPopup target;

    /**
     * The two button views are kept so that unbind can remove their click listeners.
     */
    private View tvSearchResetView;
    private View tvSearchCommitView;

    public LeaveRecordSearchRightPopup_ViewBinding(final LeaveRecordSearchRightPopup target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout, and the quoted text names the
        // field in that error.
        target.selectOrderStatus = Utils.findRequiredViewAsType(source, R.id.select_order_status, "field 'selectOrderStatus'", SearcheLineSelectDialogView.class);
        target.selectSaleOrg = Utils.findRequiredViewAsType(source, R.id.select_area, "field 'selectSaleOrg'", SearcheLineSelectDialogView.class);
        target.selectSaleman = Utils.findRequiredViewAsType(source, R.id.select_saleman, "field 'selectSaleman'", SearcheLineSelectContactView.class);
        target.inputKey = Utils.findRequiredViewAsType(source, R.id.input_client_name, "field 'inputKey'", SearcheLineInPutView.class);
        target.dateSelectVisit = Utils.findRequiredViewAsType(source, R.id.date_select_visit, "field 'dateSelectVisit'", SearchDateSelectView.class);
        target.select_jobs = Utils.findRequiredViewAsType(source, R.id.select_jobs, "field 'select_jobs'", BaseSearcheLineSelectView.class);
        target.select_dealer = Utils.findRequiredViewAsType(source, R.id.select_dealer, "field 'select_dealer'", SearcheLineSelectDealerView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_reset, "method 'onViewClicked'");
        tvSearchResetView = view;
        // A debouncing listener drops a tap that follows another too closely, so a quick double
        // tap on commit does not commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_commit, "method 'onViewClicked'");
        tvSearchCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LeaveRecordSearchRightPopup target = this.target;
        // Calling unbind a second time throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectOrderStatus = null;
        target.selectSaleOrg = null;
        target.selectSaleman = null;
        target.inputKey = null;
        target.dateSelectVisit = null;
        target.select_jobs = null;
        target.select_dealer = null;

        // Listeners are removed before the references are dropped, because afterwards these views
        // can no longer be reached from here.
        tvSearchResetView.setOnClickListener(null);
        tvSearchResetView = null;
        tvSearchCommitView.setOnClickListener(null);
        tvSearchCommitView = null;
    }
}
