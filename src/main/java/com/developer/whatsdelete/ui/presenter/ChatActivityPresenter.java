/*
 * Presenter for the chat activity that keeps only the view and context passed to BasePresenter and
 * adds nothing to the base teardown.
 */
package com.developer.whatsdelete.ui.presenter;

import android.content.Context;

import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.ui.view.ChatActivityView;

public class ChatActivityPresenter extends BasePresenter<ChatActivityView> {


    public ChatActivityPresenter(ChatActivityView view, Context context) {
        super(view, context);
    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
    }

}
