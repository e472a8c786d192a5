/*
 * Binds the record-details screen's views to the activity's fields and releases them again. The
 * one-argument constructor uses the window's decor view as the root and hands off to the
 * two-argument one. That constructor looks up nine views by id and casts each to its field's type.
 * unbind nulls the same nine fields and may run only once, since a second call throws.
 */
package com.gartanor.iseasoftco.app.wms.recordlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public class WmsListRecordDetailsActivity_ViewBinding implements Unbinder {
  private WmsListRecordDetailsActivity target;

  public WmsListRecordDetailsActivity_ViewBinding(WmsListRecordDetailsActivity target) {
    // The decor view holds the whole window, so every id below must already be in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WmsListRecordDetailsActivity_ViewBinding(WmsListRecordDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time.
    target.tvRecorddetailsCarid = Utils.findRequiredViewAsType(source, R.id.tv_recorddetails_carid, "field 'tvRecorddetailsCarid'", TextView.class);
    target.tvRecorddetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_recorddetails_status, "field 'tvRecorddetailsStatus'", RoundTextView.class);
    target.tv_item_line_two_title = Utils.findRequiredViewAsType(source, R.id.tv_item_line_two_title, "field 'tv_item_line_two_title'", TextView.class);
    target.tv_item_line_two = Utils.findRequiredViewAsType(source, R.id.tv_item_line_two, "field 'tv_item_line_two'", TextView.class);
    target.tv_item_line_one = Utils.findRequiredViewAsType(source, R.id.tv_item_line_one, "field 'tv_item_line_one'", TextView.class);
    target.tv_item_line_one_title = Utils.findRequiredViewAsType(source, R.id.tv_item_line_one_title, "field 'tv_item_line_one_title'", TextView.class);
    target.tvRecorddetailsGoodstype = Utils.findRequiredViewAsType(source, R.id.tv_recorddetails_goodstype, "field 'tvRecorddetailsGoodstype'", TextView.class);
    target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
    target.rcvGoodslist = Utils.findRequiredViewAsType(source, R.id.rcv_goodslist, "field 'rcvGoodslist'", RecyclerViewForScrollView.class);
  }

  @Override
  public void unbind() {
    WmsListRecordDetailsActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind hits this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field reads null, so code still holding the activity must not
    // touch these views.
    target.tvRecorddetailsCarid = null;
    target.tvRecorddetailsStatus = null;
    target.tv_item_line_two_title = null;
    target.tv_item_line_two = null;
    target.tv_item_line_one = null;
    target.tv_item_line_one_title = null;
    target.tvRecorddetailsGoodstype = null;
    target.tv_shop_count = null;
    target.rcvGoodslist = null;
  }
}
