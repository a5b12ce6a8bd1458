/*
 * Holds typed references to the views of the ourcreation_layout resource: a RelativeLayout root, a
 * LinearLayout, an ImageView, a RecyclerView, a nested RelativeLayout, a TextView and a nested
 * toolbar binding. Both inflate overloads end in bind. bind looks up each child by id and builds
 * an instance only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find. The fields are final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class OurcreationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoDataFound;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object, whose root is the view found under R.id.tool_bar.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView txtNoitem;

  private OurcreationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull ImageView ivNodata, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoDataFound, @NonNull ToolbarBinding toolBar,
      @NonNull TextView txtNoitem) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.rlNoDataFound = rlNoDataFound;
    this.toolBar = toolBar;
    this.txtNoitem = txtNoitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurcreationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurcreationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, and the addView below is the only place it gets attached. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ourcreation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurcreationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if adsbanner and iv_nodata resolve but recycler_View does not, id is
    // R.id.recycler_View, the remaining lookups are skipped and the exception names that view.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(R.id.adsbanner);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = rootView.findViewById(R.id.iv_nodata);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_View);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data_found;
      RelativeLayout rlNoDataFound = rootView.findViewById(R.id.rl_no_data_found);
      if (rlNoDataFound == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is wrapped by ToolbarBinding.bind instead of being
      // stored directly.
      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.txt_noitem;
      TextView txtNoitem = rootView.findViewById(R.id.txt_noitem);
      if (txtNoitem == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a RelativeLayout; any other type throws
      // ClassCastException even when every child was found.
      return new OurcreationLayoutBinding((RelativeLayout) rootView, adsbanner, ivNodata,
          recyclerView, rlNoDataFound, binding_toolBar, txtNoitem);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
