package com.developer.whatsdelete.room.typeconverters;

import androidx.room.TypeConverter;

import com.developer.whatsdelete.room.entity.Conversation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores a Conversation list as one JSON TEXT value. A null list maps to null in both directions,
 * so a NULL column round-trips as null rather than as an empty list.
 */
public class ConversationConverter {
    @TypeConverter
    public String fromConversationList(List<Conversation> allConversations) {
        if (allConversations == null)
            return null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<Conversation>>() {}.getType();
        return gson.toJson(allConversations, type);
    }

    @TypeConverter
    public ArrayList<Conversation> toConversationList(String value) {
        if (value == null)
            return null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<Conversation>>() {}.getType();
        // Gson builds an ArrayList for a declared List type, so the result fits the ArrayList
        // return type.
        return gson.fromJson(value, type);
    }
}
