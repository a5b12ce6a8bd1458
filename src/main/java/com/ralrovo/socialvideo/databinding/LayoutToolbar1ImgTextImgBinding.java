/*
 * Wraps a toolbar header layout rooted at a LinearLayout, holding the back image, the back
 * container, the title text and the Toolbar widget. Either inflate overload builds
 * R.layout.layout_toolbar1_img_text_img and defers to bind. bind resolves the four ids in order
 * and throws naming the first one that is absent. The result is only ever constructed with all
 * references non-null.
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

public final class LayoutToolbar1ImgTextImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Comes from R.id.lbl_tittle, spelled exactly as written. Any rename must keep the field and
     * the id in step.
     */
    @NonNull
    public final TextView lblTittle;

    @NonNull
    public final LinearLayout llBack;

    /**
     * This is the androidx.appcompat Toolbar type. A platform android.widget.Toolbar under this id
     * would fail the assignment in bind with ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the references bind found, in bind's argument order, with no checks of its own.
     */
    private LayoutToolbar1ImgTextImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull TextView lblTittle, @NonNull LinearLayout llBack, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lblTittle = lblTittle;
        this.llBack = llBack;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbar1ImgTextImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attaching is done by the explicit
     * addView, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static LayoutToolbar1ImgTextImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar1_img_text_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks img_back, lbl_tittle, ll_back, then toolbar. For example, if ll_back were missing, id
     * would hold R.id.ll_back at the break, and toolbar would not be looked up.
     */
    @NonNull
    public static LayoutToolbar1ImgTextImgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lbl_tittle;
            TextView lblTittle = rootView.findViewById(id);
            if (lblTittle == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast to LinearLayout comes after all lookups, so it fails only once every
            // child is found.
            return new LayoutToolbar1ImgTextImgBinding((LinearLayout) rootView, imgBack, lblTittle, llBack, toolbar);
        }
        // Builds the message from the resource name of the failing id rather than its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
