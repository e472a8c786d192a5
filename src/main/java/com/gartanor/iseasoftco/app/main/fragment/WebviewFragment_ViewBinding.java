/*
 * Built with the fragment and its inflated root: each required view is looked up by id and
 * assigned straight into the fragment's fields. A view that is missing or of the wrong type stops
 * construction. unbind reverses this by nulling each field it set and dropping the target, and may
 * run only once.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the fragment's web view, no-network view, progress bar and title views (written by hand in
 * the form ButterKnife generates). No click handlers are attached here.
 */
public class WebviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private WebviewFragment target;

  public WebviewFragment_ViewBinding(WebviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted
    // description, when the id is absent from source or the view is not of the given class.
    target.ll_top_tabar = Utils.findRequiredViewAsType(source, R.id.ll_top_tabar, "field 'll_top_tabar'", LinearLayout.class);
    // The field type is the smtt SDK WebView, not android.webkit.WebView, so the layout's view
    // must be that class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.flNoWifi = Utils.findRequiredViewAsType(source, R.id.fl_no_wifi, "field 'flNoWifi'", FrameLayout.class);
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar1'", ProgressBar.class);
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    target.common_title_view_layout_left_back = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_back, "field 'common_title_view_layout_left_back'", ImageView.class);
    target.common_title_view_layout_left_arrow = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_arrow, "field 'common_title_view_layout_left_arrow'", TextView.class);
    target.common_title_view_layout_title = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_title, "field 'common_title_view_layout_title'", TextView.class);
    target.commonTitleViewLayoutRightContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'commonTitleViewLayoutRightContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebviewFragment target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    // Nulling the fields lets the views be collected after the fragment's view is destroyed, even
    // while the fragment itself lives on.
    target.ll_top_tabar = null;
    target.webView = null;
    target.flNoWifi = null;
    target.mProgressBar1 = null;
    target.commonTitleViewLayoutLeftContainer = null;
    target.common_title_view_layout_left_back = null;
    target.common_title_view_layout_left_arrow = null;
    target.common_title_view_layout_title = null;
    target.commonTitleViewLayoutRightContainer = null;
  }
}
