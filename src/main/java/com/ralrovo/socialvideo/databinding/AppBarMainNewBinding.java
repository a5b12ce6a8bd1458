/*
 * Binds the app_bar_main_new layout, which holds a toolbar area, a TabLayout, a CustomViewPager,
 * an ads container and two clickable-looking header views. inflate builds the tree from
 * R.layout.app_bar_main_new, attaches it to a parent only when asked, and calls bind. bind
 * resolves each required id in order under the root and throws a NullPointerException naming the
 * first one missing. When all are found, it passes them to the private constructor, so every
 * public field of the result is non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.whatsdelete.adapter.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

public final class AppBarMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final ImageView navPro;

  /**
   * Typed as LottieAnimationView, so the view with id nav_rate must be that widget class, not a
   * plain ImageView like nav_pro.
   */
  @NonNull
  public final LottieAnimationView navRate;

  /**
   * CustomViewPager lives in the com.example.whatsdelete.adapter package, not in this app's
   * package. The layout element with id pager must be that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. Four parameters are RelativeLayout (rootView, rl, rlToolbar and the root
   * cast), so their argument order in the call must match this list.
   */
  private AppBarMainNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull ImageView navPro, @NonNull LottieAnimationView navRate,
      @NonNull CustomViewPager pager, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlToolbar,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.navPro = navPro;
    this.navRate = navRate;
    this.pager = pager;
    this.rl = rl;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind receives the inflated
    // root and not the parent. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: if adsbanner and nav_pro are present but nav_rate is missing, id holds R.id.nav_rate
    // when the break happens. The exception then names nav_rate, and the later ids are never
    // looked up.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.nav_pro;
      ImageView navPro = rootView.findViewById(id);
      if (navPro == null) {
        break missingId;
      }

      id = R.id.nav_rate;
      LottieAnimationView navRate = rootView.findViewById(id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here after all lookups succeeded.
      return new AppBarMainNewBinding((RelativeLayout) rootView, adsbanner, navPro, navRate, pager,
          rl, rlToolbar, tabLayout, toolbar);
    }
    // Turns the numeric id into its full package:id/name string only on failure, so successful
    // binds never pay for the resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
