/*
 * Gives typed access to the nine views of the activity_wms_record_detail layout: a
 * RecyclerViewForScrollView, a RoundTextView and seven TextViews. Callers get an instance from
 * inflate, which builds the layout and delegates to bind, or from bind on an existing view tree.
 * bind finds each view by ID in a fixed order and aborts with a NullPointerException naming the
 * first one absent. Otherwise it passes them all to the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public final class ActivityWmsRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewForScrollView rcvGoodslist;

  @NonNull
  public final TextView tvItemLineOne;

  @NonNull
  public final TextView tvItemLineOneTitle;

  @NonNull
  public final TextView tvItemLineTwo;

  @NonNull
  public final TextView tvItemLineTwoTitle;

  @NonNull
  public final TextView tvRecorddetailsCarid;

  @NonNull
  public final TextView tvRecorddetailsGoodstype;

  /**
   * Declared as the project's RoundTextView, so the element with ID tv_recorddetails_status must
   * be that class or a subclass; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView tvRecorddetailsStatus;

  @NonNull
  public final TextView tvShopCount;

  /**
   * Seven parameters are TextView, so swapping two of them in bind's call still compiles but binds
   * the wrong views; keep the argument order in bind matched to this list.
   */
  private ActivityWmsRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewForScrollView rcvGoodslist, @NonNull TextView tvItemLineOne,
      @NonNull TextView tvItemLineOneTitle, @NonNull TextView tvItemLineTwo,
      @NonNull TextView tvItemLineTwoTitle, @NonNull TextView tvRecorddetailsCarid,
      @NonNull TextView tvRecorddetailsGoodstype, @NonNull RoundTextView tvRecorddetailsStatus,
      @NonNull TextView tvShopCount) {
    this.rootView = rootView;
    this.rcvGoodslist = rcvGoodslist;
    this.tvItemLineOne = tvItemLineOne;
    this.tvItemLineOneTitle = tvItemLineOneTitle;
    this.tvItemLineTwo = tvItemLineTwo;
    this.tvItemLineTwoTitle = tvItemLineTwoTitle;
    this.tvRecorddetailsCarid = tvRecorddetailsCarid;
    this.tvRecorddetailsGoodstype = tvRecorddetailsGoodstype;
    this.tvRecorddetailsStatus = tvRecorddetailsStatus;
    this.tvShopCount = tvShopCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation, and attaching is done by addView
   * afterward, which needs a non-null parent when attachToParent is true. Because the root is
   * added before bind, it remains in parent even if bind throws.
   */
  @NonNull
  public static ActivityWmsRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wms_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides the message: with tv_item_line_two and tv_shop_count both missing,
   * only tvItemLineTwo is reported. A view of the wrong class at any ID throws ClassCastException
   * at its assignment instead.
   */
  @NonNull
  public static ActivityWmsRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rcv_goodslist;
      missingId = "rcvGoodslist";
      RecyclerViewForScrollView rcvGoodslist = rootView.findViewById(id);
      if (rcvGoodslist == null) {
        break missingId;
      }

      id = R.id.tv_item_line_one;
      missingId = "tvItemLineOne";
      TextView tvItemLineOne = rootView.findViewById(id);
      if (tvItemLineOne == null) {
        break missingId;
      }

      id = R.id.tv_item_line_one_title;
      missingId = "tvItemLineOneTitle";
      TextView tvItemLineOneTitle = rootView.findViewById(id);
      if (tvItemLineOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_line_two;
      missingId = "tvItemLineTwo";
      TextView tvItemLineTwo = rootView.findViewById(id);
      if (tvItemLineTwo == null) {
        break missingId;
      }

      id = R.id.tv_item_line_two_title;
      missingId = "tvItemLineTwoTitle";
      TextView tvItemLineTwoTitle = rootView.findViewById(id);
      if (tvItemLineTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_recorddetails_carid;
      missingId = "tvRecorddetailsCarid";
      TextView tvRecorddetailsCarid = rootView.findViewById(id);
      if (tvRecorddetailsCarid == null) {
        break missingId;
      }

      id = R.id.tv_recorddetails_goodstype;
      missingId = "tvRecorddetailsGoodstype";
      TextView tvRecorddetailsGoodstype = rootView.findViewById(id);
      if (tvRecorddetailsGoodstype == null) {
        break missingId;
      }

      id = R.id.tv_recorddetails_status;
      missingId = "tvRecorddetailsStatus";
      RoundTextView tvRecorddetailsStatus = rootView.findViewById(id);
      if (tvRecorddetailsStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      missingId = "tvShopCount";
      TextView tvShopCount = rootView.findViewById(id);
      if (tvShopCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast then requires the layout root to be
      // a LinearLayout.
      return new ActivityWmsRecordDetailBinding((LinearLayout) rootView, rcvGoodslist, tvItemLineOne,
          tvItemLineOneTitle, tvItemLineTwo, tvItemLineTwoTitle, tvRecorddetailsCarid,
          tvRecorddetailsGoodstype, tvRecorddetailsStatus, tvShopCount);
    }
    // missingId is always assigned before any break, so it holds the field name of the failing
    // lookup, not its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
