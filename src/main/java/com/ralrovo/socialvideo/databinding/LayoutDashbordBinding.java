/*
 * Wraps the dashboard view tree, rooted at a CoordinatorLayout, in an object that holds a typed,
 * non-null reference to each child view it needs. Either inflate overload builds the tree from
 * R.layout.layout_dashbord, adds it to a parent if asked, and hands the root to bind. bind can
 * also be called directly on a tree inflated elsewhere. It resolves every id in a fixed order and
 * stops at the first id it cannot find, so an instance exists only when every lookup succeeded.
 * The private constructor only stores what bind found, and getRoot returns the root so callers can
 * place the whole tree.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class LayoutDashbordBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the view it receives. A view of any other
     * class makes bind throw ClassCastException after all the child lookups have passed.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is the first id bind checks. If several ids are absent, a missing adsbanner is the one
     * reported, even when views later in the order are also gone.
     */
    @NonNull
    public final LinearLayout adsbanner;

    /**
     * Field names are the camel-case form of the snake-case ids bind looks up, so this field comes
     * from R.id.appbar_container.
     */
    @NonNull
    public final RelativeLayout appbarContainer;

    /**
     * The six cards cv1 to cv6 each come from the id of the same name. Each must be present as a
     * CardView, or bind fails before any of the later ids are tried.
     */
    @NonNull
    public final CardView cv1;

    @NonNull
    public final CardView cv2;

    @NonNull
    public final CardView cv3;

    @NonNull
    public final CardView cv4;

    @NonNull
    public final CardView cv5;

    @NonNull
    public final CardView cv6;

    /**
     * Resolved from R.id.hoz_scroll. If that id sits on a view that is not a HorizontalScrollView,
     * the assignment in bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final HorizontalScrollView hozScroll;

    /**
     * img1 to img3 come from ids of the same name. They are separate from the iv_ image views
     * further down.
     */
    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final RelativeLayout imgContainer;

    @NonNull
    public final ImageView imgCrop;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgSaveFile;

    @NonNull
    public final ImageView ivBackground;

    /**
     * The iv_ fields are checked in alphabetical order, not numeric order. ivFifth is looked up
     * before ivFirst, and ivThird is looked up last of the group.
     */
    @NonNull
    public final ImageView ivFifth;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivFourth;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivSixth;

    /**
     * Uses its own id, R.id.iv_sixth_over, so it is a separate view from ivSixth and must be
     * present as well.
     */
    @NonNull
    public final ImageView ivSixthOver;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final LinearLayout llSecond;

    /**
     * rl1 to rl6 come from ids of the same name and must all be RelativeLayouts. A LinearLayout or
     * CardView under one of those ids fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    @NonNull
    public final RelativeLayout rlFetchImg;

    @NonNull
    public final RelativeLayout rlNoCrop;

    @NonNull
    public final RelativeLayout rlNoDataFound;

    @NonNull
    public final RelativeLayout rlSaveFile;

    @NonNull
    public final RelativeLayout rlWaDelete;

    /**
     * A ScrollView found inside the root by R.id.scroll_view. It is not the root itself, which is
     * held separately in rootView.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * The TextView fields are the last group bind resolves. A missing one is found only after
     * every container and image lookup has passed.
     */
    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvStatusTitle;

    @NonNull
    public final TextView txtCrop;

    @NonNull
    public final TextView txtNoCropSubtitle;

    @NonNull
    public final TextView txtSaveFile;

    @NonNull
    public final TextView txtSfSubtitle;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitle;

    /**
     * Called only from bind, after every reference has been checked for null. It does no checks of
     * its own. Its parameter order must match the argument order in bind's call exactly, because
     * many parameters share a type and a swap would still compile.
     */
    private LayoutDashbordBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adsbanner,
            @NonNull RelativeLayout appbarContainer, @NonNull CardView cv1, @NonNull CardView cv2,
            @NonNull CardView cv3, @NonNull CardView cv4, @NonNull CardView cv5, @NonNull CardView cv6,
            @NonNull HorizontalScrollView hozScroll, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull RelativeLayout imgContainer, @NonNull ImageView imgCrop,
            @NonNull ImageView imgHead, @NonNull ImageView imgSaveFile, @NonNull ImageView ivBackground,
            @NonNull ImageView ivFifth, @NonNull ImageView ivFirst, @NonNull ImageView ivFourth,
            @NonNull ImageView ivSecond, @NonNull ImageView ivSixth, @NonNull ImageView ivSixthOver,
            @NonNull ImageView ivThird, @NonNull LinearLayout llSecond, @NonNull RelativeLayout rl1,
            @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
            @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlFetchImg,
            @NonNull RelativeLayout rlNoCrop, @NonNull RelativeLayout rlNoDataFound,
            @NonNull RelativeLayout rlSaveFile, @NonNull RelativeLayout rlWaDelete,
            @NonNull ScrollView scrollView, @NonNull TextView tvSeeAll, @NonNull TextView tvStatusTitle,
            @NonNull TextView txtCrop, @NonNull TextView txtNoCropSubtitle, @NonNull TextView txtSaveFile,
            @NonNull TextView txtSfSubtitle, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.adsbanner = adsbanner;
        this.appbarContainer = appbarContainer;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
        this.cv4 = cv4;
        this.cv5 = cv5;
        this.cv6 = cv6;
        this.hozScroll = hozScroll;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgContainer = imgContainer;
        this.imgCrop = imgCrop;
        this.imgHead = imgHead;
        this.imgSaveFile = imgSaveFile;
        this.ivBackground = ivBackground;
        this.ivFifth = ivFifth;
        this.ivFirst = ivFirst;
        this.ivFourth = ivFourth;
        this.ivSecond = ivSecond;
        this.ivSixth = ivSixth;
        this.ivSixthOver = ivSixthOver;
        this.ivThird = ivThird;
        this.llSecond = llSecond;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rlFetchImg = rlFetchImg;
        this.rlNoCrop = rlNoCrop;
        this.rlNoDataFound = rlNoDataFound;
        this.rlSaveFile = rlSaveFile;
        this.rlWaDelete = rlWaDelete;
        this.scrollView = scrollView;
        this.tvSeeAll = tvSeeAll;
        this.tvStatusTitle = tvStatusTitle;
        this.txtCrop = txtCrop;
        this.txtNoCropSubtitle = txtNoCropSubtitle;
        this.txtSaveFile = txtSaveFile;
        this.txtSfSubtitle = txtSfSubtitle;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same view that was given to bind, already cast to CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach flag. The tree is then inflated without layout params derived
     * from any parent, and the caller is left to add the root to a container.
     */
    @NonNull
    public static LayoutDashbordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws NullPointerException. With attachToParent false, parent may be null.
     */
    @NonNull
    public static LayoutDashbordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given. The parent is
        // passed only so the root gets layout params suited to it; adding the view is done
        // separately below.
        View root = inflater.inflate(R.layout.layout_dashbord, parent, false);
        // Adding the root here, before bind runs, means a failing bind leaves the root already
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens only in bind. A layout file that lacks any expected id throws here,
        // on every inflate path.
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each expected id and returns a binding only if all
     * are found. Views in the tree that are not listed here are ignored. Duplicate ids resolve to
     * whichever view findViewById returns first.
     */
    @NonNull
    public static LayoutDashbordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below while id
        // still holds the value that failed.
        missingId: {
            // id is reassigned before every lookup. At any break it therefore names exactly the
            // view that was missing, not the last one found.
            id = R.id.adsbanner;
            LinearLayout adsbanner = rootView.findViewById(id);
            if (adsbanner == null) {
                break missingId;
            }

            id = R.id.appbar_container;
            RelativeLayout appbarContainer = rootView.findViewById(id);
            if (appbarContainer == null) {
                break missingId;
            }

            id = R.id.cv1;
            CardView cv1 = rootView.findViewById(id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.cv2;
            CardView cv2 = rootView.findViewById(id);
            if (cv2 == null) {
                break missingId;
            }

            id = R.id.cv3;
            CardView cv3 = rootView.findViewById(id);
            if (cv3 == null) {
                break missingId;
            }

            id = R.id.cv4;
            CardView cv4 = rootView.findViewById(id);
            if (cv4 == null) {
                break missingId;
            }

            id = R.id.cv5;
            CardView cv5 = rootView.findViewById(id);
            if (cv5 == null) {
                break missingId;
            }

            id = R.id.cv6;
            CardView cv6 = rootView.findViewById(id);
            if (cv6 == null) {
                break missingId;
            }

            id = R.id.hoz_scroll;
            HorizontalScrollView hozScroll = rootView.findViewById(id);
            if (hozScroll == null) {
                break missingId;
            }

            // From here on the order continues alphabetically by field name, and that order
            // decides which missing id is reported when more than one is absent.
            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img_container;
            RelativeLayout imgContainer = rootView.findViewById(id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.img_crop;
            ImageView imgCrop = rootView.findViewById(id);
            if (imgCrop == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_save_file;
            ImageView imgSaveFile = rootView.findViewById(id);
            if (imgSaveFile == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_fifth;
            ImageView ivFifth = rootView.findViewById(id);
            if (ivFifth == null) {
                break missingId;
            }

            id = R.id.iv_first;
            ImageView ivFirst = rootView.findViewById(id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.iv_fourth;
            ImageView ivFourth = rootView.findViewById(id);
            if (ivFourth == null) {
                break missingId;
            }

            id = R.id.iv_second;
            ImageView ivSecond = rootView.findViewById(id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.iv_sixth;
            ImageView ivSixth = rootView.findViewById(id);
            if (ivSixth == null) {
                break missingId;
            }

            id = R.id.iv_sixth_over;
            ImageView ivSixthOver = rootView.findViewById(id);
            if (ivSixthOver == null) {
                break missingId;
            }

            id = R.id.iv_third;
            ImageView ivThird = rootView.findViewById(id);
            if (ivThird == null) {
                break missingId;
            }

            id = R.id.ll_second;
            LinearLayout llSecond = rootView.findViewById(id);
            if (llSecond == null) {
                break missingId;
            }

            // For example, if rl4 were absent, rl1 to rl3 would already be found. The break at rl4
            // would leave id equal to R.id.rl4, and no id after it would be looked up.
            id = R.id.rl1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl3;
            RelativeLayout rl3 = rootView.findViewById(id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl4;
            RelativeLayout rl4 = rootView.findViewById(id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl5;
            RelativeLayout rl5 = rootView.findViewById(id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl6;
            RelativeLayout rl6 = rootView.findViewById(id);
            if (rl6 == null) {
                break missingId;
            }

            id = R.id.rl_fetch_img;
            RelativeLayout rlFetchImg = rootView.findViewById(id);
            if (rlFetchImg == null) {
                break missingId;
            }

            id = R.id.rl_no_crop;
            RelativeLayout rlNoCrop = rootView.findViewById(id);
            if (rlNoCrop == null) {
                break missingId;
            }

            id = R.id.rl_no_data_found;
            RelativeLayout rlNoDataFound = rootView.findViewById(id);
            if (rlNoDataFound == null) {
                break missingId;
            }

            id = R.id.rl_save_file;
            RelativeLayout rlSaveFile = rootView.findViewById(id);
            if (rlSaveFile == null) {
                break missingId;
            }

            id = R.id.rl_wa_delete;
            RelativeLayout rlWaDelete = rootView.findViewById(id);
            if (rlWaDelete == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            TextView tvSeeAll = rootView.findViewById(id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_status_title;
            TextView tvStatusTitle = rootView.findViewById(id);
            if (tvStatusTitle == null) {
                break missingId;
            }

            id = R.id.txt_crop;
            TextView txtCrop = rootView.findViewById(id);
            if (txtCrop == null) {
                break missingId;
            }

            id = R.id.txt_no_crop_subtitle;
            TextView txtNoCropSubtitle = rootView.findViewById(id);
            if (txtNoCropSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_save_file;
            TextView txtSaveFile = rootView.findViewById(id);
            if (txtSaveFile == null) {
                break missingId;
            }

            id = R.id.txt_sf_subtitle;
            TextView txtSfSubtitle = rootView.findViewById(id);
            if (txtSfSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_subtitle;
            TextView txtSubtitle = rootView.findViewById(id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all lookups are non-null. The cast of rootView is done here, so a
            // root of the wrong class is detected only after every child lookup has passed.
            return new LayoutDashbordBinding((CoordinatorLayout) rootView, adsbanner, appbarContainer, cv1, cv2,
                    cv3, cv4, cv5, cv6, hozScroll, img1, img2, img3, imgContainer, imgCrop, imgHead, imgSaveFile,
                    ivBackground, ivFifth, ivFirst, ivFourth, ivSecond, ivSixth, ivSixthOver, ivThird, llSecond, rl1,
                    rl2, rl3, rl4, rl5, rl6, rlFetchImg, rlNoCrop, rlNoDataFound, rlSaveFile, rlWaDelete, scrollView,
                    tvSeeAll, tvStatusTitle, txtCrop, txtNoCropSubtitle, txtSaveFile, txtSfSubtitle, txtSubtitle,
                    txtTitle);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. For
        // a missing cv3, the message ends in id/cv3, which points at the absent view directly.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException rather than a checked exception. Callers
        // that inflate this layout get no declared signal to catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
