/*
 * Binds the apply-list row holder to its views in the Butter Knife style. The constructor finds
 * each of the holder's thirteen views in the row view by resource id and stores each one in the
 * matching holder field. unbind later clears all of those fields. The holder reference is the
 * binder's only state, so unbind works once; a second call finds it null and throws.
 */
package com.gartanor.iseasoftco.app.work.eventreport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public class EventReportApplyListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * released.
   */
  private EventReportApplyListAdapter.MyHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view is not of the
   * requested class. The quoted field description goes into that error, so a layout mismatch fails
   * here instead of leaving a holder field null.
   */
  public EventReportApplyListAdapter$MyHolder_ViewBinding(EventReportApplyListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_status_one = Utils.findRequiredViewAsType(source, R.id.tv_status_one, "field 'tv_status_one'", RoundTextView.class);
    target.tv_status_two = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tv_status_two'", RoundTextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", RoundTextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", RoundTextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", RoundTextView.class);
    target.tv_item_client_name = Utils.findRequiredViewAsType(source, R.id.tv_item_client_name, "field 'tv_item_client_name'", TextView.class);
    target.tv_item_plan_name = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_name, "field 'tv_item_plan_name'", TextView.class);
    target.tv_item_dealer = Utils.findRequiredViewAsType(source, R.id.tv_item_dealer, "field 'tv_item_dealer'", TextView.class);
    target.tv_item_date = Utils.findRequiredViewAsType(source, R.id.tv_item_date, "field 'tv_item_date'", TextView.class);
    // The holder field names (tvReportCount, llReportLastDate and so on) differ from their ids, so
    // assignments here must follow the field names declared in the holder.
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.tv_report_count, "field 'tvReportCount'", TextView.class);
    target.tvReportLastDate = Utils.findRequiredViewAsType(source, R.id.tv_report_last_date, "field 'tvReportLastDate'", TextView.class);
    target.ll_report_count = Utils.findRequiredViewAsType(source, R.id.ll_report_count, "field 'll_report_count'", LinearLayout.class);
    target.llReportLastDate = Utils.findRequiredViewAsType(source, R.id.ll_report_last_date, "field 'llReportLastDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventReportApplyListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above rejects any later
    // call.
    this.target = null;

    // Nulling every view field releases the row's views even while the holder object itself is
    // still referenced.
    target.tv_status_one = null;
    target.tv_status_two = null;
    target.tv_share = null;
    target.tv_upload = null;
    target.tv_record = null;
    target.tv_item_client_name = null;
    target.tv_item_plan_name = null;
    target.tv_item_dealer = null;
    target.tv_item_date = null;
    target.tvReportCount = null;
    target.tvReportLastDate = null;
    target.ll_report_count = null;
    target.llReportLastDate = null;
  }
}
