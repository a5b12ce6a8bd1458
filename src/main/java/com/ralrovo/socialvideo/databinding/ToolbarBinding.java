/*
 * Binds the toolbar layout: an androidx Toolbar root with ten required children. These are a back
 * arrow, a count label, a container for delete and share, delete and delete-all labels, several
 * action icons and a name label. Both inflate overloads end in bind. bind looks the children up in
 * declaration order, and at the first absent one it throws a NullPointerException naming that id.
 * Only a root holding all ten yields a binding.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backarw;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout delShare;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deleteall;

  @NonNull
  public final ImageView deleteimg;

  @NonNull
  public final ImageView desect;

  @NonNull
  public final TextView name1;

  @NonNull
  public final ImageView selectall;

  @NonNull
  public final ImageView share;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backarw,
      @NonNull TextView count, @NonNull LinearLayout delShare, @NonNull TextView delete,
      @NonNull TextView deleteall, @NonNull ImageView deleteimg, @NonNull ImageView desect,
      @NonNull TextView name1, @NonNull ImageView selectall, @NonNull ImageView share) {
    this.rootView = rootView;
    this.backarw = backarw;
    this.count = count;
    this.delShare = delShare;
    this.delete = delete;
    this.deleteall = deleteall;
    this.deleteimg = deleteimg;
    this.desect = desect;
    this.name1 = name1;
    this.selectall = selectall;
    this.share = share;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that attaching is decided only below, while the parent's
    // layout params still apply. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the error path after the block names exactly
    // the first missing view. For example, a layout lacking deleteimg passes five lookups and
    // fails on the sixth.
    int id;
    missingId: {
      id = R.id.backarw;
      // findViewById checks the root and its descendants, and the type is inferred from the
      // variable. A view with this id but of another class throws a ClassCastException rather than
      // breaking out.
      ImageView backarw = rootView.findViewById(id);
      if (backarw == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.delShare;
      LinearLayout delShare = rootView.findViewById(id);
      if (delShare == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteall;
      TextView deleteall = rootView.findViewById(id);
      if (deleteall == null) {
        break missingId;
      }

      id = R.id.deleteimg;
      ImageView deleteimg = rootView.findViewById(id);
      if (deleteimg == null) {
        break missingId;
      }

      id = R.id.desect;
      ImageView desect = rootView.findViewById(id);
      if (desect == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.selectall;
      ImageView selectall = rootView.findViewById(id);
      if (selectall == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The Toolbar cast runs only after all ten lookups succeed; a root of another type then
      // fails with a ClassCastException.
      return new ToolbarBinding((Toolbar) rootView, backarw, count, delShare, delete, deleteall,
          deleteimg, desect, name1, selectall, share);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
