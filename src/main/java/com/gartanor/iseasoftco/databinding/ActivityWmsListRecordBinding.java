/*
 * Binds the five views of the activity_wms_list_record layout (a date drop menu, a status drop
 * menu, a LinearLayout, a RecyclerView and a SmartRefreshLayout) to final fields. inflate builds
 * the layout without letting the inflater attach it and passes the root to bind. bind looks each
 * view up by ID in declaration order and throws a NullPointerException naming the first one
 * missing, so a returned binding never holds null.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWmsListRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateDropMenu dropmenuDate;

  @NonNull
  public final StatusDropMenu dropmenuReportStatus;

  @NonNull
  public final LinearLayout llContainState;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout smartRefer;

  private ActivityWmsListRecordBinding(@NonNull LinearLayout rootView,
      @NonNull DateDropMenu dropmenuDate, @NonNull StatusDropMenu dropmenuReportStatus,
      @NonNull LinearLayout llContainState, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout smartRefer) {
    this.rootView = rootView;
    this.dropmenuDate = dropmenuDate;
    this.dropmenuReportStatus = dropmenuReportStatus;
    this.llContainState = llContainState;
    this.rcvList = rcvList;
    this.smartRefer = smartRefer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsListRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attachToParent true needs a non-null
   * parent, and the root is added before bind runs, so it stays in parent if bind throws.
   */
  @NonNull
  public static ActivityWmsListRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wms_list_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null; with both rcv_list and smart_refer absent the message names
   * rcvList only. A view of the wrong class for its ID throws ClassCastException at the assignment
   * rather than reaching the throw.
   */
  @NonNull
  public static ActivityWmsListRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.dropmenu_date;
      missingId = "dropmenuDate";
      DateDropMenu dropmenuDate = rootView.findViewById(id);
      if (dropmenuDate == null) {
        break missingId;
      }

      id = R.id.dropmenu_report_status;
      missingId = "dropmenuReportStatus";
      StatusDropMenu dropmenuReportStatus = rootView.findViewById(id);
      if (dropmenuReportStatus == null) {
        break missingId;
      }

      id = R.id.ll_contain_state;
      missingId = "llContainState";
      LinearLayout llContainState = rootView.findViewById(id);
      if (llContainState == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      missingId = "rcvList";
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.smart_refer;
      missingId = "smartRefer";
      SmartRefreshLayout smartRefer = rootView.findViewById(id);
      if (smartRefer == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityWmsListRecordBinding((LinearLayout) rootView, dropmenuDate,
          dropmenuReportStatus, llContainState, rcvList, smartRefer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
