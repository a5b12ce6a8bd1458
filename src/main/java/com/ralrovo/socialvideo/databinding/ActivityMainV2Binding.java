/*
 * Gives typed access to the views of the activity_main_v2 layout, whose root is a DrawerLayout.
 * Each inflate builds the tree with attachToRoot false, adds it to the parent only when asked, and
 * passes it to bind. bind looks up each required ID in order and either builds the binding or
 * throws a NullPointerException naming the first missing ID. The root drawer is exposed twice,
 * through getRoot and through the drawerLayout field, and both hold the same object.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

/**
 * Holds final references to the drawer root and seventeen public views. None of them is null in a
 * returned binding, since bind throws before constructing when a lookup fails.
 */
public final class ActivityMainV2Binding implements ViewBinding {
    /**
     * Private root reached through getRoot; bind stores the view it was given here after casting
     * it to DrawerLayout.
     */
    private final DrawerLayout rootView;
    public final RelativeLayout appTitle;
    public final RelativeLayout appTitleContainer;
    public final AppBarLayout dashBordAppbar;
    /**
     * A Lottie animation view read from dashboard_rateus; the layout must declare that class for
     * the cast in bind to pass.
     */
    public final LottieAnimationView dashboardRateus;
    /**
     * Not looked up by ID. bind passes the root drawer for both this field and rootView, so
     * drawerLayout == getRoot() always holds.
     */
    public final DrawerLayout drawerLayout;
    public final LinearLayout nwFeedback;
    public final LinearLayout nwMore;
    public final LinearLayout nwPrivacyPolicy;
    public final LinearLayout nwShare;
    public final LinearLayout nwTermCond;
    /**
     * The androidx.viewpager ViewPager read from R.id.pager, not ViewPager2, so code that sets its
     * adapter must use this class's PagerAdapter API.
     */
    public final ViewPager pager;
    public final LinearLayout settingsNav;
    public final NavigationView sideNav;
    public final TabLayout tabLayout;
    /**
     * Two appcompat Toolbars, read from toolbar_main and toolbar_new. Both are required, so the
     * layout must contain both IDs.
     */
    public final Toolbar toolbarMain;
    public final Toolbar toolbarNew;
    public final TextView tvToolBar;

    /**
     * Returns DrawerLayout so callers can use drawer methods on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind. rootView and drawerLayout receive the same
     * object. Several LinearLayout parameters in a row mean the argument order in bind must match
     * this list exactly.
     */
    private ActivityMainV2Binding(DrawerLayout rootView, RelativeLayout appTitle, RelativeLayout appTitleContainer, AppBarLayout dashBordAppbar, LottieAnimationView dashboardRateus, DrawerLayout drawerLayout, LinearLayout nwFeedback, LinearLayout nwMore, LinearLayout nwPrivacyPolicy, LinearLayout nwShare, LinearLayout nwTermCond, ViewPager pager, LinearLayout settingsNav, NavigationView sideNav, TabLayout tabLayout, Toolbar toolbarMain, Toolbar toolbarNew, TextView tvToolBar) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.appTitleContainer = appTitleContainer;
        this.dashBordAppbar = dashBordAppbar;
        this.dashboardRateus = dashboardRateus;
        this.drawerLayout = drawerLayout;
        this.nwFeedback = nwFeedback;
        this.nwMore = nwMore;
        this.nwPrivacyPolicy = nwPrivacyPolicy;
        this.nwShare = nwShare;
        this.nwTermCond = nwTermCond;
        this.pager = pager;
        this.settingsNav = settingsNav;
        this.sideNav = sideNav;
        this.tabLayout = tabLayout;
        this.toolbarMain = toolbarMain;
        this.toolbarNew = toolbarNew;
        this.tvToolBar = tvToolBar;
    }

    public static ActivityMainV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same scheme as activity_main. attachToRoot stays false, so the returned view is the
     * DrawerLayout root rather than viewGroup. The root is added to viewGroup only when z is true,
     * which needs a non-null viewGroup.
     */
    public static ActivityMainV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main_v2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i tracks the ID being looked up, so a null at any level leaves the nest with i naming that
     * ID for the message.
     */
    public static ActivityMainV2Binding bind(View view) {
        int i = R.id.app_title;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.app_title);
        if (relativeLayout != null) {
            i = R.id.app_title_container;
            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.app_title_container);
            if (relativeLayout2 != null) {
                i = R.id.dash_bord_appbar;
                AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.dash_bord_appbar);
                if (appBarLayout != null) {
                    i = R.id.dashboard_rateus;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.dashboard_rateus);
                    if (lottieAnimationView != null) {
                        // The root cast happens only after the first four lookups succeed. A root
                        // of the wrong class throws ClassCastException here, while a missing
                        // earlier view is reported first.
                        DrawerLayout drawerLayout = (DrawerLayout) view;
                        i = R.id.nw_feedback;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.nw_feedback);
                        if (linearLayout != null) {
                            i = R.id.nw_more;
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.nw_more);
                            if (linearLayout2 != null) {
                                i = R.id.nw_privacy_policy;
                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.nw_privacy_policy);
                                if (linearLayout3 != null) {
                                    i = R.id.nw_share;
                                    LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.nw_share);
                                    if (linearLayout4 != null) {
                                        i = R.id.nw_term_cond;
                                        LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.nw_term_cond);
                                        if (linearLayout5 != null) {
                                            i = R.id.pager;
                                            ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
                                            if (viewPager != null) {
                                                i = R.id.settings_nav;
                                                LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.settings_nav);
                                                if (linearLayout6 != null) {
                                                    i = R.id.side_nav;
                                                    NavigationView navigationView = (NavigationView) view.findViewById(R.id.side_nav);
                                                    if (navigationView != null) {
                                                        i = R.id.tabLayout;
                                                        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
                                                        if (tabLayout != null) {
                                                            i = R.id.toolbar_main;
                                                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_main);
                                                            if (toolbar != null) {
                                                                i = R.id.toolbar_new;
                                                                Toolbar toolbar2 = (Toolbar) view.findViewById(R.id.toolbar_new);
                                                                if (toolbar2 != null) {
                                                                    i = R.id.tv_tool_bar;
                                                                    TextView textView = (TextView) view.findViewById(R.id.tv_tool_bar);
                                                                    if (textView != null) {
                                                                        // The drawer is passed twice: first as the root,
                                                                        // then again for the drawerLayout field.
                                                                        return new ActivityMainV2Binding(drawerLayout, relativeLayout, relativeLayout2, appBarLayout, lottieAnimationView, drawerLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, viewPager, linearLayout6, navigationView, tabLayout, toolbar, toolbar2, textView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        // The message ends with the full resource name of i, for example one ending in
        // ":id/tv_tool_bar" when only the last lookup fails.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
