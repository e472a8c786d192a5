/*
 * Binds the two ListViewForScrollView views of the fragment_msg_cate layout, found under IDs
 * lv_msg_cate and lv_msg_cate_new, to final fields of a binding whose root is a LinearLayout.
 * inflate builds the layout without letting the inflater attach it and calls bind. bind throws a
 * NullPointerException naming the first list it cannot find, so a returned binding always holds
 * both.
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
import com.gartanor.iseasoftco.framwork.views.ListViewForScrollView;

public final class FragmentMsgCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView lvMsgCate;

  @NonNull
  public final ListViewForScrollView lvMsgCateNew;

  private FragmentMsgCateBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView lvMsgCate, @NonNull ListViewForScrollView lvMsgCateNew) {
    this.rootView = rootView;
    this.lvMsgCate = lvMsgCate;
    this.lvMsgCateNew = lvMsgCateNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * lv_msg_cate is checked before lv_msg_cate_new, so if both are missing the message names
   * lvMsgCate; a view of another class at either ID throws ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentMsgCateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_msg_cate;
      missingId = "lvMsgCate";
      ListViewForScrollView lvMsgCate = rootView.findViewById(id);
      if (lvMsgCate == null) {
        break missingId;
      }

      id = R.id.lv_msg_cate_new;
      missingId = "lvMsgCateNew";
      ListViewForScrollView lvMsgCateNew = rootView.findViewById(id);
      if (lvMsgCateNew == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both lists are found.
      return new FragmentMsgCateBinding((LinearLayout) rootView, lvMsgCate, lvMsgCateNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
