/*
 * Each call builds a new Gson. The JSON keys are Conversation's field names, so renaming a field
 * leaves older stored values unread.
 */
package com.developer.whatsdelete.room.typeconverters;

import androidx.room.TypeConverter;

import com.developer.whatsdelete.room.entity.Conversation;
import com.google.gson.Gson;

/**
 * Stores a single Conversation as one JSON TEXT value; a null maps to null both ways.
 */
public class ChatConverters {
    @TypeConverter
    public String fromConversation(Conversation conversation) {
        return conversation == null ? null : new Gson().toJson(conversation);
    }

    @TypeConverter
    public Conversation toConversation(String value) {
        return value == null ? null : new Gson().fromJson(value, Conversation.class);
    }
}
