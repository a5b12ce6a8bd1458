/*
 * Room access to the chatRooms table, with one row per room name. A caller reads the messages as
 * JSON text, changes them and writes them back whole with updateConversations.
 */
package com.developer.whatsdelete.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.developer.whatsdelete.room.entity.Chat;

import java.util.List;

@Dao
public interface ChatDao {

    /**
     * A room with the same name is replaced, so a re-insert updates the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(Chat chat);

    /**
     * Oldest first; the chat list reverses it.
     */
    @Query("SELECT * FROM chatRooms ORDER BY time")
    List<Chat> fetchChatRooms();

    /**
     * Room returns null when no row has that name.
     */
    @Query("SELECT * FROM chatRooms WHERE name = :userName")
    Chat fetchChatsOfUser(String userName);

    @Query("SELECT allChats FROM chatRooms WHERE name = :userName")
    String allConversationsOfUser(String userName);

    @Query("UPDATE chatRooms SET allChats = :newConversation WHERE name = :userName")
    void updateConversations(String newConversation, String userName);

    /**
     * Takes the name first, unlike updateConversations.
     */
    @Query("UPDATE chatRooms SET last_message = :lastMessage WHERE name = :userName")
    void updateLastMessage(String userName, String lastMessage);

    /**
     * Removes the room together with all its stored messages, since they share one row.
     */
    @Query("DELETE FROM chatRooms WHERE name = :userName")
    void deleteUser(String userName);
}
