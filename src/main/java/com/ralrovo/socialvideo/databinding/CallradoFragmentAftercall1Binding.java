/*
 * Binds the callrado_fragment_aftercall_1 layout: three Buttons, three ImageButtons, three
 * RelativeLayouts, four ImageViews, two CardViews and an embedded button container, under a
 * LinearLayout root. inflate produces the view tree and hands it to bind. bind resolves the ids in
 * a fixed order and builds the instance only when every one is found. The embedded container is
 * found as a plain view and then wrapped by calling CallradoButtonContainerBinding.bind. Its
 * twelve inner views are therefore checked as well, and a failure among them is raised from that
 * class rather than from this one.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class CallradoFragmentAftercall1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aftercallButton1;

  @NonNull
  public final Button aftercallButton2;

  @NonNull
  public final Button aftercallButton3;

  @NonNull
  public final ImageButton aftercallButton4;

  @NonNull
  public final ImageButton aftercallButton5;

  @NonNull
  public final ImageButton aftercallButton6;

  @NonNull
  public final RelativeLayout button1Layout;

  @NonNull
  public final RelativeLayout button2Layout;

  @NonNull
  public final RelativeLayout button3Layout;

  /**
   * Holds a binding rather than a view: the container's inner buttons are reached through it, for
   * example buttonContVcId.aftercallPlay, and its own root through buttonContVcId.getRoot().
   */
  @NonNull
  public final CallradoButtonContainerBinding buttonContVcId;

  @NonNull
  public final ImageView callradoImageview;

  @NonNull
  public final ImageView callradoImageview2;

  @NonNull
  public final ImageView callradoNextImg;

  @NonNull
  public final ImageView callradoNextImg2;

  @NonNull
  public final CardView callredoDeleteClick;

  @NonNull
  public final CardView callredoStatusClick;

  /**
   * Private so that instances come only from bind, including the nested container binding, after
   * every lookup has succeeded.
   */
  private CallradoFragmentAftercall1Binding(@NonNull LinearLayout rootView,
      @NonNull Button aftercallButton1, @NonNull Button aftercallButton2,
      @NonNull Button aftercallButton3, @NonNull ImageButton aftercallButton4,
      @NonNull ImageButton aftercallButton5, @NonNull ImageButton aftercallButton6,
      @NonNull RelativeLayout button1Layout, @NonNull RelativeLayout button2Layout,
      @NonNull RelativeLayout button3Layout, @NonNull CallradoButtonContainerBinding buttonContVcId,
      @NonNull ImageView callradoImageview, @NonNull ImageView callradoImageview2,
      @NonNull ImageView callradoNextImg, @NonNull ImageView callradoNextImg2,
      @NonNull CardView callredoDeleteClick, @NonNull CardView callredoStatusClick) {
    this.rootView = rootView;
    this.aftercallButton1 = aftercallButton1;
    this.aftercallButton2 = aftercallButton2;
    this.aftercallButton3 = aftercallButton3;
    this.aftercallButton4 = aftercallButton4;
    this.aftercallButton5 = aftercallButton5;
    this.aftercallButton6 = aftercallButton6;
    this.button1Layout = button1Layout;
    this.button2Layout = button2Layout;
    this.button3Layout = button3Layout;
    this.buttonContVcId = buttonContVcId;
    this.callradoImageview = callradoImageview;
    this.callradoImageview2 = callradoImageview2;
    this.callradoNextImg = callradoNextImg;
    this.callradoNextImg2 = callradoNextImg2;
    this.callredoDeleteClick = callredoDeleteClick;
    this.callredoStatusClick = callredoStatusClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallradoFragmentAftercall1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are ignored, and the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallradoFragmentAftercall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is the separate addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.callrado_fragment_aftercall_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallradoFragmentAftercall1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block with id still set to the failing id, so the
    // message after the block names the first missing view. For example, if callrado_imageview2 is
    // absent, the checks before it pass, id stays R.id.callrado_imageview2, and the lookups after
    // it never run.
    missingId: {
      id = R.id.aftercall_button1;
      Button aftercallButton1 = rootView.findViewById(id);
      if (aftercallButton1 == null) {
        break missingId;
      }

      id = R.id.aftercall_button2;
      Button aftercallButton2 = rootView.findViewById(id);
      if (aftercallButton2 == null) {
        break missingId;
      }

      id = R.id.aftercall_button3;
      Button aftercallButton3 = rootView.findViewById(id);
      if (aftercallButton3 == null) {
        break missingId;
      }

      id = R.id.aftercall_button4;
      ImageButton aftercallButton4 = rootView.findViewById(id);
      if (aftercallButton4 == null) {
        break missingId;
      }

      id = R.id.aftercall_button5;
      ImageButton aftercallButton5 = rootView.findViewById(id);
      if (aftercallButton5 == null) {
        break missingId;
      }

      id = R.id.aftercall_button6;
      ImageButton aftercallButton6 = rootView.findViewById(id);
      if (aftercallButton6 == null) {
        break missingId;
      }

      id = R.id.button1_layout;
      RelativeLayout button1Layout = rootView.findViewById(id);
      if (button1Layout == null) {
        break missingId;
      }

      id = R.id.button2_layout;
      RelativeLayout button2Layout = rootView.findViewById(id);
      if (button2Layout == null) {
        break missingId;
      }

      id = R.id.button3_layout;
      RelativeLayout button3Layout = rootView.findViewById(id);
      if (button3Layout == null) {
        break missingId;
      }

      id = R.id.button_cont_vc_id;
      // Looked up as a plain View because it is only passed on; its concrete type is enforced by
      // the nested bind, which casts it to LinearLayout.
      View buttonContVcId = rootView.findViewById(id);
      if (buttonContVcId == null) {
        break missingId;
      }
      // If the included root is missing, the break above reports button_cont_vc_id. If one of its
      // inner views is missing, the nested bind throws its own NullPointerException naming that
      // inner id, and the lookups below are skipped.
      CallradoButtonContainerBinding binding_buttonContVcId = CallradoButtonContainerBinding.bind(buttonContVcId);

      id = R.id.callrado_imageview;
      ImageView callradoImageview = rootView.findViewById(id);
      if (callradoImageview == null) {
        break missingId;
      }

      id = R.id.callrado_imageview2;
      ImageView callradoImageview2 = rootView.findViewById(id);
      if (callradoImageview2 == null) {
        break missingId;
      }

      id = R.id.callrado_next_img;
      ImageView callradoNextImg = rootView.findViewById(id);
      if (callradoNextImg == null) {
        break missingId;
      }

      id = R.id.callrado_next_img2;
      ImageView callradoNextImg2 = rootView.findViewById(id);
      if (callradoNextImg2 == null) {
        break missingId;
      }

      id = R.id.callredo_delete_click;
      CardView callredoDeleteClick = rootView.findViewById(id);
      if (callredoDeleteClick == null) {
        break missingId;
      }

      id = R.id.callredo_status_click;
      CardView callredoStatusClick = rootView.findViewById(id);
      if (callredoStatusClick == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after every child has been found.
      return new CallradoFragmentAftercall1Binding((LinearLayout) rootView, aftercallButton1,
          aftercallButton2, aftercallButton3, aftercallButton4, aftercallButton5, aftercallButton6,
          button1Layout, button2Layout, button3Layout, binding_buttonContVcId, callradoImageview,
          callradoImageview2, callradoNextImg, callradoNextImg2, callredoDeleteClick,
          callredoStatusClick);
    }
    // The id left by the last failed lookup is turned into its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
