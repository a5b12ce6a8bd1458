/*
 * Gives typed references to the widgets of custom_camera_activity, whose root must be a
 * FrameLayout. inflate turns the layout resource into a tree and passes it to bind. bind looks up
 * each required view by ID in a fixed order and throws a NullPointerException naming the first one
 * that is missing. Otherwise it builds an instance whose final fields never change. The flash,
 * camera-switch, photo/video, record and settings widget types come from the camerafragment
 * library.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.camerafragment.widgets.CameraSettingsView;
import com.github.florent37.camerafragment.widgets.CameraSwitchView;
import com.github.florent37.camerafragment.widgets.FlashSwitchView;
import com.github.florent37.camerafragment.widgets.MediaActionSwitchView;
import com.github.florent37.camerafragment.widgets.RecordButton;
import com.ralrovo.socialvideo.R;

public final class CustomCameraActivityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to FrameLayout. A root of any other type fails
   * with ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final FrameLayout content;

  /**
   * FlashSwitchView, CameraSwitchView, MediaActionSwitchView, RecordButton and CameraSettingsView
   * are camerafragment library classes. bind needs the views with these IDs to be of these classes
   * or their subclasses.
   */
  @NonNull
  public final FlashSwitchView flashSwitchView;

  @NonNull
  public final CameraSwitchView frontBackCameraSwitcher;

  @NonNull
  public final MediaActionSwitchView photoVideoCameraSwitcher;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TextView recordDurationText;

  @NonNull
  public final RelativeLayout recordPanel;

  @NonNull
  public final TextView recordSizeMbText;

  @NonNull
  public final CameraSettingsView settingsView;

  private CustomCameraActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cameraLayout, @NonNull FrameLayout content,
      @NonNull FlashSwitchView flashSwitchView, @NonNull CameraSwitchView frontBackCameraSwitcher,
      @NonNull MediaActionSwitchView photoVideoCameraSwitcher, @NonNull RecordButton recordButton,
      @NonNull TextView recordDurationText, @NonNull RelativeLayout recordPanel,
      @NonNull TextView recordSizeMbText, @NonNull CameraSettingsView settingsView) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.content = content;
    this.flashSwitchView = flashSwitchView;
    this.frontBackCameraSwitcher = frontBackCameraSwitcher;
    this.photoVideoCameraSwitcher = photoVideoCameraSwitcher;
    this.recordButton = recordButton;
    this.recordDurationText = recordDurationText;
    this.recordPanel = recordPanel;
    this.recordSizeMbText = recordSizeMbText;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately below. With attachToParent true, parent must not
    // be null, or addView throws before any view is bound.
    View root = inflater.inflate(R.layout.custom_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as one passed to setContentView. Each ID is
   * searched in rootView and its descendants.
   */
  @NonNull
  public static CustomCameraActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order decides which ID the exception reports. If both cameraLayout and
      // settings_view are missing, only cameraLayout is named.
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
      FlashSwitchView flashSwitchView = rootView.findViewById(id);
      if (flashSwitchView == null) {
        break missingId;
      }

      id = R.id.front_back_camera_switcher;
      CameraSwitchView frontBackCameraSwitcher = rootView.findViewById(id);
      if (frontBackCameraSwitcher == null) {
        break missingId;
      }

      id = R.id.photo_video_camera_switcher;
      MediaActionSwitchView photoVideoCameraSwitcher = rootView.findViewById(id);
      if (photoVideoCameraSwitcher == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_duration_text;
      TextView recordDurationText = rootView.findViewById(id);
      if (recordDurationText == null) {
        break missingId;
      }

      id = R.id.record_panel;
      RelativeLayout recordPanel = rootView.findViewById(id);
      if (recordPanel == null) {
        break missingId;
      }

      id = R.id.record_size_mb_text;
      TextView recordSizeMbText = rootView.findViewById(id);
      if (recordSizeMbText == null) {
        break missingId;
      }

      id = R.id.settings_view;
      CameraSettingsView settingsView = rootView.findViewById(id);
      if (settingsView == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, so each field of the new instance is non-null.
      return new CustomCameraActivityBinding((FrameLayout) rootView, cameraLayout, content,
          flashSwitchView, frontBackCameraSwitcher, photoVideoCameraSwitcher, recordButton,
          recordDurationText, recordPanel, recordSizeMbText, settingsView);
    }
    // The name has package:type/entry form, so a missing record button produces a message ending
    // in id/record_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
