/*
 * Binds the camera_fragment_custom layout to public final fields: six Buttons, a RelativeLayout
 * and a FrameLayout named content, resolved under a FrameLayout root. Both inflate overloads end
 * in bind. bind checks the eight ids in field order and builds the instance only when every one
 * resolves. Otherwise it throws a NullPointerException naming the first missing resource. Because
 * the constructor is private, a caller holding an instance can rely on each field being non-null.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class CameraFragmentCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addCameraButton;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button flashSwitchView;

  @NonNull
  public final Button frontBackCameraSwitcher;

  @NonNull
  public final Button photoVideoCameraSwitcher;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final Button settingsView;

  private CameraFragmentCustomBinding(@NonNull FrameLayout rootView,
      @NonNull Button addCameraButton, @NonNull RelativeLayout cameraLayout,
      @NonNull FrameLayout content, @NonNull Button flashSwitchView,
      @NonNull Button frontBackCameraSwitcher, @NonNull Button photoVideoCameraSwitcher,
      @NonNull Button recordButton, @NonNull Button settingsView) {
    this.rootView = rootView;
    this.addCameraButton = addCameraButton;
    this.cameraLayout = cameraLayout;
    this.content = content;
    this.flashSwitchView = flashSwitchView;
    this.frontBackCameraSwitcher = frontBackCameraSwitcher;
    this.photoVideoCameraSwitcher = photoVideoCameraSwitcher;
    this.recordButton = recordButton;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are ignored, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_fragment_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id holding the failing id, so order decides which view is
    // reported. For example, if both flash_switch_view and settings_view are missing, only
    // flash_switch_view is named, because it is checked first.
    missingId: {
      id = R.id.addCameraButton;
      Button addCameraButton = rootView.findViewById(id);
      if (addCameraButton == null) {
        break missingId;
      }

      id = R.id.cameraLayout;
      RelativeLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flash_switch_view;
      Button flashSwitchView = rootView.findViewById(id);
      if (flashSwitchView == null) {
        break missingId;
      }

      id = R.id.front_back_camera_switcher;
      Button frontBackCameraSwitcher = rootView.findViewById(id);
      if (frontBackCameraSwitcher == null) {
        break missingId;
      }

      id = R.id.photo_video_camera_switcher;
      Button photoVideoCameraSwitcher = rootView.findViewById(id);
      if (photoVideoCameraSwitcher == null) {
        break missingId;
      }

      id = R.id.record_button;
      Button recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.settings_view;
      Button settingsView = rootView.findViewById(id);
      if (settingsView == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a FrameLayout; another root type throws
      // ClassCastException even though every child was found.
      return new CameraFragmentCustomBinding((FrameLayout) rootView, addCameraButton, cameraLayout,
          content, flashSwitchView, frontBackCameraSwitcher, photoVideoCameraSwitcher, recordButton,
          settingsView);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
