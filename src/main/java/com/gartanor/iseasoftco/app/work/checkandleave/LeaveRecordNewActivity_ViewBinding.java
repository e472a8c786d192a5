/*
 * Connects the leave-record screen's fields to its views with Butter Knife. The constructor looks
 * up five required views by id and stores them in the activity's fields. unbind clears those
 * fields and can run only once per binding. The one-argument constructor searches the activity's
 * decor view, so it must run after the content view has been set.
 */
package com.gartanor.iseasoftco.app.work.checkandleave;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaveRecordNewActivity_ViewBinding implements Unbinder {
  private LeaveRecordNewActivity target;

  public LeaveRecordNewActivity_ViewBinding(LeaveRecordNewActivity target) {
    // The decor view holds the whole window, so every id set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveRecordNewActivity_ViewBinding(LeaveRecordNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name appears in that error.
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.dropmenuSelectP = Utils.findRequiredViewAsType(source, R.id.dropmenu_select_p, "field 'dropmenuSelectP'", StatusDropMenu.class);
    target.rcvRecordList = Utils.findRequiredViewAsType(source, R.id.rcv_record_list, "field 'rcvRecordList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveRecordNewActivity target = this.target;
    // A second unbind call ends here with an exception, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above catches a repeat call even if
    // clearing fails partway.
    this.target = null;

    target.llContainState = null;
    target.smartRecyclerRefer = null;
    target.dropmenuDate = null;
    target.dropmenuSelectP = null;
    target.rcvRecordList = null;
  }
}
