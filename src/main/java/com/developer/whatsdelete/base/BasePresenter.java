/*
 * Holds a view and context for a presenter; destroyPresenter drops the view reference but keeps
 * the context.
 */
package com.developer.whatsdelete.base;

import android.content.Context;

public class BasePresenter<T extends BaseView> {

    public T mView;
    public Context mContext;

    public BasePresenter(T view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    public void destroyPresenter() {
        this.mView = null;
    }
}
