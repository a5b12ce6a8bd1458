/*
 * Wraps the dashboard layout's views in typed, non-null fields so an activity can reach them
 * without doing its own lookups. inflate builds the view tree from R.layout.activity_dashboard and
 * passes it to bind. bind looks up eighteen child views by id in a fixed order and passes them,
 * with the root, to the private constructor. The first lookup that returns null stops binding and
 * throws, so no partly filled object is returned. The root doubles as the drawer, so rootView and
 * drawerLayout hold the same DrawerLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.example.whatsdelete.adapter.CustomViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public drawerLayout
   * field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout nwFeedback;

  @NonNull
  public final LinearLayout nwMore;

  @NonNull
  public final LinearLayout nwPrivacyPolicy;

  @NonNull
  public final LinearLayout nwShare;

  @NonNull
  public final LinearLayout nwTermCond;

  @NonNull
  public final ImageView openNavDrawer;

  /**
   * Typed as CustomViewPager, so the view with id pager must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout settingsNav;

  @NonNull
  public final LinearLayout settingsNavRemoveAds;

  @NonNull
  public final NavigationView sideNav;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references as given and checks none of them.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull LinearLayout adsholder, @NonNull ConstraintLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llRate,
      @NonNull LinearLayout nwFeedback, @NonNull LinearLayout nwMore,
      @NonNull LinearLayout nwPrivacyPolicy, @NonNull LinearLayout nwShare,
      @NonNull LinearLayout nwTermCond, @NonNull ImageView openNavDrawer,
      @NonNull CustomViewPager pager, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayout settingsNav, @NonNull LinearLayout settingsNavRemoveAds,
      @NonNull NavigationView sideNav, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.llRate = llRate;
    this.nwFeedback = nwFeedback;
    this.nwMore = nwMore;
    this.nwPrivacyPolicy = nwPrivacyPolicy;
    this.nwShare = nwShare;
    this.nwTermCond = nwTermCond;
    this.openNavDrawer = openNavDrawer;
    this.pager = pager;
    this.rl = rl;
    this.rlToolbar = rlToolbar;
    this.settingsNav = settingsNav;
    this.settingsNavRemoveAds = settingsNavRemoveAds;
    this.sideNav = sideNav;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in the order below, so if several views are absent the error names the first of
    // them in this sequence, for example adsbanner before toolbar.
    missingId: {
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

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the drawer; if the layout's root is some other type, this cast throws
      // ClassCastException before the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.nw_feedback;
      LinearLayout nwFeedback = rootView.findViewById(id);
      if (nwFeedback == null) {
        break missingId;
      }

      id = R.id.nw_more;
      LinearLayout nwMore = rootView.findViewById(id);
      if (nwMore == null) {
        break missingId;
      }

      id = R.id.nw_privacy_policy;
      LinearLayout nwPrivacyPolicy = rootView.findViewById(id);
      if (nwPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.nw_share;
      LinearLayout nwShare = rootView.findViewById(id);
      if (nwShare == null) {
        break missingId;
      }

      id = R.id.nw_term_cond;
      LinearLayout nwTermCond = rootView.findViewById(id);
      if (nwTermCond == null) {
        break missingId;
      }

      id = R.id.open_nav_drawer;
      ImageView openNavDrawer = rootView.findViewById(id);
      if (openNavDrawer == null) {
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

      id = R.id.settings_nav;
      LinearLayout settingsNav = rootView.findViewById(id);
      if (settingsNav == null) {
        break missingId;
      }

      id = R.id.settings_nav_remove_ads;
      LinearLayout settingsNavRemoveAds = rootView.findViewById(id);
      if (settingsNavRemoveAds == null) {
        break missingId;
      }

      id = R.id.side_nav;
      NavigationView sideNav = rootView.findViewById(id);
      if (sideNav == null) {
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

      // Reached only after all eighteen lookups succeeded; rootView is cast again for the
      // constructor's first argument.
      return new ActivityDashboardBinding((DrawerLayout) rootView, adsbanner, adsholder, container,
          drawerLayout, llRate, nwFeedback, nwMore, nwPrivacyPolicy, nwShare, nwTermCond,
          openNavDrawer, pager, rl, rlToolbar, settingsNav, settingsNavRemoveAds, sideNav, tabLayout,
          toolbar);
    }
    // Gives the full resource name for the message, e.g. "com.ralrovo.socialvideo:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure path ends here, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
