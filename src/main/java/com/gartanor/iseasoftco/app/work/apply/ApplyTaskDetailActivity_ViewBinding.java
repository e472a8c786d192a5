/*
 * Binds the task-detail activity's layout views into the activity's fields and sends clicks on the
 * save and commit text views to the activity's onViewClicked. The constructor looks up each view
 * by id under a root view and throws if one is missing or has the wrong type. unbind reverses
 * every assignment and removes both click listeners. The two views with listeners are also kept
 * here so unbind can reach them after the activity's fields are nulled.
 */
package com.gartanor.iseasoftco.app.work.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class ApplyTaskDetailActivity_ViewBinding implements Unbinder {
    private ApplyTaskDetailActivity target;
    /**
     * Held apart from the activity field so unbind can still clear its listener after
     * target.tv_leave_save is set to null.
     */
    private View tvLeaveSaveView;
    private View tvLeaveCommitView;

    public ApplyTaskDetailActivity_ViewBinding(ApplyTaskDetailActivity target) {
        // The window's decor view is the search root, so any view in the activity's content
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyTaskDetailActivity_ViewBinding(final ApplyTaskDetailActivity target, View source) {
        this.target = target;

        target.rcvTaskDetail = Utils.findRequiredViewAsType(source, R.id.rcv_task_detail, "field 'rcvTaskDetail'", RecyclerView.class);
        target.tvTaskDetailName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_name, "field 'tvTaskDetailName'", TextView.class);
        target.tvTaskDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_date, "field 'tvTaskDetailDate'", TextView.class);
        target.tvTaskDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_location, "field 'tvTaskDetailLocation'", TextView.class);
        View view;
        // Fetched as a plain View first so the same object can be cast into the field and also
        // given the listener below.
        view = Utils.findRequiredView(source, R.id.tv_leave_save, "field 'tv_leave_save' and method 'onViewClicked'");
        target.tv_leave_save = Utils.castView(view, R.id.tv_leave_save, "field 'tv_leave_save'", TextView.class);
        tvLeaveSaveView = view;
        // The debouncing listener suppresses repeated clicks in quick succession; both buttons
        // call the same onViewClicked, which must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_leave_commit, "field 'tv_leave_commit' and method 'onViewClicked'");
        target.tv_leave_commit = Utils.castView(view, R.id.tv_leave_commit, "field 'tv_leave_commit'", TextView.class);
        tvLeaveCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivTaskdetailsLocal = Utils.findRequiredViewAsType(source, R.id.iv_taskdetails_local, "field 'ivTaskdetailsLocal'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_apply_banner = Utils.findRequiredViewAsType(source, R.id.iv_apply_banner, "field 'iv_apply_banner'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplyTaskDetailActivity target = this.target;
        // unbind may run only once per binding; a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is dropped before the fields are cleared, so the binding no
        // longer holds on to the activity.
        this.target = null;

        target.rcvTaskDetail = null;
        target.tvTaskDetailName = null;
        target.tvTaskDetailDate = null;
        target.tvTaskDetailLocation = null;
        target.tv_leave_save = null;
        target.tv_leave_commit = null;
        target.ivTaskdetailsLocal = null;
        target.ll_bottom = null;
        target.iv_apply_banner = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        tvLeaveSaveView.setOnClickListener(null);
        tvLeaveSaveView = null;
        tvLeaveCommitView.setOnClickListener(null);
        tvLeaveCommitView = null;
    }
}
