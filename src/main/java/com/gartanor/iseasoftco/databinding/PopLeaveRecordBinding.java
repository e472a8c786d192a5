/*
 * Binds the pop_leave_record layout: a LinearLayout root with seven custom views from the
 * rightDrawerPop view package for date, text input and several kinds of selection. bind finds each
 * view by ID in field order and builds the object only when all seven exist. Otherwise it throws a
 * NullPointerException with the first missing field's name. The inflate methods just inflate the
 * layout and hand it to bind.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDealerView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

public final class PopLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchDateSelectView dateSelectVisit;

  @NonNull
  public final SearcheLineInPutView inputClientName;

  @NonNull
  public final SearcheLineSelectDialogView selectArea;

  @NonNull
  public final SearcheLineSelectDealerView selectDealer;

  /**
   * Typed as BaseSearcheLineSelectView, so any subclass of it may sit at R.id.select_jobs without
   * breaking the cast in bind.
   */
  @NonNull
  public final BaseSearcheLineSelectView selectJobs;

  @NonNull
  public final SearcheLineSelectDialogView selectOrderStatus;

  @NonNull
  public final SearcheLineSelectContactView selectSaleman;

  /**
   * selectArea and selectOrderStatus share the type SearcheLineSelectDialogView, so the compiler
   * cannot catch those two arguments being swapped in the call from bind.
   */
  private PopLeaveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SearchDateSelectView dateSelectVisit,
      @NonNull SearcheLineInPutView inputClientName,
      @NonNull SearcheLineSelectDialogView selectArea,
      @NonNull SearcheLineSelectDealerView selectDealer,
      @NonNull BaseSearcheLineSelectView selectJobs,
      @NonNull SearcheLineSelectDialogView selectOrderStatus,
      @NonNull SearcheLineSelectContactView selectSaleman) {
    this.rootView = rootView;
    this.dateSelectVisit = dateSelectVisit;
    this.inputClientName = inputClientName;
    this.selectArea = selectArea;
    this.selectDealer = selectDealer;
    this.selectJobs = selectJobs;
    this.selectOrderStatus = selectOrderStatus;
    this.selectSaleman = selectSaleman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attachment: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater fit the root's layout parameters to that
    // parent without adding it; addView then attaches it, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.pop_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeaveRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run in field order; the first null lookup records the field name and breaks out, so
    // the constructor runs only when all seven views were found.
    missingId: {
      id = R.id.date_select_visit;
      SearchDateSelectView dateSelectVisit = (SearchDateSelectView) rootView.findViewById(id);
      if (dateSelectVisit == null) {
        missingId = "dateSelectVisit";
        break missingId;
      }

      id = R.id.input_client_name;
      SearcheLineInPutView inputClientName = (SearcheLineInPutView) rootView.findViewById(id);
      if (inputClientName == null) {
        missingId = "inputClientName";
        break missingId;
      }

      id = R.id.select_area;
      SearcheLineSelectDialogView selectArea = (SearcheLineSelectDialogView) rootView.findViewById(id);
      if (selectArea == null) {
        missingId = "selectArea";
        break missingId;
      }

      id = R.id.select_dealer;
      SearcheLineSelectDealerView selectDealer = (SearcheLineSelectDealerView) rootView.findViewById(id);
      if (selectDealer == null) {
        missingId = "selectDealer";
        break missingId;
      }

      id = R.id.select_jobs;
      BaseSearcheLineSelectView selectJobs = (BaseSearcheLineSelectView) rootView.findViewById(id);
      if (selectJobs == null) {
        missingId = "selectJobs";
        break missingId;
      }

      id = R.id.select_order_status;
      SearcheLineSelectDialogView selectOrderStatus = (SearcheLineSelectDialogView) rootView.findViewById(id);
      if (selectOrderStatus == null) {
        missingId = "selectOrderStatus";
        break missingId;
      }

      id = R.id.select_saleman;
      SearcheLineSelectContactView selectSaleman = (SearcheLineSelectContactView) rootView.findViewById(id);
      if (selectSaleman == null) {
        missingId = "selectSaleman";
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new PopLeaveRecordBinding((LinearLayout) rootView, dateSelectVisit, inputClientName,
          selectArea, selectDealer, selectJobs, selectOrderStatus, selectSaleman);
    }
    // Example: if R.id.select_dealer is absent the message is "Missing required view with ID:
    // selectDealer", using the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
