/*
 * Connects a WorkOutAddAdapter.MyHoder to the views of one inflated row. The constructor looks up
 * each required view by its layout id and stores it in the matching holder field, and unbind later
 * clears those fields. The holder is kept in target between the two calls, so unbind must follow
 * construction and may run only once.
 */
package com.gartanor.iseasoftco.app.work.askleave.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class WorkOutAddAdapter$MyHoder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which treats null as
   * the sign that the bindings are already gone.
   */
  private WorkOutAddAdapter.MyHoder target;

  /**
   * Looks up each view under source by id and casts it to the field's type. The quoted text names
   * the field in the error Utils raises when a required view is absent, so a layout missing any of
   * these fourteen ids fails here rather than on first use.
   */
  public WorkOutAddAdapter$MyHoder_ViewBinding(WorkOutAddAdapter.MyHoder target, View source) {
    this.target = target;

    target.tvLeaveRequsetStartArea = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_start_area, "field 'tvLeaveRequsetStartArea'", EditText.class);
    target.tvLeaveRequsetEndArea = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_end_area, "field 'tvLeaveRequsetEndArea'", EditText.class);
    target.tvLeaveRequsetStarttime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_starttime, "field 'tvLeaveRequsetStarttime'", TextView.class);
    target.llLeaveRequestStarttime = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_starttime, "field 'llLeaveRequestStarttime'", LinearLayout.class);
    target.tvLeaveRequsetEndtime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_endtime, "field 'tvLeaveRequsetEndtime'", TextView.class);
    target.llLeaveRequestEndtime = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_endtime, "field 'llLeaveRequestEndtime'", LinearLayout.class);
    target.tvLeaveRequsetLengthtime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_lengthtime, "field 'tvLeaveRequsetLengthtime'", EditText.class);
    target.tvLeaveRequsetVehiclename = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_vehiclename, "field 'tvLeaveRequsetVehiclename'", TextView.class);
    target.tv_leave_requset_end_city = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_end_city, "field 'tv_leave_requset_end_city'", TextView.class);
    target.llLeaveRequestVehicle = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_vehicle, "field 'llLeaveRequestVehicle'", LinearLayout.class);
    target.tv_item_index = Utils.findRequiredViewAsType(source, R.id.tv_item_index, "field 'tv_item_index'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.et_leave_request_reason = Utils.findRequiredViewAsType(source, R.id.et_leave_request_reason, "field 'et_leave_request_reason'", EditText.class);
    target.tv_leave_requset_cost = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_cost, "field 'tv_leave_requset_cost'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOutAddAdapter.MyHoder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call hits the check above.
    this.target = null;

    // Dropping each view reference lets the row's views be released even while the holder object
    // is still referenced.
    target.tvLeaveRequsetStartArea = null;
    target.tvLeaveRequsetEndArea = null;
    target.tvLeaveRequsetStarttime = null;
    target.llLeaveRequestStarttime = null;
    target.tvLeaveRequsetEndtime = null;
    target.llLeaveRequestEndtime = null;
    target.tvLeaveRequsetLengthtime = null;
    target.tvLeaveRequsetVehiclename = null;
    target.tv_leave_requset_end_city = null;
    target.llLeaveRequestVehicle = null;
    target.tv_item_index = null;
    target.tv_delete = null;
    target.et_leave_request_reason = null;
    target.tv_leave_requset_cost = null;
  }
}
