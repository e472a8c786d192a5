/*
 * Fills the Holder's view fields from one inflated list row. Each view is looked up by resource id
 * inside source, cast to the field's widget type and stored on the Holder, so
 * MsgCateAdapter.bindView can use the fields directly. unbind reverses this by nulling every field
 * that was set here, and it may succeed only once per binding.
 */
package com.gartanor.iseasoftco.app.message.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MsgCateAdapter$Holder_ViewBinding implements Unbinder {
  private MsgCateAdapter.Holder target;

  /**
   * Each lookup throws if the id is not found under source or the view has another type, and the
   * quoted field name goes into the message, so the row layout must contain all eight ids.
   */
  public MsgCateAdapter$Holder_ViewBinding(MsgCateAdapter.Holder target, View source) {
    this.target = target;

    target.ivItemMsgCateLogo = Utils.findRequiredViewAsType(source, R.id.iv_item_msg_cate_logo, "field 'ivItemMsgCateLogo'", ImageView.class);
    target.tvMsgCateUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_cate_unread_count, "field 'tvMsgCateUnreadCount'", TextView.class);
    target.tvItemMsgCateName = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_cate_name, "field 'tvItemMsgCateName'", TextView.class);
    target.tvItemMsgCateBemark = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_cate_bemark, "field 'tvItemMsgCateBemark'", TextView.class);
    target.tv_item_msg_cate_time = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_cate_time, "field 'tv_item_msg_cate_time'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.ll_item_msg_cate = Utils.findRequiredViewAsType(source, R.id.ll_item_msg_cate, "field 'll_item_msg_cate'", LinearLayout.class);
    target.swipe_msg = Utils.findRequiredViewAsType(source, R.id.swipe_msg, "field 'swipe_msg'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    MsgCateAdapter.Holder target = this.target;
    // The stored target doubles as the "still bound" flag, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the Holder's references to the row's views once the binding is
    // released.
    target.ivItemMsgCateLogo = null;
    target.tvMsgCateUnreadCount = null;
    target.tvItemMsgCateName = null;
    target.tvItemMsgCateBemark = null;
    target.tv_item_msg_cate_time = null;
    target.btnDelete = null;
    target.ll_item_msg_cate = null;
    target.swipe_msg = null;
  }
}
