/*
 * Connects a show-list row holder's one labelled view to its field with Butter Knife, and clears
 * that field on the single allowed unbind.
 */
package com.gartanor.iseasoftco.app.work.eventreport.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.eventreport.view.ItemLabelAndContentView;

public class EventReportShowAdapter$MyHolder_ViewBinding implements Unbinder {
  private EventReportShowAdapter.MyHolder target;

  public EventReportShowAdapter$MyHolder_ViewBinding(EventReportShowAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Binding throws if item_apply_org is missing from the row layout or is not an
    // ItemLabelAndContentView.
    target.item_apply_org = Utils.findRequiredViewAsType(source, R.id.item_apply_org, "field 'item_apply_org'", ItemLabelAndContentView.class);
  }

  @Override
  public void unbind() {
    EventReportShowAdapter.MyHolder target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_apply_org = null;
  }
}
