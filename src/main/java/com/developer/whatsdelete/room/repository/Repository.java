package com.developer.whatsdelete.room.repository;

import android.content.Context;
import android.os.Environment;

import androidx.room.Room;

import com.developer.whatsdelete.room.db.ChatRoomDB;
import com.developer.whatsdelete.room.entity.Chat;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Process-wide holder of the single Room database. Callers reach it only through openRepository.
 */
public class Repository
{
    private static Repository sInstance;
    private ChatRoomDB mDataBase;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    private static final String PUBLIC_DATABASE_NAME = Environment.getExternalStorageDirectory() + "/chatroom.db";
    private static final String PRIVATE_DATABASE_NAME = "chatroom.db";

    /**
     * The file is opened under the app-private name; PUBLIC_DATABASE_NAME is not passed to Room.
     */
    private Repository(Context context)
    {
        mDataBase = Room.databaseBuilder(
                context,
                ChatRoomDB.class,
                PRIVATE_DATABASE_NAME
        ).build();
    }

    /**
     * Builds the instance on the first call only; the context of later calls is ignored.
     */
    public static Repository openRepository(Context context)
    {
        if (sInstance == null)
            sInstance = new Repository(context);
        return sInstance;
    }

    /**
     * Clearing sInstance makes the next openRepository build a new database object. The current
     * database is not closed here.
     */
    public void destroy()
    {
        sInstance = null;
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    public void insert(final Chat chat)
    {
        // The empty onError drops any failure, so a failed insert leaves no trace.
        Completable.fromAction(() -> insertChatIfOpen(chat)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void insertChatIfOpen(Chat chat) throws Exception
    {
        // A chat passed in after the database has closed is discarded without an error.
        if (mDataBase.isOpen())
            mDataBase.getDao().insertMessage(chat);
    }

    public Observable<List<Chat>> loadChatRooms()
    {
        return Observable.fromCallable(() -> queryChatRooms());
    }


    public Observable<Chat> loadChatofUser(String userName)
    {
        return Observable.fromCallable(() -> queryChatOfUser(userName));
    }

    public Observable<String> allConversationsOfUser(String userName)
    {
        return Observable.fromCallable(() -> queryConversationsOfUser(userName));
    }

    /**
     * Runs the update on the caller's thread, unlike the insert, delete and last-message methods.
     */
    public void updateConversationsOfUser(String newConversation,  String userName)
    {
        mDataBase.getDao().updateConversations(newConversation, userName);
    }


    public void deleteUser(String userName)
    {
        // As with insert, errors end in an empty onError and are dropped.
        Completable.fromAction(() -> removeUser(userName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void updateLastMessage(String userName, String lastMessage)
    {
        Completable.fromAction(() -> updateLastMessageInDb(userName, lastMessage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void updateLastMessageInDb(String userName, String lastMessage) throws Exception
    {
        mDataBase.getDao().updateLastMessage(userName,lastMessage);
    }


    private void removeUser(String userName) throws Exception
    {
        mDataBase.getDao().deleteUser(userName);
    }

    private List queryChatRooms() throws Exception
    {
        return mDataBase.getDao().fetchChatRooms();
    }

    private Chat queryChatOfUser(String userName) throws Exception
    {
        return mDataBase.getDao().fetchChatsOfUser(userName);
    }

    private String queryConversationsOfUser(String userName) throws Exception
    {
        return mDataBase.getDao().allConversationsOfUser(userName);
    }

}
