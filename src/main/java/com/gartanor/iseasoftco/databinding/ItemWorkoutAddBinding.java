/*
 * Gives typed access to the views of the item_workout_add layout: a LinearLayout root holding five
 * EditText fields, four TextViews and a nested LinearLayout. Both inflate methods create the view
 * tree and pass it to bind, while bind alone can wrap a tree that already exists. Either way, bind
 * resolves all ten child views before the private constructor stores them. The first absent view
 * ends the lookup with a NullPointerException naming its field.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;

public final class ItemWorkoutAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLeaveRequestReason;

  @NonNull
  public final LinearLayout llLeaveRequestVehicle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvItemIndex;

  /**
   * Typed EditText, as are tvLeaveRequsetEndArea, tvLeaveRequsetLengthtime and
   * tvLeaveRequsetStartArea, so the layout elements with these IDs must be editable text fields or
   * the casts in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvLeaveRequsetCost;

  @NonNull
  public final EditText tvLeaveRequsetEndArea;

  @NonNull
  public final TextView tvLeaveRequsetEndCity;

  @NonNull
  public final EditText tvLeaveRequsetLengthtime;

  @NonNull
  public final EditText tvLeaveRequsetStartArea;

  @NonNull
  public final TextView tvLeaveRequsetVehiclename;

  /**
   * Only bind calls this, after every view has been found; the five EditText and four TextView
   * parameters are positional, so their order must match the call in bind or fields get the wrong
   * views without a compile error.
   */
  private ItemWorkoutAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLeaveRequestReason, @NonNull LinearLayout llLeaveRequestVehicle,
      @NonNull TextView tvDelete, @NonNull TextView tvItemIndex, @NonNull EditText tvLeaveRequsetCost,
      @NonNull EditText tvLeaveRequsetEndArea, @NonNull TextView tvLeaveRequsetEndCity,
      @NonNull EditText tvLeaveRequsetLengthtime, @NonNull EditText tvLeaveRequsetStartArea,
      @NonNull TextView tvLeaveRequsetVehiclename) {
    this.rootView = rootView;
    this.etLeaveRequestReason = etLeaveRequestReason;
    this.llLeaveRequestVehicle = llLeaveRequestVehicle;
    this.tvDelete = tvDelete;
    this.tvItemIndex = tvItemIndex;
    this.tvLeaveRequsetCost = tvLeaveRequsetCost;
    this.tvLeaveRequsetEndArea = tvLeaveRequsetEndArea;
    this.tvLeaveRequsetEndCity = tvLeaveRequsetEndCity;
    this.tvLeaveRequsetLengthtime = tvLeaveRequsetLengthtime;
    this.tvLeaveRequsetStartArea = tvLeaveRequsetStartArea;
    this.tvLeaveRequsetVehiclename = tvLeaveRequsetVehiclename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated standalone and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout parameters, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workout_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutAddBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labelled block: every failed lookup records its field name and jumps past the constructor
    // call to the throw, so later IDs are not searched.
    missingId: {
      id = R.id.et_leave_request_reason;
      EditText etLeaveRequestReason = (EditText) rootView.findViewById(id);
      if (etLeaveRequestReason == null) {
        missingId = "etLeaveRequestReason";
        break missingId;
      }

      id = R.id.ll_leave_request_vehicle;
      LinearLayout llLeaveRequestVehicle = (LinearLayout) rootView.findViewById(id);
      if (llLeaveRequestVehicle == null) {
        missingId = "llLeaveRequestVehicle";
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        missingId = "tvDelete";
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = (TextView) rootView.findViewById(id);
      if (tvItemIndex == null) {
        missingId = "tvItemIndex";
        break missingId;
      }

      id = R.id.tv_leave_requset_cost;
      EditText tvLeaveRequsetCost = (EditText) rootView.findViewById(id);
      if (tvLeaveRequsetCost == null) {
        missingId = "tvLeaveRequsetCost";
        break missingId;
      }

      id = R.id.tv_leave_requset_end_area;
      EditText tvLeaveRequsetEndArea = (EditText) rootView.findViewById(id);
      if (tvLeaveRequsetEndArea == null) {
        missingId = "tvLeaveRequsetEndArea";
        break missingId;
      }

      id = R.id.tv_leave_requset_end_city;
      TextView tvLeaveRequsetEndCity = (TextView) rootView.findViewById(id);
      if (tvLeaveRequsetEndCity == null) {
        missingId = "tvLeaveRequsetEndCity";
        break missingId;
      }

      id = R.id.tv_leave_requset_lengthtime;
      EditText tvLeaveRequsetLengthtime = (EditText) rootView.findViewById(id);
      if (tvLeaveRequsetLengthtime == null) {
        missingId = "tvLeaveRequsetLengthtime";
        break missingId;
      }

      id = R.id.tv_leave_requset_start_area;
      EditText tvLeaveRequsetStartArea = (EditText) rootView.findViewById(id);
      if (tvLeaveRequsetStartArea == null) {
        missingId = "tvLeaveRequsetStartArea";
        break missingId;
      }

      id = R.id.tv_leave_requset_vehiclename;
      TextView tvLeaveRequsetVehiclename = (TextView) rootView.findViewById(id);
      if (tvLeaveRequsetVehiclename == null) {
        missingId = "tvLeaveRequsetVehiclename";
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast rather than looked up, so a
      // root that is not a LinearLayout throws ClassCastException here.
      return new ItemWorkoutAddBinding((LinearLayout) rootView, etLeaveRequestReason,
          llLeaveRequestVehicle, tvDelete, tvItemIndex, tvLeaveRequsetCost, tvLeaveRequsetEndArea,
          tvLeaveRequsetEndCity, tvLeaveRequsetLengthtime, tvLeaveRequsetStartArea,
          tvLeaveRequsetVehiclename);
    }
    // For example, a layout lacking R.id.tv_delete but holding the two views checked before it
    // gives "Missing required view with ID: tvDelete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
