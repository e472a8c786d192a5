/*
 * Connects ApproveContactsActivity's view fields to views looked up by id under a root view, and
 * routes clicks on two of those views to the activity's onViewClicked. The constructor fills in
 * every field and attaches the listeners. unbind later sets the same fields back to null and
 * removes the listeners. The binding keeps the activity and the two clickable views in fields so
 * that unbind can undo exactly what was set up. unbind may run only once, because a second call
 * throws.
 */
package com.gartanor.iseasoftco.app.work.approve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SideBar;

public class ApproveContactsActivity_ViewBinding implements Unbinder {
    private ApproveContactsActivity target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View llOrgnizeSelectView;
    private View btContactSureView;

    public ApproveContactsActivity_ViewBinding(ApproveContactsActivity target) {
        // Searches under the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ApproveContactsActivity_ViewBinding(final ApproveContactsActivity target, View source) {
        this.target = target;

        // Throws if the id is missing under the root or the view is not of the requested type; the
        // quoted field name goes into that error message.
        target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", ListView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
        target.etContactSearch = Utils.findRequiredViewAsType(source, R.id.et_contact_search, "field 'etContactSearch'", EditText.class);
        target.llContactSearch = Utils.findRequiredViewAsType(source, R.id.ll_contact_search, "field 'llContactSearch'", LinearLayout.class);
        // Looks up a plain View first so that the same reference can be cast into the field and
        // also stored for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_orgnize_select, "field 'llOrgnizeSelect' and method 'onViewClicked'");
        target.llOrgnizeSelect = Utils.castView(view, R.id.ll_orgnize_select, "field 'llOrgnizeSelect'", LinearLayout.class);
        llOrgnizeSelectView = view;
        // Debounced so that a quick second tap is ignored while the first is still being handled.
        // Both clickable views call the same method, which can tell them apart only by the view it
        // is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvContactSelect = Utils.findRequiredViewAsType(source, R.id.rcv_contact_select, "field 'rcvContactSelect'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_contact_sure, "field 'btContactSure' and method 'onViewClicked'");
        target.btContactSure = Utils.castView(view, R.id.bt_contact_sure, "field 'btContactSure'", Button.class);
        btContactSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_select_result = Utils.findRequiredViewAsType(source, R.id.ll_select_result, "field 'll_select_result'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApproveContactsActivity target = this.target;
        // Calling unbind a second time fails here, because target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryLvcountry = null;
        target.dialog = null;
        target.sidrbar = null;
        target.etContactSearch = null;
        target.llContactSearch = null;
        target.llOrgnizeSelect = null;
        target.rcvContactSelect = null;
        target.btContactSure = null;
        target.ll_select_result = null;

        // Removing the listeners drops the views' references to anonymous listeners that hold the
        // activity.
        llOrgnizeSelectView.setOnClickListener(null);
        llOrgnizeSelectView = null;
        btContactSureView.setOnClickListener(null);
        btContactSureView = null;
    }
}
