/*
 * Connects a check-list row holder to its views with Butter Knife. The constructor takes the row's
 * view and looks up ten required views by id: three RoundTextViews for status, upload and record,
 * and seven TextViews for client, plan, dealer, amount, date and upload and check state. unbind
 * clears all ten fields and can run only once. There is no one-argument constructor, so the caller
 * must pass the row's root view.
 */
package com.gartanor.iseasoftco.app.work.eventreport.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public class EventReportCheckListAdapter$MyHolder_ViewBinding implements Unbinder {
  private EventReportCheckListAdapter.MyHolder target;

  /**
   * source must be the inflated row view. Ids are searched only inside it, so rows do not mix up
   * their views.
   */
  public EventReportCheckListAdapter$MyHolder_ViewBinding(EventReportCheckListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row layout or has another view
    // type. The quoted field name appears in that error.
    target.tv_status_one = Utils.findRequiredViewAsType(source, R.id.tv_status_one, "field 'tv_status_one'", RoundTextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", RoundTextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", RoundTextView.class);
    target.tv_item_client_name = Utils.findRequiredViewAsType(source, R.id.tv_item_client_name, "field 'tv_item_client_name'", TextView.class);
    target.tv_item_plan_name = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_name, "field 'tv_item_plan_name'", TextView.class);
    target.tv_item_dealer = Utils.findRequiredViewAsType(source, R.id.tv_item_dealer, "field 'tv_item_dealer'", TextView.class);
    target.tv_item_cost_amount = Utils.findRequiredViewAsType(source, R.id.tv_item_cost_amount, "field 'tv_item_cost_amount'", TextView.class);
    target.tv_item_date = Utils.findRequiredViewAsType(source, R.id.tv_item_date, "field 'tv_item_date'", TextView.class);
    target.tv_item_upload_status = Utils.findRequiredViewAsType(source, R.id.tv_item_upload_status, "field 'tv_item_upload_status'", TextView.class);
    target.tv_item_check_status = Utils.findRequiredViewAsType(source, R.id.tv_item_check_status, "field 'tv_item_check_status'", TextView.class);
  }

  @Override
  public void unbind() {
    EventReportCheckListAdapter.MyHolder target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the row's views. It leaves the views
    // themselves as they are.
    target.tv_status_one = null;
    target.tv_upload = null;
    target.tv_record = null;
    target.tv_item_client_name = null;
    target.tv_item_plan_name = null;
    target.tv_item_dealer = null;
    target.tv_item_cost_amount = null;
    target.tv_item_date = null;
    target.tv_item_upload_status = null;
    target.tv_item_check_status = null;
  }
}
