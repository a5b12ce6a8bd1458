package com.developer.whatsdelete.room.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.developer.whatsdelete.room.dao.ChatDao;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.room.typeconverters.ChatConverters;
import com.developer.whatsdelete.room.typeconverters.ConversationConverter;

/**
 * Both converters apply to every entity and DAO in this database, so the list-typed Chat fields
 * are stored as TEXT columns.
 */
@TypeConverters({ChatConverters.class, ConversationConverter.class})
@Database(entities = Chat.class, version = 1, exportSchema = false)
public abstract class ChatRoomDB extends RoomDatabase
{
    // Room generates the body; ChatRoomDB_Impl builds one DAO per database instance and returns it
    // on every later call.
    public abstract ChatDao getDao();
}
