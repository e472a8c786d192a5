/*
 * Connects the workout request activity to its layout. The constructor looks up ten views by id
 * and assigns them into the activity's fields, then attaches a debounced click listener to seven
 * views, all of which forward to the activity's single onViewClicked. The listener views are held
 * in separate fields so unbind can detach them, and unbind may run only once. Five of the
 * clickable views are also bound fields, while save and commit are click targets only.
 */
package com.gartanor.iseasoftco.app.work.askleave;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class WorkoutRequestActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and it doubles as the marker that the bindings were already
   * cleared.
   */
  private WorkoutRequestActivity target;

  /**
   * These references exist only so unbind can remove each listener. The activity has no field for
   * save or commit.
   */
  private View viewTvLeaveSave;
  private View viewTvLeaveCommit;
  private View viewIvCheckPSelectphoto;
  private View viewIvSelectTopRemove;
  private View viewLlLeaveRequestWorkline;
  private View viewLlAddNewLine;
  private View viewTvIsRelateVisitPlan;

  public WorkoutRequestActivity_ViewBinding(WorkoutRequestActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's layout must already be set in source. Each required lookup throws when its id
   * is missing or the view is of a different type.
   */
  public WorkoutRequestActivity_ViewBinding(final WorkoutRequestActivity target, View source) {
    this.target = target;

    // The target field must be non-private in the activity for this assignment to compile. The
    // quoted text is used only in the error message.
    target.etLeaveRequestReason = Utils.findRequiredViewAsType(source, R.id.et_leave_request_reason, "field 'etLeaveRequestReason'", EditText.class);
    target.rcv_addMore_outwork = Utils.findRequiredViewAsType(source, R.id.rcv_addMore_outwork, "field 'rcv_addMore_outwork'", RecyclerViewForScrollView.class);
    target.tvLeaveRequsetWorkline = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_workline, "field 'tvLeaveRequsetWorkline'", TextView.class);
    target.llLeaveRequestWorkline = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_workline, "field 'llLeaveRequestWorkline'", LinearLayout.class);
    target.ll_add_new_line = Utils.findRequiredViewAsType(source, R.id.ll_add_new_line, "field 'll_add_new_line'", LinearLayout.class);
    target.tv_is_relate_visit_plan = Utils.findRequiredViewAsType(source, R.id.tv_is_relate_visit_plan, "field 'tv_is_relate_visit_plan'", TextView.class);
    target.ivCheckPSelectphoto = Utils.findRequiredViewAsType(source, R.id.iv_check_p_selectphoto, "field 'ivCheckPSelectphoto'", ImageView.class);
    target.tvCheckPName = Utils.findRequiredViewAsType(source, R.id.tv_check_p_name, "field 'tvCheckPName'", TextView.class);
    target.ivSelectTopRemove = Utils.findRequiredViewAsType(source, R.id.iv_select_top_remove, "field 'ivSelectTopRemove'", ImageView.class);
    target.photoSelectLeaveRequestReason = Utils.findRequiredViewAsType(source, R.id.photo_select_leave_request_reason, "field 'photoSelectLeaveRequestReason'", PhotoSelectView.class);

    // Save and commit get a listener but no activity field, so the activity tells them apart only
    // by the view passed to onViewClicked.
    View view = Utils.findRequiredView(source, R.id.tv_leave_save, "method 'onViewClicked'");
    viewTvLeaveSave = view;
    // Every listener passes the clicked view through unchanged, and routing by id happens in the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_commit, "method 'onViewClicked'");
    viewTvLeaveCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This looks up again the same id that was bound to a field above and returns the same view.
    // The separate reference is what unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_check_p_selectphoto, "method 'onViewClicked'");
    viewIvCheckPSelectphoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_top_remove, "method 'onViewClicked'");
    viewIvSelectTopRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_request_workline, "method 'onViewClicked'");
    viewLlLeaveRequestWorkline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_new_line, "method 'onViewClicked'");
    viewLlAddNewLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the seven. Adding another clickable view needs a field here, a listener
    // here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.tv_is_relate_visit_plan, "method 'onViewClicked'");
    viewTvIsRelateVisitPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkoutRequestActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the work, so the guard above trips on any later
    // call while this method keeps using its local copy.
    this.target = null;

    // Nulling the activity's view fields releases the views even though the activity object stays
    // alive.
    target.etLeaveRequestReason = null;
    target.rcv_addMore_outwork = null;
    target.tvLeaveRequsetWorkline = null;
    target.llLeaveRequestWorkline = null;
    target.ll_add_new_line = null;
    target.tv_is_relate_visit_plan = null;
    target.ivCheckPSelectphoto = null;
    target.tvCheckPName = null;
    target.ivSelectTopRemove = null;
    target.photoSelectLeaveRequestReason = null;

    // Each listener is removed before its reference is dropped, so these views stop calling
    // onViewClicked on an unbound activity.
    viewTvLeaveSave.setOnClickListener(null);
    viewTvLeaveSave = null;
    viewTvLeaveCommit.setOnClickListener(null);
    viewTvLeaveCommit = null;
    viewIvCheckPSelectphoto.setOnClickListener(null);
    viewIvCheckPSelectphoto = null;
    viewIvSelectTopRemove.setOnClickListener(null);
    viewIvSelectTopRemove = null;
    viewLlLeaveRequestWorkline.setOnClickListener(null);
    viewLlLeaveRequestWorkline = null;
    viewLlAddNewLine.setOnClickListener(null);
    viewLlAddNewLine = null;
    viewTvIsRelateVisitPlan.setOnClickListener(null);
    viewTvIsRelateVisitPlan = null;
  }
}
