/*
 * Room entity for a chat room. It holds the room title as key, the last message shown in the list,
 * a long time that orders the rooms, the message list and a byte array stored as a BLOB.
 */
package com.developer.whatsdelete.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * One chat room per conversation title. The messages are kept as one JSON TEXT column.
 */
@Entity(tableName = "chatRooms")
public class Chat {

    @PrimaryKey
    @NonNull
    private String name = "";

    @ColumnInfo(name = "last_message")
    private String lastMessage;

    /**
     * Sort key used by fetchChatRooms.
     */
    private long time;

    @ColumnInfo(name = "allChats")
    private ArrayList<Conversation> allMessages;

    private byte[] dp;

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<Conversation> getAllMessages() {
        return allMessages;
    }

    public void setAllMessages(ArrayList<Conversation> allMessages) {
        this.allMessages = allMessages;
    }

    public byte[] getDp() {
        return dp;
    }

    public void setDp(byte[] dp) {
        this.dp = dp;
    }
}
