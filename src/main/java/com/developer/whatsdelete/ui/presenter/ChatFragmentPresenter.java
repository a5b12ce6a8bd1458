/*
 * Loads the chat rooms from Repository on an IO thread, reverses the list on the main thread, and
 * hands it to the view. refreshChatRooms is the public entry point. Every subscription is
 * collected in one CompositeDisposable, which destroyPresenter disposes after closing the
 * repository.
 */
package com.developer.whatsdelete.ui.presenter;

import android.content.Context;

import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.room.repository.Repository;
import com.developer.whatsdelete.ui.view.ChatFragmentView;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatFragmentPresenter extends BasePresenter<ChatFragmentView> {
    private CompositeDisposable mDisposable;

    public ChatFragmentPresenter(ChatFragmentView view, Context context) {
        super(view, context);
        mDisposable = new CompositeDisposable();
    }


    private void loadChatRooms() {
        Repository.openRepository(mContext).loadChatRooms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    // Reverses the emitted list in place, so the view gets the repository order
                    // back to front; for example, [A, B, C] becomes [C, B, A].
                    Collections.reverse(list);
                    return list;
                })
                .subscribe(new Observer<List<Chat>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Collected so that destroyPresenter can cancel loads that are still running.
                mDisposable.add(d);
            }

            @Override
            public void onNext(List<Chat> value) {
                mView.loadChatRooms(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        Repository.openRepository(mContext).destroy();
        // Once disposed, the composite disposes anything added later, so a refresh after destroy
        // delivers nothing to the view.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void refreshChatRooms() {
        loadChatRooms();
    }
}
