package com.developer.whatsdelete.room.repository;

import android.content.Context;
import android.os.Environment;

import androidx.room.Room;

import com.developer.whatsdelete.room.db.ChatRoomDB;
import com.developer.whatsdelete.room.entity.Chat;

import java.util.List;

import m.a.b;
import m.a.f_2;
import m.a.r.a;

/**
 * Process-wide holder of the single Room database. Callers reach it only through openRepository.
 */
public class Repository
{
    private static Repository sInstance;
    private ChatRoomDB mDataBase;
    private a mDisposable = new a();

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
        if (mDisposable != null && !mDisposable.e())
            mDisposable.a();
    }

    public void insert(final Chat chat)
    {
        // The empty onError drops any failure, so a failed insert leaves no trace.
        m.a.a.b(() -> insertChatIfOpen(chat)).f(m.a.w.a.a()).c(m.a.w.a.a()).a(new b() {
            @Override
            public void onSubscribe(m.a.r.b d) {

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

    public f_2<List<Chat>> loadChatRooms()
    {
        return f_2.d(() -> queryChatRooms());
    }


    public f_2<Chat> loadChatofUser(String userName)
    {
        return f_2.d(() -> queryChatOfUser(userName));
    }

    public f_2<String> allConversationsOfUser(String userName)
    {
        return f_2.d(() -> queryConversationsOfUser(userName));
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
        m.a.a.b(() -> removeUser(userName)).f(m.a.w.a.a()).c(m.a.q.c.a.a()).a(new b() {
            @Override
            public void onSubscribe(m.a.r.b d) {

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
        m.a.a.b(() -> updateLastMessageInDb(userName, lastMessage)).f(m.a.w.a.a()).c(m.a.q.c.a.a()).a(new b() {
            @Override
            public void onSubscribe(m.a.r.b d) {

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
