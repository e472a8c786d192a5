/*
 * Holds direct references to the views of the activity_picture_count layout: a LinearLayout root
 * with a camera view, a RecyclerView, an ImageView and two TextViews. Either inflate overload
 * builds the tree and hands the root to bind. bind looks up the five children one at a time in a
 * fixed order. It returns a binding only when all five are found; otherwise it throws, naming the
 * first one that is absent.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.luck.lib.camerax.CustomCameraView;

public final class ActivityPictureCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This camera view comes from an outside library, but it is looked up by ID like the plain
   * widgets, so the layout must contain it.
   */
  @NonNull
  public final CustomCameraView cameraView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView tvCameraCancle;

  @NonNull
  public final TextView tvCameraConfirm;

  private ActivityPictureCountBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCameraView cameraView, @NonNull RecyclerView rcvList,
      @NonNull ImageView takePhotoButton, @NonNull TextView tvCameraCancle,
      @NonNull TextView tvCameraConfirm) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.rcvList = rcvList;
    this.takePhotoButton = takePhotoButton;
    this.tvCameraCancle = tvCameraCancle;
    this.tvCameraConfirm = tvCameraConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not added
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_picture_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureCountBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    String missingId;
    // The lookups run camera_view, rcv_list, take_photo_button, tv_camera_cancle,
    // tv_camera_confirm. If rcv_list and tv_camera_confirm were both absent, the message would end
    // in "rcvList", the earlier of the two.
    missingId: {
      missingId = "cameraView";
      CustomCameraView cameraView = rootView.findViewById(R.id.camera_view);
      if (cameraView == null) {
        break missingId;
      }

      missingId = "rcvList";
      RecyclerView rcvList = rootView.findViewById(R.id.rcv_list);
      if (rcvList == null) {
        break missingId;
      }

      missingId = "takePhotoButton";
      ImageView takePhotoButton = rootView.findViewById(R.id.take_photo_button);
      if (takePhotoButton == null) {
        break missingId;
      }

      missingId = "tvCameraCancle";
      TextView tvCameraCancle = rootView.findViewById(R.id.tv_camera_cancle);
      if (tvCameraCancle == null) {
        break missingId;
      }

      missingId = "tvCameraConfirm";
      TextView tvCameraConfirm = rootView.findViewById(R.id.tv_camera_confirm);
      if (tvCameraConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other type, even when all five children are present.
      return new ActivityPictureCountBinding((LinearLayout) rootView, cameraView, rcvList,
          takePhotoButton, tvCameraCancle, tvCameraConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
