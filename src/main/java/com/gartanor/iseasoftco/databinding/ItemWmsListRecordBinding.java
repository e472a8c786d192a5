/*
 * Holds typed references to the views of the item_wms_list_record layout, whose root is a
 * SwipeMenuLayout. Callers can inflate the layout through either inflate overload, or pass an
 * already inflated tree to bind; both routes end in bind. bind finds all thirteen child views by
 * ID and only then calls the private constructor. If any view is absent, it throws a
 * NullPointerException naming the first missing one, so every returned object has all its fields
 * set.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemWmsListRecordBinding implements ViewBinding {
  /**
   * bind sets this by casting the view it was given, not by a lookup, so it is the exact object
   * passed to bind.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Looked up by R.id.swipe_right like any child; findViewById also tests the view it is called
   * on, so this is the same object as rootView if the root itself carries that ID.
   */
  @NonNull
  public final SwipeMenuLayout swipeRight;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvItemBillno;

  @NonNull
  public final TextView tvItemCommitPerson;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemLineOne;

  @NonNull
  public final TextView tvItemLineOneTitle;

  @NonNull
  public final TextView tvItemLineTwo;

  @NonNull
  public final TextView tvItemLineTwoTitle;

  @NonNull
  public final RoundTextView tvItemStatus;

  @NonNull
  public final TextView tvUnapprove;

  /**
   * Private, so instances come only from bind, which passes views already checked for null;
   * arguments are positional and ten of them share the TextView type, so reordering them would
   * compile and silently swap fields.
   */
  private ItemWmsListRecordBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llCardView, @NonNull SwipeMenuLayout swipeRight,
      @NonNull TextView tvApprove, @NonNull TextView tvItemBillno,
      @NonNull TextView tvItemCommitPerson, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemLineOne, @NonNull TextView tvItemLineOneTitle,
      @NonNull TextView tvItemLineTwo, @NonNull TextView tvItemLineTwoTitle,
      @NonNull RoundTextView tvItemStatus, @NonNull TextView tvUnapprove) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llCardView = llCardView;
    this.swipeRight = swipeRight;
    this.tvApprove = tvApprove;
    this.tvItemBillno = tvItemBillno;
    this.tvItemCommitPerson = tvItemCommitPerson;
    this.tvItemDate = tvItemDate;
    this.tvItemLineOne = tvItemLineOne;
    this.tvItemLineOneTitle = tvItemLineOneTitle;
    this.tvItemLineTwo = tvItemLineTwo;
    this.tvItemLineTwoTitle = tvItemLineTwoTitle;
    this.tvItemStatus = tvItemStatus;
    this.tvUnapprove = tvUnapprove;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmsListRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is built without layout parameters from any
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmsListRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters suited to it;
    // attaching is done by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_wms_list_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmsListRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks out of this labelled block, skipping
    // later lookups; the order decides what is reported, e.g. with both btnDelete and tvUnapprove
    // absent the message names btnDelete.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        missingId = "btnDelete";
        break missingId;
      }

      id = R.id.ll_card_view;
      LinearLayout llCardView = (LinearLayout) rootView.findViewById(id);
      if (llCardView == null) {
        missingId = "llCardView";
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuLayout swipeRight = (SwipeMenuLayout) rootView.findViewById(id);
      if (swipeRight == null) {
        missingId = "swipeRight";
        break missingId;
      }

      id = R.id.tv_approve;
      TextView tvApprove = (TextView) rootView.findViewById(id);
      if (tvApprove == null) {
        missingId = "tvApprove";
        break missingId;
      }

      id = R.id.tv_item_billno;
      TextView tvItemBillno = (TextView) rootView.findViewById(id);
      if (tvItemBillno == null) {
        missingId = "tvItemBillno";
        break missingId;
      }

      id = R.id.tv_item_commit_person;
      TextView tvItemCommitPerson = (TextView) rootView.findViewById(id);
      if (tvItemCommitPerson == null) {
        missingId = "tvItemCommitPerson";
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = (TextView) rootView.findViewById(id);
      if (tvItemDate == null) {
        missingId = "tvItemDate";
        break missingId;
      }

      id = R.id.tv_item_line_one;
      TextView tvItemLineOne = (TextView) rootView.findViewById(id);
      if (tvItemLineOne == null) {
        missingId = "tvItemLineOne";
        break missingId;
      }

      id = R.id.tv_item_line_one_title;
      TextView tvItemLineOneTitle = (TextView) rootView.findViewById(id);
      if (tvItemLineOneTitle == null) {
        missingId = "tvItemLineOneTitle";
        break missingId;
      }

      id = R.id.tv_item_line_two;
      TextView tvItemLineTwo = (TextView) rootView.findViewById(id);
      if (tvItemLineTwo == null) {
        missingId = "tvItemLineTwo";
        break missingId;
      }

      id = R.id.tv_item_line_two_title;
      TextView tvItemLineTwoTitle = (TextView) rootView.findViewById(id);
      if (tvItemLineTwoTitle == null) {
        missingId = "tvItemLineTwoTitle";
        break missingId;
      }

      id = R.id.tv_item_status;
      RoundTextView tvItemStatus = (RoundTextView) rootView.findViewById(id);
      if (tvItemStatus == null) {
        missingId = "tvItemStatus";
        break missingId;
      }

      id = R.id.tv_unapprove;
      TextView tvUnapprove = (TextView) rootView.findViewById(id);
      if (tvUnapprove == null) {
        missingId = "tvUnapprove";
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a view that is not a SwipeMenuLayout.
      return new ItemWmsListRecordBinding((SwipeMenuLayout) rootView, btnDelete, llCardView,
          swipeRight, tvApprove, tvItemBillno, tvItemCommitPerson, tvItemDate, tvItemLineOne,
          tvItemLineOneTitle, tvItemLineTwo, tvItemLineTwoTitle, tvItemStatus, tvUnapprove);
    }
    // The message uses the field name, not the resource name: a missing R.id.ll_card_view yields
    // "Missing required view with ID: llCardView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
