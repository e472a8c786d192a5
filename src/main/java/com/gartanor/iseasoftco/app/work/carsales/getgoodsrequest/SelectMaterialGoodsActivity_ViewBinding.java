/*
 * Binds the material-goods selection screen to its layout. Each view is found in source, cast to
 * its field type and assigned into the activity. Views that also react to taps get a debounced
 * listener forwarding to onViewClicked. Fields and listeners are set once in the constructor.
 * unbind reverses it by nulling every field, detaching each listener and clearing the target, and
 * it may be called only once.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.views.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Written by hand in the form ButterKnife generates: binds the 16 fields and sends the six
 * clickable views to onViewClicked.
 */
public class SelectMaterialGoodsActivity_ViewBinding implements Unbinder {
  /**
   * This doubles as the bound flag and stays non-null until unbind.
   */
  private SelectMaterialGoodsActivity target;

  /**
   * These listener views are kept apart from the activity's fields, so unbind can still detach
   * them after those fields are nulled.
   */
  private View viewLeftContainer;

  private View viewSearchClear;

  private View viewAllCate;

  private View viewDragShopcart;

  private View viewCommit;

  private View viewGoodsListScan;

  public SelectMaterialGoodsActivity_ViewBinding(SelectMaterialGoodsActivity target) {
    // With the decor view as root, every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMaterialGoodsActivity_ViewBinding(final SelectMaterialGoodsActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view: looked up once, cast into its field, saved for
    // unbind, then given its listener.
    View view;
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    // The back tap target is the left container of the shared title layout, so onViewClicked
    // receives that container's id.
    view = Utils.findRequiredView(source, R.id.common_title_view_layout_left_container, "field 'll_tar_back' and method 'onViewClicked'");
    // castView checks the type of the view already found, and a mismatch is reported with the
    // field description.
    target.ll_tar_back = Utils.castView(view, R.id.common_title_view_layout_left_container, "field 'll_tar_back'", LinearLayout.class);
    viewLeftContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search head and its text field are fields only, and taps on them are not routed here.
    target.view_search_head = Utils.findRequiredViewAsType(source, R.id.view_search_head, "field 'view_search_head'", WmsNewSearchView.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search_clear, "field 'll_search_clear' and method 'onViewClicked'");
    target.ll_search_clear = Utils.castView(view, R.id.ll_search_clear, "field 'll_search_clear'", LinearLayout.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_all_cate = Utils.findRequiredViewAsType(source, R.id.ll_all_cate, "field 'll_all_cate'", LinearLayout.class);
    // This is bound as a plain View, so no cast is needed.
    target.view_all_cate_left = Utils.findRequiredView(source, R.id.view_all_cate_left, "field 'view_all_cate_left'");
    view = Utils.findRequiredView(source, R.id.tv_all_cate, "field 'tv_all_cate' and method 'onViewClicked'");
    target.tv_all_cate = Utils.castView(view, R.id.tv_all_cate, "field 'tv_all_cate'", TextView.class);
    viewAllCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lists are fields only, and their adapters and click handling are set up outside
    // this class.
    target.rcvTop = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    // The layout must contain xrcv_right_product, because the field name does not match the id.
    target.rcvRightProduct = Utils.findRequiredViewAsType(source, R.id.xrcv_right_product, "field 'rcvRightProduct'", RecyclerView.class);
    // The floating cart button is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.drag_shopcart, "field 'dragShopcart' and method 'onViewClicked'");
    target.dragShopcart = Utils.castView(view, R.id.drag_shopcart, "field 'dragShopcart'", DragFloatActionButton.class);
    viewDragShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onViewClicked'");
    target.bt_commit = Utils.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, the category state text and the commit bar are fields only.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_goods_cate_state = Utils.findRequiredViewAsType(source, R.id.tv_goods_cate_state, "field 'tv_goods_cate_state'", TextView.class);
    target.ll_commit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    // The scan icon has a listener but no activity field, so the activity reaches it only through
    // the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_goods_list_scan, "method 'onViewClicked'");
    viewGoodsListScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMaterialGoodsActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, so each assignment above has a matching
    // null here.
    target.tv_sure = null;
    target.ll_tar_back = null;
    target.view_search_head = null;
    target.et_search_content = null;
    target.ll_search_clear = null;
    target.ll_all_cate = null;
    target.view_all_cate_left = null;
    target.tv_all_cate = null;
    target.rcvTop = null;
    target.rcvLeft = null;
    target.rcvRightProduct = null;
    target.dragShopcart = null;
    target.bt_commit = null;
    target.refreshLayout = null;
    target.tv_goods_cate_state = null;
    target.ll_commit = null;

    // Each listener is detached before its reference is dropped, so later taps on these views no
    // longer reach the unbound activity.
    viewLeftContainer.setOnClickListener(null);
    viewLeftContainer = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewAllCate.setOnClickListener(null);
    viewAllCate = null;
    viewDragShopcart.setOnClickListener(null);
    viewDragShopcart = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewGoodsListScan.setOnClickListener(null);
    viewGoodsListScan = null;
  }
}
