/*
 * Attaches the four views of a photo grid holder to its fields and releases them.
 * findRequiredViewAsType throws, naming the field, when an id is missing or holds another type, so
 * the item layout must contain all four. unbind clears them and the stored target.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.SquareRelativeLayout;

public class CustomSelectPhotoAdapter$Holder_ViewBinding implements Unbinder {
  private CustomSelectPhotoAdapter.Holder target;

  public CustomSelectPhotoAdapter$Holder_ViewBinding(CustomSelectPhotoAdapter.Holder target,
      View source) {
    this.target = target;

    target.rl_custom_select_photo = Utils.findRequiredViewAsType(source, R.id.rl_custom_select_photo, "field 'rl_custom_select_photo'", SquareRelativeLayout.class);
    target.iv_custom_select_photo = Utils.findRequiredViewAsType(source, R.id.iv_custom_select_photo, "field 'iv_custom_select_photo'", ImageView.class);
    target.iv_custom_clear_photo = Utils.findRequiredViewAsType(source, R.id.iv_custom_clear_photo, "field 'iv_custom_clear_photo'", ImageView.class);
    target.iv_custom_play = Utils.findRequiredViewAsType(source, R.id.iv_custom_play, "field 'iv_custom_play'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomSelectPhotoAdapter.Holder target = this.target;
    // A null target means this binding was already released, so a second unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_custom_select_photo = null;
    target.iv_custom_select_photo = null;
    target.iv_custom_clear_photo = null;
    target.iv_custom_play = null;
  }
}
