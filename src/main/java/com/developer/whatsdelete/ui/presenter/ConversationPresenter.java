/*
 * Loads one chat by jid and passes its messages to the view, and saves a JPEG capture of the host
 * window. Only the latest load subscription is kept in mDisposable, so a second chatsOf call
 * replaces the reference and destroyPresenter disposes just that one. Teardown also closes the
 * repository.
 */
package com.developer.whatsdelete.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.room.repository.Repository;
import com.developer.whatsdelete.ui.view.ConversationView;
import com.developer.whatsdelete.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConversationPresenter extends BasePresenter<ConversationView> {


    private Disposable mDisposable;

    public ConversationPresenter(ConversationView view, Context context) {
        super(view, context);
    }

    private void loadConversation(Context activity, String j) {
        Repository.openRepository(activity).loadChatofUser(j).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Chat>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites any earlier subscription reference.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Chat value) {
                        // Each emitted Chat sends its full message list to the view on the main
                        // thread.
                        mView.loadConversations(value.getAllMessages());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void chatsOf(String jid) {
        loadConversation(mContext, jid);
    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        Repository.openRepository(mContext).destroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * mContext must be an Activity. If it is not, the cast throws, and the Throwable catch logs
     * the error and skips the view callback.
     */
    public void takeScreenShot() {
        try {
            File fileDir = new File(Constants.getAppGalleryScreenShot());

            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            // The directory string is joined straight to the current millis, so it must already
            // end with a path separator.
            String mPath = Constants.getAppGalleryScreenShot() + System.currentTimeMillis() + ".jpg";

            // create bitmap screen capture
            View v1 = ((Activity) mContext).getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            // The cache bitmap is copied before the cache is turned off, because turning it off
            // releases that bitmap.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);


            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            // The view is told only after the file has been written and closed without an
            // exception.
            mView.onScreenShotTaken(imageFile);
        } catch (Throwable e) {
            Log.d("ConversationPresenter", "Test takeScreenShot exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
