/*
 * Attaches the six views of a client card row holder to its fields with Butter Knife and releases
 * them again. The constructor needs an inflated row view: findRequiredViewAsType looks up each id
 * in source and throws, naming the field, when the view is missing or of another type. unbind
 * nulls every field and the stored target.
 */
package com.gartanor.iseasoftco.framwork.views.clientcontent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class ClientContentAdapter$MyHolder_ViewBinding implements Unbinder {
  private ClientContentAdapter.MyHolder target;

  public ClientContentAdapter$MyHolder_ViewBinding(ClientContentAdapter.MyHolder target, View source) {
    this.target = target;

    target.ll_left_content = Utils.findRequiredViewAsType(source, R.id.ll_left_content, "field 'll_left_content'", LinearLayout.class);
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tv_left_title'", TextView.class);
    target.tv_left_content = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tv_left_content'", TextView.class);
    target.ll_right_content = Utils.findRequiredViewAsType(source, R.id.ll_right_content, "field 'll_right_content'", LinearLayout.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    target.tv_right_content = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'tv_right_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientContentAdapter.MyHolder target = this.target;
    // The target doubles as the bound flag: null means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left_content = null;
    target.tv_left_title = null;
    target.tv_left_content = null;
    target.ll_right_content = null;
    target.tv_right_title = null;
    target.tv_right_content = null;
  }
}
