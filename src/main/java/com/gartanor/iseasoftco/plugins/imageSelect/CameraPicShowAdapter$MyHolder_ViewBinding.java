/*
 * Connects a CameraPicShowAdapter.MyHolder to its item views: the constructor finds iv_pic and
 * iv_remove in the source view by id and stores them in the holder, and unbind clears them again.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class CameraPicShowAdapter$MyHolder_ViewBinding implements Unbinder {
  private CameraPicShowAdapter.MyHolder target;

  public CameraPicShowAdapter$MyHolder_ViewBinding(CameraPicShowAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraPicShowAdapter.MyHolder target = this.target;
    // A second unbind call fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.iv_remove = null;
  }
}
