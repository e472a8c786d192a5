/*
 * Connects ClientStockBuyActivity's view fields to its layout. Each field is looked up by id and
 * cast, and eight of them also get a debounced click listener that forwards to
 * target.onViewClicked(v), so that one method must tell clicks apart by the view it receives. The
 * clickable views are kept in their own fields so that unbind can detach their listeners after the
 * activity's fields are cleared. unbind nulls all of this and throws if it is called a second
 * time.
 */
package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.gartanor.iseasoftco.R;

public class ClientStockBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where it also serves as the "already cleared"
   * check.
   */
  private ClientStockBuyActivity target;

  /**
   * References to the eight clickable views, held only so that unbind can remove their listeners.
   */
  private View tvClientNameView;
  private View tvSendStoreNameView;
  private View tvStoreSuggestOrderView;
  private View tvStoreScanView;
  private View tvStoreAddView;
  private View cbShopcartSelectAllView;
  private View rbShopcartCommtView;
  private View llGoodsGroupView;

  /**
   * Uses the window's decor view as the search root, so every lookup succeeds only once the
   * activity's content view holds these ids.
   */
  public ClientStockBuyActivity_ViewBinding(ClientStockBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientStockBuyActivity_ViewBinding(ClientStockBuyActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable id: it is found once, cast for the field, stored
    // for unbind, and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType get only a lookup and cast, with no listener.
    target.llSelectClient = Utils.findRequiredViewAsType(source, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_store_name, "field 'tvSendStoreName' and method 'onViewClicked'");
    target.tvSendStoreName = Utils.castView(view, R.id.tv_send_store_name, "field 'tvSendStoreName'", TextView.class);
    tvSendStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_suggest_order, "field 'tv_store_suggest_order' and method 'onViewClicked'");
    target.tv_store_suggest_order = Utils.castView(view, R.id.tv_store_suggest_order, "field 'tv_store_suggest_order'", TextView.class);
    tvStoreSuggestOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReportType = Utils.findRequiredViewAsType(source, R.id.ll_report_type, "field 'llReportType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_scan, "field 'tvStoreScan' and method 'onViewClicked'");
    target.tvStoreScan = Utils.castView(view, R.id.tv_store_scan, "field 'tvStoreScan'", TextView.class);
    tvStoreScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_add, "field 'tvStoreAdd' and method 'onViewClicked'");
    target.tvStoreAdd = Utils.castView(view, R.id.tv_store_add, "field 'tvStoreAdd'", TextView.class);
    tvStoreAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field rcvShopcart is bound to the id rcv_store, so the field name and the layout id
    // differ.
    target.rcvShopcart = Utils.findRequiredViewAsType(source, R.id.rcv_store, "field 'rcvShopcart'", RecyclerView.class);
    target.llStoreGoodlist = Utils.findRequiredViewAsType(source, R.id.ll_store_goodlist, "field 'llStoreGoodlist'", LinearLayout.class);
    // The select-all checkbox also reports through onViewClicked, the same method as the text
    // views and buttons.
    view = Utils.findRequiredView(source, R.id.cb_shopcart_select_all, "field 'cbShopcartSelectAll' and method 'onViewClicked'");
    target.cbShopcartSelectAll = Utils.castView(view, R.id.cb_shopcart_select_all, "field 'cbShopcartSelectAll'", CheckBox.class);
    cbShopcartSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopcartAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_all_price, "field 'tvShopcartAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_shopcart_commt, "field 'rbShopcartCommt' and method 'onViewClicked'");
    target.rbShopcartCommt = Utils.castView(view, R.id.rb_shopcart_commt, "field 'rbShopcartCommt'", RadioButton.class);
    rbShopcartCommtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_client_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_client_name_arrow, "field 'iv_client_name_arrow'", ImageView.class);
    target.ll_stock_cave = Utils.findRequiredViewAsType(source, R.id.ll_stock_cave, "field 'll_stock_cave'", LinearLayout.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.tv_shopcart_all_countitem = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_all_countitem, "field 'tv_shopcart_all_countitem'", TextView.class);
    target.tv_client_money = Utils.findRequiredViewAsType(source, R.id.tv_client_money, "field 'tv_client_money'", TextView.class);
    // The order tab is a SegmentTabLayout from the flyco tab library, and a different widget type
    // in the layout would fail the cast here.
    target.tlOrderTab = Utils.findRequiredViewAsType(source, R.id.tl_order_tab, "field 'tlOrderTab'", SegmentTabLayout.class);
    // A whole LinearLayout is the click target here, not a text view.
    view = Utils.findRequiredView(source, R.id.ll_goods_group, "field 'll_goods_group' and method 'onViewClicked'");
    target.ll_goods_group = Utils.castView(view, R.id.ll_goods_group, "field 'll_goods_group'", LinearLayout.class);
    llGoodsGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields are lookup-only and must still exist in the layout, or the constructor
    // throws.
    target.tv_goods_group = Utils.findRequiredViewAsType(source, R.id.tv_goods_group, "field 'tv_goods_group'", TextView.class);
    target.tv_offline_tip = Utils.findRequiredViewAsType(source, R.id.tv_offline_tip, "field 'tv_offline_tip'", TextView.class);
    target.ll_offline_tip = Utils.findRequiredViewAsType(source, R.id.ll_offline_tip, "field 'll_offline_tip'", LinearLayout.class);
    target.ll_bottom_count = Utils.findRequiredViewAsType(source, R.id.ll_bottom_count, "field 'll_bottom_count'", LinearLayout.class);
    target.rl_fragment_content = Utils.findRequiredViewAsType(source, R.id.rl_fragment_content, "field 'rl_fragment_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClientStockBuyActivity target = this.target;
    // A second unbind fails here before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 bound fields are nulled so the activity stops referencing its views.
    target.tvClientName = null;
    target.llSelectClient = null;
    target.tvSendStoreName = null;
    target.tv_store_suggest_order = null;
    target.llReportType = null;
    target.tvStoreScan = null;
    target.tvStoreAdd = null;
    target.rcvShopcart = null;
    target.llStoreGoodlist = null;
    target.cbShopcartSelectAll = null;
    target.tvShopcartAllPrice = null;
    target.rbShopcartCommt = null;
    target.iv_client_name_arrow = null;
    target.ll_stock_cave = null;
    target.ll_amount_cost = null;
    target.tv_shopcart_all_countitem = null;
    target.tv_client_money = null;
    target.tlOrderTab = null;
    target.ll_goods_group = null;
    target.tv_goods_group = null;
    target.tv_offline_tip = null;
    target.ll_offline_tip = null;
    target.ll_bottom_count = null;
    target.rl_fragment_content = null;

    // The listeners are removed before the references are dropped, so these views can no longer
    // call onViewClicked on the unbound activity.
    tvClientNameView.setOnClickListener(null);
    tvClientNameView = null;
    tvSendStoreNameView.setOnClickListener(null);
    tvSendStoreNameView = null;
    tvStoreSuggestOrderView.setOnClickListener(null);
    tvStoreSuggestOrderView = null;
    tvStoreScanView.setOnClickListener(null);
    tvStoreScanView = null;
    tvStoreAddView.setOnClickListener(null);
    tvStoreAddView = null;
    cbShopcartSelectAllView.setOnClickListener(null);
    cbShopcartSelectAllView = null;
    rbShopcartCommtView.setOnClickListener(null);
    rbShopcartCommtView = null;
    llGoodsGroupView.setOnClickListener(null);
    llGoodsGroupView = null;
  }
}
