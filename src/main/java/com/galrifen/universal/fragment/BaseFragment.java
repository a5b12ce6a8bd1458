/*
 * Gives fragments empty hooks for view setup and data binding, plus thin helpers that forward
 * messages, progress dialogs, keyboard hiding and full-screen ads to the hosting activity. Each
 * helper casts the host to BaseActivity. getBanner fetches a banner view from the AHandler
 * singleton.
 */
package com.galrifen.universal.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrifen.universal.BaseActivity;

import engine.app.adshandler.AHandler;

public abstract class BaseFragment extends Fragment {

    public void initViews(View view) {
        //To be override in sub class
    }

    public void setViewData() {
        //To be override in sub class
    }

    public View getBanner()
    {
        return AHandler.getInstance().getBannerHeader(getActivity());
    }

    public void showMessage(String message) {
        // Null messages are dropped without a call to the activity.
        if (message == null) {
            return;
        }
        // A host that is not a BaseActivity, or a detached fragment, only prints a stack trace
        // here.
        try {
            ((BaseActivity)getActivity()).showMessage(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        ((BaseActivity)getActivity()).showProgressDialog();

    }

    public void hideProgressDialog() {
        ((BaseActivity)getActivity()).hideProgressDialog();

    }

    public void hideKeyBoard() {
       ((BaseActivity)getActivity()).hideKeyBoard();
    }

    public void showFullads(final Context context, final boolean backKey){

        ((BaseActivity)getActivity()).showFullAds(context,backKey);
    }
}
