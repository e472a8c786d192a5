/*
 * Holds typed references to the fourteen child views of an item_event_report_apply_list card under
 * a CardView root: two LinearLayout containers, seven TextView fields and five RoundTextView
 * fields. The inflate overloads build the tree and pass its root to bind. bind searches the ids
 * one after another in the order the fields are declared and calls the private constructor only
 * when none is missing. A failed search ends the labeled block and becomes a NullPointerException
 * naming the absent field, so a layout edit that drops or renames an id shows up on the first bind
 * rather than as a later null access.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public final class ItemEventReportApplyListBinding implements ViewBinding {
  /**
   * Root of the card, reachable only through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llReportCount;

  @NonNull
  public final LinearLayout llReportLastDate;

  @NonNull
  public final TextView tvItemClientName;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDealer;

  @NonNull
  public final TextView tvItemPaymentRealmountTitle;

  @NonNull
  public final TextView tvItemPlanName;

  /**
   * One of five fields typed RoundTextView. The assignment in bind casts the found view to that
   * class, so a different widget under tv_record throws ClassCastException at bind time.
   */
  @NonNull
  public final RoundTextView tvRecord;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvReportLastDate;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final RoundTextView tvStatusOne;

  @NonNull
  public final RoundTextView tvStatusTwo;

  @NonNull
  public final RoundTextView tvUpload;

  /**
   * Private; every child argument arrives non-null because bind checks each one before calling it.
   */
  private ItemEventReportApplyListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llReportCount, @NonNull LinearLayout llReportLastDate,
      @NonNull TextView tvItemClientName, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemDealer, @NonNull TextView tvItemPaymentRealmountTitle,
      @NonNull TextView tvItemPlanName, @NonNull RoundTextView tvRecord,
      @NonNull TextView tvReportCount, @NonNull TextView tvReportLastDate,
      @NonNull RoundTextView tvShare, @NonNull RoundTextView tvStatusOne,
      @NonNull RoundTextView tvStatusTwo, @NonNull RoundTextView tvUpload) {
    this.rootView = rootView;
    this.llReportCount = llReportCount;
    this.llReportLastDate = llReportLastDate;
    this.tvItemClientName = tvItemClientName;
    this.tvItemDate = tvItemDate;
    this.tvItemDealer = tvItemDealer;
    this.tvItemPaymentRealmountTitle = tvItemPaymentRealmountTitle;
    this.tvItemPlanName = tvItemPlanName;
    this.tvRecord = tvRecord;
    this.tvReportCount = tvReportCount;
    this.tvReportLastDate = tvReportLastDate;
    this.tvShare = tvShare;
    this.tvStatusOne = tvStatusOne;
    this.tvStatusTwo = tvStatusTwo;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventReportApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the card's own layout
    // attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventReportApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can create layout params of the parent's
    // type, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_event_report_apply_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes fourteen lookups, each a search of the subtree. For example, a tree missing only
   * tv_share gets through the first ten lookups and throws with a message ending in "tvShare", so
   * tv_status_one and the later ids are never searched.
   */
  @NonNull
  public static ItemEventReportApplyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Reassigned just before each lookup, so a break always leaves the current field's name here.
    String missingId;
    missingId: {
      id = R.id.ll_report_count;
      missingId = "llReportCount";
      LinearLayout llReportCount = rootView.findViewById(id);
      if (llReportCount == null) {
        break missingId;
      }

      id = R.id.ll_report_last_date;
      missingId = "llReportLastDate";
      LinearLayout llReportLastDate = rootView.findViewById(id);
      if (llReportLastDate == null) {
        break missingId;
      }

      id = R.id.tv_item_client_name;
      missingId = "tvItemClientName";
      TextView tvItemClientName = rootView.findViewById(id);
      if (tvItemClientName == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      missingId = "tvItemDate";
      TextView tvItemDate = rootView.findViewById(id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_dealer;
      missingId = "tvItemDealer";
      TextView tvItemDealer = rootView.findViewById(id);
      if (tvItemDealer == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_realmount_title;
      missingId = "tvItemPaymentRealmountTitle";
      TextView tvItemPaymentRealmountTitle = rootView.findViewById(id);
      if (tvItemPaymentRealmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_name;
      missingId = "tvItemPlanName";
      TextView tvItemPlanName = rootView.findViewById(id);
      if (tvItemPlanName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      missingId = "tvRecord";
      RoundTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_report_count;
      missingId = "tvReportCount";
      TextView tvReportCount = rootView.findViewById(id);
      if (tvReportCount == null) {
        break missingId;
      }

      id = R.id.tv_report_last_date;
      missingId = "tvReportLastDate";
      TextView tvReportLastDate = rootView.findViewById(id);
      if (tvReportLastDate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      missingId = "tvShare";
      RoundTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status_one;
      missingId = "tvStatusOne";
      RoundTextView tvStatusOne = rootView.findViewById(id);
      if (tvStatusOne == null) {
        break missingId;
      }

      id = R.id.tv_status_two;
      missingId = "tvStatusTwo";
      RoundTextView tvStatusTwo = rootView.findViewById(id);
      if (tvStatusTwo == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      missingId = "tvUpload";
      RoundTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The only exit that returns a value; the root is cast to CardView here, after all fourteen
      // children have been found.
      return new ItemEventReportApplyListBinding((CardView) rootView, llReportCount,
          llReportLastDate, tvItemClientName, tvItemDate, tvItemDealer, tvItemPaymentRealmountTitle,
          tvItemPlanName, tvRecord, tvReportCount, tvReportLastDate, tvShare, tvStatusOne,
          tvStatusTwo, tvUpload);
    }
    // Reached only through a break, which guarantees missingId was assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
