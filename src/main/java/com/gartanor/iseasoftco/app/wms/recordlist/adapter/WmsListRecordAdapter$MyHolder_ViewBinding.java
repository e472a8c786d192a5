/*
 * Binds the thirteen views of one record-list row to the fields of the adapter's MyHolder and
 * releases them on unbind. There is only the constructor that takes an explicit root, so lookups
 * are limited to that row's view tree. Each view is found by id beneath source and cast to its
 * field's type. unbind nulls the same thirteen fields and throws if called a second time.
 */
package com.gartanor.iseasoftco.app.wms.recordlist.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WmsListRecordAdapter$MyHolder_ViewBinding implements Unbinder {
  private WmsListRecordAdapter.MyHolder target;

  /**
   * source is the row's root view. Because lookups search only beneath it, each holder gets
   * references to its own row's views, even though every row shares the same ids.
   */
  public WmsListRecordAdapter$MyHolder_ViewBinding(WmsListRecordAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_item_status = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tv_item_status'", RoundTextView.class);
    target.tv_item_billno = Utils.findRequiredViewAsType(source, R.id.tv_item_billno, "field 'tv_item_billno'", TextView.class);
    target.tv_item_line_one_title = Utils.findRequiredViewAsType(source, R.id.tv_item_line_one_title, "field 'tv_item_line_one_title'", TextView.class);
    target.tv_item_line_one = Utils.findRequiredViewAsType(source, R.id.tv_item_line_one, "field 'tv_item_line_one'", TextView.class);
    target.tv_item_line_two_title = Utils.findRequiredViewAsType(source, R.id.tv_item_line_two_title, "field 'tv_item_line_two_title'", TextView.class);
    target.tv_item_line_two = Utils.findRequiredViewAsType(source, R.id.tv_item_line_two, "field 'tv_item_line_two'", TextView.class);
    target.tv_item_date = Utils.findRequiredViewAsType(source, R.id.tv_item_date, "field 'tv_item_date'", TextView.class);
    target.tv_item_commit_person = Utils.findRequiredViewAsType(source, R.id.tv_item_commit_person, "field 'tv_item_commit_person'", TextView.class);
    target.tv_approve = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tv_approve'", TextView.class);
    target.tv_unapprove = Utils.findRequiredViewAsType(source, R.id.tv_unapprove, "field 'tv_unapprove'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    // This field must be a SwipeMenuLayout because the adapter enables or disables swiping on it.
    // Any other class at this id makes the lookup throw.
    target.swipe_right = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipe_right'", SwipeMenuLayout.class);
    target.ll_card_view = Utils.findRequiredViewAsType(source, R.id.ll_card_view, "field 'll_card_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WmsListRecordAdapter.MyHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views. Any later use of them
    // through the holder sees null.
    target.tv_item_status = null;
    target.tv_item_billno = null;
    target.tv_item_line_one_title = null;
    target.tv_item_line_one = null;
    target.tv_item_line_two_title = null;
    target.tv_item_line_two = null;
    target.tv_item_date = null;
    target.tv_item_commit_person = null;
    target.tv_approve = null;
    target.tv_unapprove = null;
    target.btnDelete = null;
    target.swipe_right = null;
    target.ll_card_view = null;
  }
}
