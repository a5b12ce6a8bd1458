/*
 * Receives one room's messages, and the file of a screenshot once it has been written.
 */
package com.developer.whatsdelete.ui.view;

import com.developer.whatsdelete.base.BaseView;
import com.developer.whatsdelete.room.entity.Conversation;

import java.io.File;
import java.util.List;

public interface ConversationView extends BaseView {
    void loadConversations(List<Conversation> chatList);

    void onScreenShotTaken(File file);
}
