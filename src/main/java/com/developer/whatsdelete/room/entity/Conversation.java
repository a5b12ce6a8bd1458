/*
 * Plain bean that Gson fills by field name through the implicit no-argument constructor. deleted
 * stays false and time stays zero until they are set.
 */
package com.developer.whatsdelete.room.entity;

/**
 * One message of a chat room, stored inside the room's JSON list.
 */
public class Conversation {

    private String message;
    private long time;
    private boolean deleted;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
