/*
 * Forwards banner, full-screen ad and native ad calls from the fragment to its host activity; each
 * cast of getActivity() requires an attached host that is a BaseActivity.
 */
package com.galrifen.universal.whatsappstatus.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galrifen.universal.whatsappstatus.activity.BaseActivity;

public class BaseFragment extends Fragment {

    public View getBanner() {
        return ((BaseActivity) getActivity()).getBanner();
    }

    public void showFullAds(boolean isResume) {
        ((BaseActivity) getActivity()).showFullAds(isResume);
    }
    public void showNativeMedium(ViewGroup mainLayout) {
        ((BaseActivity) getActivity()).nativeMedium(mainLayout);
    }
}
