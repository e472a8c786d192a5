/*
 * Connects an OrderCarSearchRightPopup to its layout. The constructor looks up each widget by id
 * in source and assigns it to the popup's field. It also wires the reset and commit texts so that
 * a tap on either calls the popup's onViewClicked with the tapped view, which therefore has to
 * tell the two apart by id. unbind reverses all of this and may run only once per binding.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

public class OrderCarSearchRightPopup_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the popup's fields. unbind sets it to null, which is how a
   * second call is detected.
   */
  private OrderCarSearchRightPopup target;

  /**
   * The reset view is kept apart from the popup's field, so unbind can still remove its click
   * listener after clearing that field.
   */
  private View tvSearchResetView;

  private View tvSearchCommitView;

  public OrderCarSearchRightPopup_ViewBinding(final OrderCarSearchRightPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing from source or
    // the view has another type. The layout must therefore contain every one of these ids.
    target.selectArea = Utils.findRequiredViewAsType(source, R.id.select_area, "field 'selectArea'", SearcheLineSelectDialogView.class);
    target.selectSaleman = Utils.findRequiredViewAsType(source, R.id.select_saleman, "field 'selectSaleman'", SearcheLineSelectContactView.class);
    target.selectGrade = Utils.findRequiredViewAsType(source, R.id.select_grade, "field 'selectGrade'", SearcheLineSelectDialogView.class);
    target.inputClient = Utils.findRequiredViewAsType(source, R.id.input_client, "field 'inputClient'", SearcheLineInPutView.class);
    target.inputOrderCode = Utils.findRequiredViewAsType(source, R.id.input_order_code, "field 'inputOrderCode'", SearcheLineInPutView.class);
    target.inputCarCode = Utils.findRequiredViewAsType(source, R.id.input_car_code, "field 'inputCarCode'", SearcheLineInPutView.class);
    target.dateShop = Utils.findRequiredViewAsType(source, R.id.date_shop, "field 'dateShop'", SearchDateSelectView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_reset, "field 'tvSearchReset' and method 'onViewClicked'");
    target.tvSearchReset = Utils.castView(view, R.id.tv_search_reset, "field 'tvSearchReset'", TextView.class);
    tvSearchResetView = view;
    // The debouncing listener drops a second tap that arrives before the main thread has handled
    // the first, so a double tap does not reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_commit, "field 'tvSearchCommit' and method 'onViewClicked'");
    target.tvSearchCommit = Utils.castView(view, R.id.tv_search_commit, "field 'tvSearchCommit'", TextView.class);
    tvSearchCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCarSearchRightPopup target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectArea = null;
    target.selectSaleman = null;
    target.selectGrade = null;
    target.inputClient = null;
    target.inputOrderCode = null;
    target.inputCarCode = null;
    target.dateShop = null;
    target.fakeStatusBar = null;
    target.commonTitleViewLayoutLeftContainer = null;
    target.tvSearchReset = null;
    target.tvSearchCommit = null;

    // Removing the listeners drops the views' references to the popup, which each anonymous
    // listener captured.
    tvSearchResetView.setOnClickListener(null);
    tvSearchResetView = null;
    tvSearchCommitView.setOnClickListener(null);
    tvSearchCommitView = null;
  }
}
