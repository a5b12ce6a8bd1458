/*
 * Wraps the delete prompt layout, rooted at a LinearLayout, with typed references to its cancel
 * view, proceed view and message text. The inflate overloads build it from R.layout.layout_delete
 * and pass the root to bind. bind looks up each id in turn and throws with the name of the first
 * one it cannot find.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class LayoutDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a TextView, because that is the type assigned from R.id.ll_cancel in bind.
     */
    @NonNull
    public final TextView llCancel;

    /**
     * Looked up under R.id.ll_okProceed, an id that mixes snake case with an upper-case letter.
     */
    @NonNull
    public final LinearLayout llOkProceed;

    @NonNull
    public final TextView tvDeleteMsg;

    /**
     * Called only from bind once every reference is non-null; the constructor itself stores them
     * without checking.
     */
    private LayoutDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView llCancel,
            @NonNull LinearLayout llOkProceed, @NonNull TextView tvDeleteMsg) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.llOkProceed = llOkProceed;
        this.tvDeleteMsg = tvDeleteMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks is ll_cancel, then ll_okProceed, then tv_delete_msg. Only the first
     * missing id of the three is reported.
     */
    @NonNull
    public static LayoutDeleteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.ll_cancel;
            TextView llCancel = rootView.findViewById(id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.ll_okProceed;
            LinearLayout llOkProceed = rootView.findViewById(id);
            if (llOkProceed == null) {
                break missingId;
            }

            id = R.id.tv_delete_msg;
            TextView tvDeleteMsg = rootView.findViewById(id);
            if (tvDeleteMsg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, so a root of the wrong class gives
            // ClassCastException only after all three lookups succeed.
            return new LayoutDeleteBinding((LinearLayout) rootView, llCancel, llOkProceed, tvDeleteMsg);
        }
        // Converts the failing numeric id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
