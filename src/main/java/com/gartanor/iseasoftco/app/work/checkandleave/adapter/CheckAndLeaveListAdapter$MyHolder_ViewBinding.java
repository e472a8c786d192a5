/*
 * Looks up each view of a check-and-leave list row inside the row's root view and stores it in the
 * matching holder field, then detaches them all again in unbind. Each lookup is required: a
 * missing id, or a view of another class, throws, and the message names the quoted field. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.gartanor.iseasoftco.app.work.checkandleave.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class CheckAndLeaveListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; unbind sets this to null, and that null is how a second call is
   * detected.
   */
  private CheckAndLeaveListAdapter.MyHolder target;

  public CheckAndLeaveListAdapter$MyHolder_ViewBinding(CheckAndLeaveListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tvItemLeaveRecordType = Utils.findRequiredViewAsType(source, R.id.tv_item_leave_record_type, "field 'tvItemLeaveRecordType'", TextView.class);
    // The state badge is read as a RoundTextView, so the row layout must use that class for this
    // id or binding fails.
    target.tvItemLeaveRecordState = Utils.findRequiredViewAsType(source, R.id.tv_item_leave_record_state, "field 'tvItemLeaveRecordState'", RoundTextView.class);
    target.tvItemLeaveRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_item_leave_record_time, "field 'tvItemLeaveRecordTime'", TextView.class);
    target.tvItemLeaveRecordRequesttime = Utils.findRequiredViewAsType(source, R.id.tv_item_leave_record_requesttime, "field 'tvItemLeaveRecordRequesttime'", TextView.class);
    target.tv_item_leave_record_leaveperson_name = Utils.findRequiredViewAsType(source, R.id.tv_item_leave_record_leaveperson_name, "field 'tv_item_leave_record_leaveperson_name'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.swipe_right = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipe_right'", SwipeMenuLayout.class);
    target.ll_card_view = Utils.findRequiredViewAsType(source, R.id.ll_card_view, "field 'll_card_view'", LinearLayout.class);
    target.tv_item_billno = Utils.findRequiredViewAsType(source, R.id.tv_item_billno, "field 'tv_item_billno'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckAndLeaveListAdapter.MyHolder target = this.target;
    // Clearing the reference before the fields means any repeat call stops here with an exception
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views, so they can be
    // collected even if the holder object is still referenced.
    target.tv_change = null;
    target.tvItemLeaveRecordType = null;
    target.tvItemLeaveRecordState = null;
    target.tvItemLeaveRecordTime = null;
    target.tvItemLeaveRecordRequesttime = null;
    target.tv_item_leave_record_leaveperson_name = null;
    target.btnDelete = null;
    target.swipe_right = null;
    target.ll_card_view = null;
    target.tv_item_billno = null;
  }
}
