/*
 * Base fragment that builds its presenter in onCreate and forwards banner and full-screen ad
 * requests to AHandler with the host activity.
 */
package com.developer.whatsdelete.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import engine.app.adshandler.AHandler;

public abstract class SuperFragment<T extends BasePresenter> extends Fragment {

    public static final int MEDIA_FRAGMENT = 1;
    public static final int CHAT_FRAGMENT = 0;
    public T mPresenter;

    public abstract T setupPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter stays null until onCreate, so it cannot be used from onAttach.
        mPresenter = setupPresenter();
    }

    public void engineHandler() {
    }

    /**
     * The ad calls go to AHandler with the host activity, whichever activity hosts the page
     * (ChatActivity or the dashboard).
     */
    public void ads_bannerHeader(ViewGroup adContainer) {
        // Clearing first keeps a single banner across repeated calls; getActivity returns null
        // once the fragment is detached.
        adContainer.removeAllViews();
        adContainer.addView(AHandler.getInstance().getBannerHeader(getActivity()));
    }

    public void ads_showFullAds(boolean isOnFinish) {
        AHandler.getInstance().showFullAds(getActivity(), isOnFinish);
    }

    public void ads_callOnAppLaunch() {
    }

    public void ads_callOnAppExit() {
    }
}
