/*
 * Binds the fragment_allmedia_image layout, whose LinearLayout root holds three RelativeLayouts,
 * two TextViews, a nested LinearLayout and a RecyclerView. inflate builds the view tree from the
 * layout and passes it to bind. bind resolves the seven ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The binding only stores references, so
 * showing, hiding or filling these views is up to its caller.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class FragmentAllmediaImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout above10Permission;

  @NonNull
  public final TextView allowDocPermission;

  /**
   * A RecyclerView despite its gv prefix; it shows no items until the caller sets an adapter and a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView gvAllMediaImage;

  @NonNull
  public final LinearLayout llWaBigContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout rlContainer;

  private FragmentAllmediaImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout above10Permission, @NonNull TextView allowDocPermission,
      @NonNull RecyclerView gvAllMediaImage, @NonNull LinearLayout llWaBigContainer,
      @NonNull RelativeLayout mainLayout, @NonNull TextView noData,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.above10Permission = above10Permission;
    this.allowDocPermission = allowDocPermission;
    this.gvAllMediaImage = gvAllMediaImage;
    this.llWaBigContainer = llWaBigContainer;
    this.mainLayout = mainLayout;
    this.noData = noData;
    this.rlContainer = rlContainer;
  }

  /**
   * Returns LinearLayout, matching the root type that bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllmediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllmediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching, if asked, is done
    // next with addView.
    View root = inflater.inflate(R.layout.fragment_allmedia_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllmediaImageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block; id keeps the value of the failed lookup
    // for the message below.
    missingId: {
      id = R.id.above_10_permission;
      RelativeLayout above10Permission = rootView.findViewById(id);
      if (above10Permission == null) {
        break missingId;
      }

      id = R.id.allow_doc_permission;
      TextView allowDocPermission = rootView.findViewById(id);
      if (allowDocPermission == null) {
        break missingId;
      }

      id = R.id.gv_allMediaImage;
      RecyclerView gvAllMediaImage = rootView.findViewById(id);
      if (gvAllMediaImage == null) {
        break missingId;
      }

      id = R.id.ll_wa_big_container;
      LinearLayout llWaBigContainer = rootView.findViewById(id);
      if (llWaBigContainer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned views; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new FragmentAllmediaImageBinding((LinearLayout) rootView, above10Permission,
          allowDocPermission, gvAllMediaImage, llWaBigContainer, mainLayout, noData, rlContainer);
    }
    // Example: if no_data is missing, the five earlier lookups pass, id equals R.id.no_data here,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
