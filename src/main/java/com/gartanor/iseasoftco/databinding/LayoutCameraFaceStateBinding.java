/*
 * View binding for the face camera state panel, a LinearLayout holding a state image, a title, a
 * memo, a close label and a submit button. bind looks up each child in turn and throws a
 * NullPointerException naming the first missing one; inflate goes through bind, so every binding
 * holds all five views. ActivityCameraFaceBinding builds one of these from its include_state view.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;

public final class LayoutCameraFaceStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogSumbit;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCameraClose;

  @NonNull
  public final TextView tvCameraMemo;

  @NonNull
  public final TextView tvCameraTitle;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private LayoutCameraFaceStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogSumbit, @NonNull ImageView ivState,
      @NonNull TextView tvCameraClose, @NonNull TextView tvCameraMemo,
      @NonNull TextView tvCameraTitle) {
    this.rootView = rootView;
    this.btnDialogSumbit = btnDialogSumbit;
    this.ivState = ivState;
    this.tvCameraClose = tvCameraClose;
    this.tvCameraMemo = tvCameraMemo;
    this.tvCameraTitle = tvCameraTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraFaceStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraFaceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so the root is attached at most
    // once. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_camera_face_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraFaceStateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, and the first null breaks out so the
    // thrown message names that view.
    missingId: {
      id = R.id.btn_dialog_sumbit;
      missingId = "btnDialogSumbit";
      Button btnDialogSumbit = rootView.findViewById(id);
      if (btnDialogSumbit == null) {
        break missingId;
      }

      id = R.id.iv_state;
      missingId = "ivState";
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_camera_close;
      missingId = "tvCameraClose";
      TextView tvCameraClose = rootView.findViewById(id);
      if (tvCameraClose == null) {
        break missingId;
      }

      id = R.id.tv_camera_memo;
      missingId = "tvCameraMemo";
      TextView tvCameraMemo = rootView.findViewById(id);
      if (tvCameraMemo == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      missingId = "tvCameraTitle";
      TextView tvCameraTitle = rootView.findViewById(id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutCameraFaceStateBinding((LinearLayout) rootView, btnDialogSumbit, ivState,
          tvCameraClose, tvCameraMemo, tvCameraTitle);
    }
    // For example, a layout without tv_camera_memo fails with a message ending in tvCameraMemo,
    // and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
