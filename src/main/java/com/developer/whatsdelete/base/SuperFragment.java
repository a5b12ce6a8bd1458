package com.developer.whatsdelete.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment counterpart of SuperActivity; the presenter is built in onCreate.
 */
public abstract class SuperFragment<T extends BasePresenter> extends Fragment {

    public static final int MEDIA_FRAGMENT = 1;
    public static final int CHAT_FRAGMENT = 0;
    public T mPresenter;

    public abstract T setupPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = setupPresenter();
    }

    public void engineHandler() {
    }

    /**
     * The host activity must be a SuperActivity, otherwise this cast and the ones below throw
     * ClassCastException.
     */
    public void ads_bannerHeader(ViewGroup adContainer) {
        ((SuperActivity) getActivity()).ads_bannerHeader(adContainer);
    }

    public void ads_showFullAds(boolean isOnFinish) {
        ((SuperActivity) getActivity()).ads_showFullAds(isOnFinish);
    }

    public void ads_callOnAppLaunch() {
        ((SuperActivity) getActivity()).ads_callOnAppLaunch();
    }

    public void ads_callOnAppExit() {
        ((SuperActivity) getActivity()).ads_callOnAppExit();
    }
}
