/*
 * Wraps one inflated item_check_and_leave_list row so callers reach its buttons, containers and
 * text views through typed final fields instead of repeated lookups. Either inflate overload turns
 * the layout into a view tree, optionally adds it to a parent, and hands the root to bind. bind
 * can also be called on its own for a tree built elsewhere. It searches for every required id in a
 * fixed order and constructs the object only once all eleven views are found; otherwise it throws,
 * naming the first absent one. The instance holds references only, and the views themselves stay
 * owned by their hierarchy.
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

public final class ItemCheckAndLeaveListBinding implements ViewBinding {
  /**
   * Root of the row as a SwipeMenuLayout. bind casts whatever view it receives to this type, so a
   * root of another class fails with ClassCastException before construction.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llButtonSelect;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Looked up by id like the rest. Because findViewById also tests the view it is called on, this
   * is the root object itself if the root carries the swipe_right id.
   */
  @NonNull
  public final SwipeMenuLayout swipeRight;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvItemBillno;

  @NonNull
  public final TextView tvItemLeaveRecordLeavepersonName;

  @NonNull
  public final TextView tvItemLeaveRecordRequesttime;

  /**
   * bind assigns the lookup result to this RoundTextView type, so a view of another class under
   * tv_item_leave_record_state throws ClassCastException at that assignment.
   */
  @NonNull
  public final RoundTextView tvItemLeaveRecordState;

  @NonNull
  public final TextView tvItemLeaveRecordTime;

  @NonNull
  public final TextView tvItemLeaveRecordType;

  /**
   * Private, so the only way to get an instance is through bind, which checks every child argument
   * for null first.
   */
  private ItemCheckAndLeaveListBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llButtonSelect, @NonNull LinearLayout llCardView,
      @NonNull SwipeMenuLayout swipeRight, @NonNull TextView tvChange,
      @NonNull TextView tvItemBillno, @NonNull TextView tvItemLeaveRecordLeavepersonName,
      @NonNull TextView tvItemLeaveRecordRequesttime,
      @NonNull RoundTextView tvItemLeaveRecordState, @NonNull TextView tvItemLeaveRecordTime,
      @NonNull TextView tvItemLeaveRecordType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llButtonSelect = llButtonSelect;
    this.llCardView = llCardView;
    this.swipeRight = swipeRight;
    this.tvChange = tvChange;
    this.tvItemBillno = tvItemBillno;
    this.tvItemLeaveRecordLeavepersonName = tvItemLeaveRecordLeavepersonName;
    this.tvItemLeaveRecordRequesttime = tvItemLeaveRecordRequesttime;
    this.tvItemLeaveRecordState = tvItemLeaveRecordState;
    this.tvItemLeaveRecordTime = tvItemLeaveRecordTime;
    this.tvItemLeaveRecordType = tvItemLeaveRecordType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to resolve
   * against; the three-argument form suits rows placed inside a list.
   */
  @NonNull
  public static ItemCheckAndLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckAndLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent's type, while the add, if any, is left to the next step.
    View root = inflater.inflate(R.layout.item_check_and_leave_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first missing one. For a tree that lacks tv_change
   * but has the four views before it, the exception message ends with "tvChange".
   */
  @NonNull
  public static ItemCheckAndLeaveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Set before each lookup, so when the block is left early it still holds the name of the view
    // that was not found.
    String missingId;
    missingId: {
      id = R.id.btnDelete;
      missingId = "btnDelete";
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_button_select;
      missingId = "llButtonSelect";
      LinearLayout llButtonSelect = rootView.findViewById(id);
      if (llButtonSelect == null) {
        break missingId;
      }

      id = R.id.ll_card_view;
      missingId = "llCardView";
      LinearLayout llCardView = rootView.findViewById(id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      missingId = "swipeRight";
      SwipeMenuLayout swipeRight = rootView.findViewById(id);
      if (swipeRight == null) {
        break missingId;
      }

      id = R.id.tv_change;
      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_item_billno;
      missingId = "tvItemBillno";
      TextView tvItemBillno = rootView.findViewById(id);
      if (tvItemBillno == null) {
        break missingId;
      }

      id = R.id.tv_item_leave_record_leaveperson_name;
      missingId = "tvItemLeaveRecordLeavepersonName";
      TextView tvItemLeaveRecordLeavepersonName = rootView.findViewById(id);
      if (tvItemLeaveRecordLeavepersonName == null) {
        break missingId;
      }

      id = R.id.tv_item_leave_record_requesttime;
      missingId = "tvItemLeaveRecordRequesttime";
      TextView tvItemLeaveRecordRequesttime = rootView.findViewById(id);
      if (tvItemLeaveRecordRequesttime == null) {
        break missingId;
      }

      id = R.id.tv_item_leave_record_state;
      missingId = "tvItemLeaveRecordState";
      RoundTextView tvItemLeaveRecordState = rootView.findViewById(id);
      if (tvItemLeaveRecordState == null) {
        break missingId;
      }

      id = R.id.tv_item_leave_record_time;
      missingId = "tvItemLeaveRecordTime";
      TextView tvItemLeaveRecordTime = rootView.findViewById(id);
      if (tvItemLeaveRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_item_leave_record_type;
      missingId = "tvItemLeaveRecordType";
      TextView tvItemLeaveRecordType = rootView.findViewById(id);
      if (tvItemLeaveRecordType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast of the root to SwipeMenuLayout
      // happens here.
      return new ItemCheckAndLeaveListBinding((SwipeMenuLayout) rootView, btnDelete,
          llButtonSelect, llCardView, swipeRight, tvChange, tvItemBillno,
          tvItemLeaveRecordLeavepersonName, tvItemLeaveRecordRequesttime, tvItemLeaveRecordState,
          tvItemLeaveRecordTime, tvItemLeaveRecordType);
    }
    // Runs only after a break, so missingId is always assigned; the message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
