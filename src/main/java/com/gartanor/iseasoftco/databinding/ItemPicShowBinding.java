/*
 * Wraps an item_pic_show cell under a ConstraintLayout root, exposing two image views and a
 * Placeholder. inflate builds the tree, and bind finds the three ids in order, returning the
 * binding or throwing with the first missing field's name.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;

public final class ItemPicShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Typed as the ConstraintLayout Placeholder widget. bind's assignment casts the found view, so
   * another class under the place id throws ClassCastException.
   */
  @NonNull
  public final Placeholder place;

  private ItemPicShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivRemove, @NonNull Placeholder place) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
    this.place = place;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_show, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree that has iv_pic but no iv_remove throws with a message ending in "ivRemove", and place
   * is never searched.
   */
  @NonNull
  public static ItemPicShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      missingId = "ivRemove";
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.place;
      missingId = "place";
      Placeholder place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type fails here.
      return new ItemPicShowBinding((ConstraintLayout) rootView, ivPic, ivRemove, place);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
