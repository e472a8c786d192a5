/*
 * View binding for the face camera screen. It looks up the camera view, the included state panel
 * and the switch, light, shutter and cancel controls once, and keeps them as final fields. inflate
 * always goes through bind, and bind either finds every required view or throws, so a constructed
 * binding never holds a missing view. The included state panel is wrapped in its own
 * LayoutCameraFaceStateBinding, which checks its children the same way.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView camera;

  /**
   * Wraps the include_state subtree, so its buttons and labels are reached through includeState.
   */
  @NonNull
  public final LayoutCameraFaceStateBinding includeState;

  @NonNull
  public final ImageView ivCameraChange;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView tvCameraCancle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityCameraFaceBinding(@NonNull FrameLayout rootView, @NonNull CameraView camera,
      @NonNull LayoutCameraFaceStateBinding includeState, @NonNull ImageView ivCameraChange,
      @NonNull ImageView ivLight, @NonNull ImageView takePhotoButton,
      @NonNull TextView tvCameraCancle) {
    this.rootView = rootView;
    this.camera = camera;
    this.includeState = includeState;
    this.ivCameraChange = ivCameraChange;
    this.ivLight = ivLight;
    this.takePhotoButton = takePhotoButton;
    this.tvCameraCancle = tvCameraCancle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so this method controls the attach, while parent still
    // supplies the layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_camera_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraFaceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each step records the id and the field name before its lookup, so a missing
    // view breaks out with missingId naming it for the exception below.
    missingId: {
      id = R.id.camera;
      missingId = "camera";
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.include_state;
      missingId = "includeState";
      View includeState = rootView.findViewById(id);
      if (includeState == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside it makes
      // LayoutCameraFaceStateBinding.bind throw with that child's name.
      LayoutCameraFaceStateBinding binding_includeState = LayoutCameraFaceStateBinding.bind(includeState);

      id = R.id.iv_camera_change;
      missingId = "ivCameraChange";
      ImageView ivCameraChange = rootView.findViewById(id);
      if (ivCameraChange == null) {
        break missingId;
      }

      id = R.id.iv_light;
      missingId = "ivLight";
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      missingId = "takePhotoButton";
      ImageView takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.tv_camera_cancle;
      missingId = "tvCameraCancle";
      TextView tvCameraCancle = rootView.findViewById(id);
      if (tvCameraCancle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ActivityCameraFaceBinding((FrameLayout) rootView, camera, binding_includeState,
          ivCameraChange, ivLight, takePhotoButton, tvCameraCancle);
    }
    // Reached only through a break. For example, a layout without iv_light fails with a message
    // ending in ivLight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
