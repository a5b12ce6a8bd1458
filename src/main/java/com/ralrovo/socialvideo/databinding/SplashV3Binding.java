/*
 * Binds the splash_v3 layout. inflate builds the view tree and always defers to bind, so both
 * entry points fail in the same way when a view is missing. bind collects the seven required child
 * views by id, plus the root cast to LinearLayout, into one holder with final fields.
 * layoutPoweredBy and layoutTnc are kept as plain View, so any widget class under those two ids
 * satisfies bind.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class SplashV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly after the id R.id.Logo, so unlike the other fields it starts with a capital
   * letter.
   */
  @NonNull
  public final ImageView Logo;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as plain View, so bind accepts whatever widget the layout puts under
   * layout_powered_by. Callers that need that widget's own methods must cast it themselves.
   */
  @NonNull
  public final View layoutPoweredBy;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final View layoutTnc;

  private SplashV3Binding(@NonNull LinearLayout rootView, @NonNull ImageView Logo,
      @NonNull LinearLayout adsbanner, @NonNull LinearLayout adsholder, @NonNull ImageView imageView,
      @NonNull View layoutPoweredBy, @NonNull RelativeLayout layoutStart, @NonNull View layoutTnc) {
    this.rootView = rootView;
    this.Logo = Logo;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.imageView = imageView;
    this.layoutPoweredBy = layoutPoweredBy;
    this.layoutStart = layoutStart;
    this.layoutTnc = layoutTnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashV3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if adsholder is missing, the Logo and adsbanner lookups succeed, id is left at
    // R.id.adsholder, and the four later lookups are skipped.
    missingId: {
      id = R.id.Logo;
      ImageView Logo = rootView.findViewById(id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.adsholder;
      LinearLayout adsholder = rootView.findViewById(id);
      if (adsholder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_powered_by;
      View layoutPoweredBy = rootView.findViewById(id);
      if (layoutPoweredBy == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      RelativeLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_tnc;
      View layoutTnc = rootView.findViewById(id);
      if (layoutTnc == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; getRoot later returns this same
      // object.
      return new SplashV3Binding((LinearLayout) rootView, Logo, adsbanner, adsholder, imageView,
          layoutPoweredBy, layoutStart, layoutTnc);
    }
    // getResourceName gives a readable name, such as one ending in id/adsholder, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
