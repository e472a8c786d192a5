/*
 * Wires the views of a SelectClientActivity layout into that activity's fields and routes clicks
 * on three of them to its onViewClicked method. The constructor looks up each view by resource id
 * inside a source view and casts it to the field's declared type. It also keeps the three
 * clickable views in private fields. unbind nulls the activity's fields and detaches those
 * listeners, and it may run only once per binding.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RadioButtonSingleSeclet;
import com.gartanor.iseasoftco.framwork.views.TabOrTitleView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectClientActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as the sign that the bindings have already been
   * cleared.
   */
  private SelectClientActivity target;

  /**
   * Kept only so that unbind can remove the click listener after the activity's own field has been
   * nulled.
   */
  private View btVisitClientExtraVisitSureselectcustomerView;

  private View llCheckAllView;

  private View llTabarLeftBackView;

  /**
   * Searches the whole window's decor view. The activity's content must already be set, or the
   * required lookups throw.
   */
  public SelectClientActivity_ViewBinding(SelectClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectClientActivity_ViewBinding(final SelectClientActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. The
    // quoted text names the field in that error.
    target.rcvVisitClientExtraVisit = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_extra_visit, "field 'rcvVisitClientExtraVisit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_extra_order_refer, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // This is a two-step lookup. findRequiredView returns the raw View that receives the listener,
    // and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.bt_visit_client_extra_visit_sureselectcustomer, "field 'btVisitClientExtraVisitSureselectcustomer' and method 'onViewClicked'");
    target.btVisitClientExtraVisitSureselectcustomer = Utils.castView(view, R.id.bt_visit_client_extra_visit_sureselectcustomer, "field 'btVisitClientExtraVisitSureselectcustomer'", Button.class);
    btVisitClientExtraVisitSureselectcustomerView = view;
    // The debouncing listener ignores a quick repeat click on any debounced view until it
    // re-enables on a later main-thread pass, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, so the handler must tell them apart by
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.etVisitClientExtraVisitSearch = Utils.findRequiredViewAsType(source, R.id.et_visit_client_extra_visit_search, "field 'etVisitClientExtraVisitSearch'", EditText.class);
    target.tvSelectAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_all_title, "field 'tvSelectAllTitle'", TextView.class);
    target.rbSelectAll = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rbSelectAll'", RadioButtonSingleSeclet.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onViewClicked'");
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
    llCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field dropmenuType is bound to the id dropmenu_class as a StatusDropMenu. The grade and
    // sort menus are plain DropMenu views.
    target.dropmenuType = Utils.findRequiredViewAsType(source, R.id.dropmenu_class, "field 'dropmenuType'", StatusDropMenu.class);
    target.dropmenuGrade = Utils.findRequiredViewAsType(source, R.id.dropmenu_grade, "field 'dropmenuGrade'", DropMenu.class);
    target.dropmenuSort = Utils.findRequiredViewAsType(source, R.id.dropmenu_sort, "field 'dropmenuSort'", DropMenu.class);
    target.ll_contain_state = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'll_contain_state'", LinearLayout.class);
    target.tab_or_title = Utils.findRequiredViewAsType(source, R.id.tab_or_title, "field 'tab_or_title'", TabOrTitleView.class);
    view = Utils.findRequiredView(source, R.id.ll_tabar_left_back, "field 'll_tabar_left_back' and method 'onViewClicked'");
    target.ll_tabar_left_back = Utils.castView(view, R.id.ll_tabar_left_back, "field 'll_tabar_left_back'", LinearLayout.class);
    llTabarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.common_title_view_layout_right_container = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'common_title_view_layout_right_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectClientActivity target = this.target;
    // A second call fails loudly instead of nulling fields on an activity that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the activity even before the fields are
    // reset.
    this.target = null;

    target.rcvVisitClientExtraVisit = null;
    target.refreshLayout = null;
    target.btVisitClientExtraVisitSureselectcustomer = null;
    target.etVisitClientExtraVisitSearch = null;
    target.tvSelectAllTitle = null;
    target.rbSelectAll = null;
    target.llCheckAll = null;
    target.dropmenuType = null;
    target.dropmenuGrade = null;
    target.dropmenuSort = null;
    target.ll_contain_state = null;
    target.tab_or_title = null;
    target.ll_tabar_left_back = null;
    target.common_title_view_layout_right_container = null;

    // Listeners are removed through the views kept here, because the activity's fields were nulled
    // just above.
    btVisitClientExtraVisitSureselectcustomerView.setOnClickListener(null);
    btVisitClientExtraVisitSureselectcustomerView = null;
    llCheckAllView.setOnClickListener(null);
    llCheckAllView = null;
    llTabarLeftBackView.setOnClickListener(null);
    llTabarLeftBackView = null;
  }
}
