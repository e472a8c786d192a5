/*
 * Binds the pop_wms_record_llist layout: a LinearLayout root holding a date selector, a
 * bill-number input and five plain LinearLayout containers. It also holds nine selection views of
 * store, dialog, contact, dealer and base types. Callers inflate it through either inflate
 * overload or wrap an existing tree with bind; every route ends in bind. bind looks up the sixteen
 * child views by ID in field order and stops at the first missing one with a NullPointerException.
 * Only when all sixteen exist does the private constructor store them in public final fields that
 * are not reassigned afterwards.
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
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectStoreView;

public final class PopWmsRecordLlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchDateSelectView dateSelect;

  @NonNull
  public final SearcheLineInPutView inputBillNo;

  /**
   * The five llSelect fields are typed only as LinearLayout, so callers get LinearLayout methods
   * on them without a further cast; each must still exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llSelectInStore;

  @NonNull
  public final LinearLayout llSelectInStoreType;

  @NonNull
  public final LinearLayout llSelectOutStore;

  @NonNull
  public final LinearLayout llSelectOutStoreType;

  @NonNull
  public final LinearLayout llSelectStore;

  @NonNull
  public final SearcheLineSelectContactView selectApplyName;

  @NonNull
  public final SearcheLineSelectDealerView selectDealer;

  @NonNull
  public final SearcheLineSelectStoreView selectInStore;

  @NonNull
  public final BaseSearcheLineSelectView selectInStoreType;

  @NonNull
  public final SearcheLineSelectDialogView selectOrderStatus;

  @NonNull
  public final SearcheLineSelectStoreView selectOutStore;

  /**
   * Base-typed like selectInStoreType, so the element at R.id.select_out_store_type may be any
   * subclass of BaseSearcheLineSelectView.
   */
  @NonNull
  public final BaseSearcheLineSelectView selectOutStoreType;

  @NonNull
  public final SearcheLineSelectDialogView selectSaleOrg;

  @NonNull
  public final SearcheLineSelectStoreView selectStore;

  /**
   * Private, reached only from bind with sixteen non-null views; several parameters share a type
   * (three store views, two dialog views, two base views, five LinearLayouts), so a reordered
   * argument would compile and put a view in the wrong field.
   */
  private PopWmsRecordLlistBinding(@NonNull LinearLayout rootView,
      @NonNull SearchDateSelectView dateSelect, @NonNull SearcheLineInPutView inputBillNo,
      @NonNull LinearLayout llSelectInStore, @NonNull LinearLayout llSelectInStoreType,
      @NonNull LinearLayout llSelectOutStore, @NonNull LinearLayout llSelectOutStoreType,
      @NonNull LinearLayout llSelectStore, @NonNull SearcheLineSelectContactView selectApplyName,
      @NonNull SearcheLineSelectDealerView selectDealer,
      @NonNull SearcheLineSelectStoreView selectInStore,
      @NonNull BaseSearcheLineSelectView selectInStoreType,
      @NonNull SearcheLineSelectDialogView selectOrderStatus,
      @NonNull SearcheLineSelectStoreView selectOutStore,
      @NonNull BaseSearcheLineSelectView selectOutStoreType,
      @NonNull SearcheLineSelectDialogView selectSaleOrg,
      @NonNull SearcheLineSelectStoreView selectStore) {
    this.rootView = rootView;
    this.dateSelect = dateSelect;
    this.inputBillNo = inputBillNo;
    this.llSelectInStore = llSelectInStore;
    this.llSelectInStoreType = llSelectInStoreType;
    this.llSelectOutStore = llSelectOutStore;
    this.llSelectOutStoreType = llSelectOutStoreType;
    this.llSelectStore = llSelectStore;
    this.selectApplyName = selectApplyName;
    this.selectDealer = selectDealer;
    this.selectInStore = selectInStore;
    this.selectInStoreType = selectInStoreType;
    this.selectOrderStatus = selectOrderStatus;
    this.selectOutStore = selectOutStore;
    this.selectOutStoreType = selectOutStoreType;
    this.selectSaleOrg = selectSaleOrg;
    this.selectStore = selectStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWmsRecordLlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root is detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWmsRecordLlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the root's layout parameters,
    // so attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.pop_wms_record_llist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWmsRecordLlistBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Sixteen lookups follow one pattern: set id, search the tree, and on null record the field
    // name and break out to the throw, skipping every later lookup and the constructor.
    missingId: {
      id = R.id.date_select;
      SearchDateSelectView dateSelect = (SearchDateSelectView) rootView.findViewById(id);
      if (dateSelect == null) {
        missingId = "dateSelect";
        break missingId;
      }

      id = R.id.input_bill_no;
      SearcheLineInPutView inputBillNo = (SearcheLineInPutView) rootView.findViewById(id);
      if (inputBillNo == null) {
        missingId = "inputBillNo";
        break missingId;
      }

      id = R.id.ll_select_in_store;
      LinearLayout llSelectInStore = (LinearLayout) rootView.findViewById(id);
      if (llSelectInStore == null) {
        missingId = "llSelectInStore";
        break missingId;
      }

      id = R.id.ll_select_in_store_type;
      LinearLayout llSelectInStoreType = (LinearLayout) rootView.findViewById(id);
      if (llSelectInStoreType == null) {
        missingId = "llSelectInStoreType";
        break missingId;
      }

      id = R.id.ll_select_out_store;
      LinearLayout llSelectOutStore = (LinearLayout) rootView.findViewById(id);
      if (llSelectOutStore == null) {
        missingId = "llSelectOutStore";
        break missingId;
      }

      id = R.id.ll_select_out_store_type;
      LinearLayout llSelectOutStoreType = (LinearLayout) rootView.findViewById(id);
      if (llSelectOutStoreType == null) {
        missingId = "llSelectOutStoreType";
        break missingId;
      }

      id = R.id.ll_select_store;
      LinearLayout llSelectStore = (LinearLayout) rootView.findViewById(id);
      if (llSelectStore == null) {
        missingId = "llSelectStore";
        break missingId;
      }

      id = R.id.select_apply_name;
      SearcheLineSelectContactView selectApplyName = (SearcheLineSelectContactView) rootView.findViewById(id);
      if (selectApplyName == null) {
        missingId = "selectApplyName";
        break missingId;
      }

      // R.id.select_dealer is the same app-wide ID that pop_leave_record also uses; findViewById
      // searches only this root and its descendants, so it returns this layout's view.
      id = R.id.select_dealer;
      SearcheLineSelectDealerView selectDealer = (SearcheLineSelectDealerView) rootView.findViewById(id);
      if (selectDealer == null) {
        missingId = "selectDealer";
        break missingId;
      }

      id = R.id.select_in_store;
      SearcheLineSelectStoreView selectInStore = (SearcheLineSelectStoreView) rootView.findViewById(id);
      if (selectInStore == null) {
        missingId = "selectInStore";
        break missingId;
      }

      id = R.id.select_in_store_type;
      BaseSearcheLineSelectView selectInStoreType = (BaseSearcheLineSelectView) rootView.findViewById(id);
      if (selectInStoreType == null) {
        missingId = "selectInStoreType";
        break missingId;
      }

      id = R.id.select_order_status;
      SearcheLineSelectDialogView selectOrderStatus = (SearcheLineSelectDialogView) rootView.findViewById(id);
      if (selectOrderStatus == null) {
        missingId = "selectOrderStatus";
        break missingId;
      }

      id = R.id.select_out_store;
      SearcheLineSelectStoreView selectOutStore = (SearcheLineSelectStoreView) rootView.findViewById(id);
      if (selectOutStore == null) {
        missingId = "selectOutStore";
        break missingId;
      }

      id = R.id.select_out_store_type;
      BaseSearcheLineSelectView selectOutStoreType = (BaseSearcheLineSelectView) rootView.findViewById(id);
      if (selectOutStoreType == null) {
        missingId = "selectOutStoreType";
        break missingId;
      }

      id = R.id.select_sale_org;
      SearcheLineSelectDialogView selectSaleOrg = (SearcheLineSelectDialogView) rootView.findViewById(id);
      if (selectSaleOrg == null) {
        missingId = "selectSaleOrg";
        break missingId;
      }

      id = R.id.select_store;
      SearcheLineSelectStoreView selectStore = (SearcheLineSelectStoreView) rootView.findViewById(id);
      if (selectStore == null) {
        missingId = "selectStore";
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root cast throws
      // ClassCastException if bind was handed a view that is not a LinearLayout.
      return new PopWmsRecordLlistBinding((LinearLayout) rootView, dateSelect, inputBillNo,
          llSelectInStore, llSelectInStoreType, llSelectOutStore, llSelectOutStoreType, llSelectStore,
          selectApplyName, selectDealer, selectInStore, selectInStoreType, selectOrderStatus,
          selectOutStore, selectOutStoreType, selectSaleOrg, selectStore);
    }
    // With everything present except R.id.select_sale_org, the message reads "Missing required
    // view with ID: selectSaleOrg"; selectStore is checked later, so its absence would surface
    // only once selectSaleOrg is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
