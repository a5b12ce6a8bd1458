/*
 * Reads media lists from the deleted-media directory on an IO thread and delivers them to the view
 * on the main thread. loadMedia() returns everything through fetchStoredMedia with the context.
 * loadMedia(MEDIATYPE) picks the image, video, voice or docs fetch, and any other value does
 * nothing. Every subscription is added to one shared CompositeDisposable.
 */
package com.developer.whatsdelete.ui.presenter;

import android.content.Context;

import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.pojo.MediaData;
import com.developer.whatsdelete.ui.view.MediaView;
import com.developer.whatsdelete.utils.Constants;
import com.developer.whatsdelete.utils.MEDIATYPE;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MediaPresenter extends BasePresenter<MediaView> {

    /**
     * Created with the field, so it exists before any load starts.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public MediaPresenter(MediaView view, Context context) {
        super(view, context);
    }

    public void loadMedia() {
        // Each subscription runs emitStoredMedia once, on an IO thread.
        Observable.<List<MediaData>>create(this::emitStoredMedia)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MediaData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<MediaData> value) {
                        // Called on the main thread through observeOn.
                        mView.onMediaLoaded(value);
                    }

                    // An exception thrown by the fetch arrives here, and the view then receives no
                    // call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Emits exactly one list and then completes.
     */
    private void emitStoredMedia(ObservableEmitter<List<MediaData>> emitter) throws Exception {
        emitter.onNext(Constants.fetchStoredMedia(mContext, Constants.getMediaDeletedPath()));
        emitter.onComplete();
    }

    /**
     * The parameter shadows the enum type, so MEDIATYPE.TYPE_IMAGE reads a static constant through
     * the variable. A null argument therefore throws nothing and matches no branch.
     */
    public void loadMedia(MEDIATYPE MEDIATYPE) {
        if (MEDIATYPE == MEDIATYPE.TYPE_IMAGE) {
            // The four typed branches differ only in the fetch call. A change to threading or
            // delivery has to be repeated in each one and in loadMedia().
            Observable.<List<MediaData>>create(observableEmitter -> {
                observableEmitter.onNext(Constants.fetchStoreImages(Constants.getMediaDeletedPath()));
                observableEmitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<MediaData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<MediaData> value) {
                            mView.onMediaLoaded(value);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (MEDIATYPE == MEDIATYPE.TYPE_VIDEO) {
            Observable.<List<MediaData>>create(observableEmitter -> {
                // Video list from the same deleted-media directory.
                observableEmitter.onNext(Constants.fetchStoreVideo(Constants.getMediaDeletedPath()));
                observableEmitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<MediaData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<MediaData> value) {
                            mView.onMediaLoaded(value);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (MEDIATYPE == MEDIATYPE.TYPE_VOICE) {
            Observable.<List<MediaData>>create(observableEmitter -> {
                // Voice list from the same directory.
                observableEmitter.onNext(Constants.fetchStoreVoice(Constants.getMediaDeletedPath()));
                observableEmitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<MediaData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<MediaData> value) {
                            mView.onMediaLoaded(value);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (MEDIATYPE == MEDIATYPE.TYPE_DOCS) {
            Observable.<List<MediaData>>create(observableEmitter -> {
                // Docs list from the same directory.
                observableEmitter.onNext(Constants.fetchStoreDocs(Constants.getMediaDeletedPath()));
                observableEmitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<MediaData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<MediaData> value) {
                            // The same view callback serves every type, so the view cannot tell
                            // which request a list answers.
                            mView.onMediaLoaded(value);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

}
