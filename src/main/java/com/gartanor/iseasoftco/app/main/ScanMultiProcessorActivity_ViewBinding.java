package com.gartanor.iseasoftco.app.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ScanMultiProcessorActivity and sends clicks on rim and flushBtn to its
 * onViewClicked.
 */
public class ScanMultiProcessorActivity_ViewBinding implements Unbinder {
  private ScanMultiProcessorActivity target;

  private View rimView;
  private View flushBtnView;

  public ScanMultiProcessorActivity_ViewBinding(ScanMultiProcessorActivity target) {
    // An activity binds against its window decor view, so every id below must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScanMultiProcessorActivity_ViewBinding(final ScanMultiProcessorActivity target, View source) {
    this.target = target;

    View view;
    // A required view throws when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rim, "field 'rim' and method 'onViewClicked'");
    target.rim = Utils.castView(view, R.id.rim, "field 'rim'", FrameLayout.class);
    // Kept so unbind can detach the listener. The target field is cleared separately.
    rimView = view;
    // Both views share onViewClicked, which must tell them apart by the view passed in. Rapid
    // repeat clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flush_btn, "field 'flushBtn' and method 'onViewClicked'");
    target.flushBtn = Utils.castView(view, R.id.flush_btn, "field 'flushBtn'", ImageView.class);
    flushBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scanArea = Utils.findRequiredViewAsType(source, R.id.scan_area, "field 'scanArea'", ImageView.class);
    target.tv_scan_hint = Utils.findRequiredViewAsType(source, R.id.tv_scan_hint, "field 'tv_scan_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanMultiProcessorActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rim = null;
    target.flushBtn = null;
    target.scanArea = null;
    target.tv_scan_hint = null;

    rimView.setOnClickListener(null);
    rimView = null;
    flushBtnView.setOnClickListener(null);
    flushBtnView = null;
  }
}
