/*
 * Holds direct references to the 22 required child views of the activity_select_material layout,
 * under a LinearLayout root. The children are 6 LinearLayouts, 6 TextViews, 3 RecyclerViews, a
 * Button, an EditText, an ImageView, a SmartRefreshLayout, a plain View, a DragFloatActionButton
 * and a WmsNewSearchView. Either inflate overload builds the tree and hands the root to bind. bind
 * finds each child by ID in the order its fields are declared. It returns a binding only when
 * every lookup succeeds; otherwise it throws, naming the first child it could not find. All fields
 * are final and are set once by the private constructor.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.views.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView commonTitleViewLayoutLeftArrow;

  @NonNull
  public final LinearLayout commonTitleViewLayoutLeftContainer;

  /**
   * This button type comes from the app's own views package; as with the standard widgets, only
   * its presence and type are checked here.
   */
  @NonNull
  public final DragFloatActionButton dragShopcart;

  @NonNull
  public final EditText etSearchContent;

  /**
   * Despite its prefix this field is typed TextView, so the view with ID iv_goods_list_scan must
   * be a TextView or one of its subclasses, and only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView ivGoodsListScan;

  @NonNull
  public final ImageView ivSearchSeach;

  @NonNull
  public final LinearLayout llAllCate;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llReportDebtSearch;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSearchClear;

  @NonNull
  public final RecyclerView rcvLeft;

  @NonNull
  public final RecyclerView rcvTop;

  /**
   * Its ID is spelled refreshLayout in R.id, unlike the underscore style of the other IDs, so the
   * layout must keep that exact spelling.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCate;

  @NonNull
  public final TextView tvGoodsCateState;

  @NonNull
  public final TextView tvShopcartTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as a plain View, so any widget type in the layout satisfies this lookup and only View
   * methods are exposed.
   */
  @NonNull
  public final View viewAllCateLeft;

  /**
   * A search view from the app's wmsnew package. The layout must contain it under
   * view_search_head, and it is found the same way as the plain widgets.
   */
  @NonNull
  public final WmsNewSearchView viewSearchHead;

  @NonNull
  public final RecyclerView xrcvRightProduct;

  /**
   * Private, so instances come only from bind, which passes non-null views. The argument order
   * must match the call in bind exactly; several parameters share a type, so swapped arguments
   * would still compile.
   */
  private ActivitySelectMaterialBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull TextView commonTitleViewLayoutLeftArrow,
      @NonNull LinearLayout commonTitleViewLayoutLeftContainer,
      @NonNull DragFloatActionButton dragShopcart, @NonNull EditText etSearchContent,
      @NonNull TextView ivGoodsListScan, @NonNull ImageView ivSearchSeach,
      @NonNull LinearLayout llAllCate, @NonNull LinearLayout llCommit,
      @NonNull LinearLayout llReportDebtSearch, @NonNull LinearLayout llSearchBg,
      @NonNull LinearLayout llSearchClear, @NonNull RecyclerView rcvLeft,
      @NonNull RecyclerView rcvTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllCate, @NonNull TextView tvGoodsCateState,
      @NonNull TextView tvShopcartTitle, @NonNull TextView tvSure, @NonNull View viewAllCateLeft,
      @NonNull WmsNewSearchView viewSearchHead, @NonNull RecyclerView xrcvRightProduct) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.commonTitleViewLayoutLeftArrow = commonTitleViewLayoutLeftArrow;
    this.commonTitleViewLayoutLeftContainer = commonTitleViewLayoutLeftContainer;
    this.dragShopcart = dragShopcart;
    this.etSearchContent = etSearchContent;
    this.ivGoodsListScan = ivGoodsListScan;
    this.ivSearchSeach = ivSearchSeach;
    this.llAllCate = llAllCate;
    this.llCommit = llCommit;
    this.llReportDebtSearch = llReportDebtSearch;
    this.llSearchBg = llSearchBg;
    this.llSearchClear = llSearchClear;
    this.rcvLeft = rcvLeft;
    this.rcvTop = rcvTop;
    this.refreshLayout = refreshLayout;
    this.tvAllCate = tvAllCate;
    this.tvGoodsCateState = tvGoodsCateState;
    this.tvShopcartTitle = tvShopcartTitle;
    this.tvSure = tvSure;
    this.viewAllCateLeft = viewAllCateLeft;
    this.viewSearchHead = viewSearchHead;
    this.xrcvRightProduct = xrcvRightProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no container layout parameters and is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here; the root is added below by addView, and
    // only when the flag is true.
    View root = inflater.inflate(R.layout.activity_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    String missingId;
    // Each step stores the field name before its lookup, so a break always leaves missingId naming
    // the view that failed. If btCommit and tvSure were both missing, the message would end in
    // "btCommit", because bt_commit is checked first and the method stops there.
    missingId: {
      missingId = "btCommit";
      Button btCommit = rootView.findViewById(R.id.bt_commit);
      if (btCommit == null) {
        break missingId;
      }

      missingId = "commonTitleViewLayoutLeftArrow";
      TextView commonTitleViewLayoutLeftArrow = rootView.findViewById(R.id.common_title_view_layout_left_arrow);
      if (commonTitleViewLayoutLeftArrow == null) {
        break missingId;
      }

      missingId = "commonTitleViewLayoutLeftContainer";
      LinearLayout commonTitleViewLayoutLeftContainer = rootView.findViewById(R.id.common_title_view_layout_left_container);
      if (commonTitleViewLayoutLeftContainer == null) {
        break missingId;
      }

      missingId = "dragShopcart";
      DragFloatActionButton dragShopcart = rootView.findViewById(R.id.drag_shopcart);
      if (dragShopcart == null) {
        break missingId;
      }

      missingId = "etSearchContent";
      EditText etSearchContent = rootView.findViewById(R.id.et_search_content);
      if (etSearchContent == null) {
        break missingId;
      }

      missingId = "ivGoodsListScan";
      TextView ivGoodsListScan = rootView.findViewById(R.id.iv_goods_list_scan);
      if (ivGoodsListScan == null) {
        break missingId;
      }

      missingId = "ivSearchSeach";
      ImageView ivSearchSeach = rootView.findViewById(R.id.iv_search_seach);
      if (ivSearchSeach == null) {
        break missingId;
      }

      missingId = "llAllCate";
      LinearLayout llAllCate = rootView.findViewById(R.id.ll_all_cate);
      if (llAllCate == null) {
        break missingId;
      }

      missingId = "llCommit";
      LinearLayout llCommit = rootView.findViewById(R.id.ll_commit);
      if (llCommit == null) {
        break missingId;
      }

      missingId = "llReportDebtSearch";
      LinearLayout llReportDebtSearch = rootView.findViewById(R.id.ll_report_debt_search);
      if (llReportDebtSearch == null) {
        break missingId;
      }

      missingId = "llSearchBg";
      LinearLayout llSearchBg = rootView.findViewById(R.id.ll_search_bg);
      if (llSearchBg == null) {
        break missingId;
      }

      missingId = "llSearchClear";
      LinearLayout llSearchClear = rootView.findViewById(R.id.ll_search_clear);
      if (llSearchClear == null) {
        break missingId;
      }

      missingId = "rcvLeft";
      RecyclerView rcvLeft = rootView.findViewById(R.id.rcv_left);
      if (rcvLeft == null) {
        break missingId;
      }

      missingId = "rcvTop";
      RecyclerView rcvTop = rootView.findViewById(R.id.rcv_top);
      if (rcvTop == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvAllCate";
      TextView tvAllCate = rootView.findViewById(R.id.tv_all_cate);
      if (tvAllCate == null) {
        break missingId;
      }

      missingId = "tvGoodsCateState";
      TextView tvGoodsCateState = rootView.findViewById(R.id.tv_goods_cate_state);
      if (tvGoodsCateState == null) {
        break missingId;
      }

      missingId = "tvShopcartTitle";
      TextView tvShopcartTitle = rootView.findViewById(R.id.tv_shopcart_title);
      if (tvShopcartTitle == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "viewAllCateLeft";
      // findViewById returns a plain View here, so no cast to a narrower type can fail for this
      // child.
      View viewAllCateLeft = rootView.findViewById(R.id.view_all_cate_left);
      if (viewAllCateLeft == null) {
        break missingId;
      }

      missingId = "viewSearchHead";
      WmsNewSearchView viewSearchHead = rootView.findViewById(R.id.view_search_head);
      if (viewSearchHead == null) {
        break missingId;
      }

      missingId = "xrcvRightProduct";
      RecyclerView xrcvRightProduct = rootView.findViewById(R.id.xrcv_right_product);
      if (xrcvRightProduct == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if the root is not a LinearLayout, even after
      // all 22 lookups have succeeded.
      return new ActivitySelectMaterialBinding((LinearLayout) rootView, btCommit,
          commonTitleViewLayoutLeftArrow, commonTitleViewLayoutLeftContainer, dragShopcart,
          etSearchContent, ivGoodsListScan, ivSearchSeach, llAllCate, llCommit, llReportDebtSearch,
          llSearchBg, llSearchClear, rcvLeft, rcvTop, refreshLayout, tvAllCate, tvGoodsCateState,
          tvShopcartTitle, tvSure, viewAllCateLeft, viewSearchHead, xrcvRightProduct);
    }
    // This line is reached only through a break, so missingId always holds one of the 22 field
    // names and never the ID string itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
