/*
 * Wraps a footer row whose root is a ConstraintLayout with no child references. Either inflate
 * overload builds R.layout.list_item_footer and hands it to bind, which only checks for null and
 * casts the root.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class ListItemFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ListItemFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent for the addView call.
     */
    @NonNull
    public static ListItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has no child ids to look up, so the only failures are a null rootView or a root that is not
     * a ConstraintLayout.
     */
    @NonNull
    public static ListItemFooterBinding bind(@NonNull View rootView) {
        // Explicit guard: a null root fails here with the message "rootView" instead of at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new ListItemFooterBinding((ConstraintLayout) rootView);
    }
}
