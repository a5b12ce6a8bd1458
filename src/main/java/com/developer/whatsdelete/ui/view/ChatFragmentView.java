/*
 * Receives the chat rooms for the list, in the order the presenter passes them.
 */
package com.developer.whatsdelete.ui.view;

import com.developer.whatsdelete.base.BaseView;
import com.developer.whatsdelete.room.entity.Chat;

import java.util.List;

public interface ChatFragmentView extends BaseView {
    void loadChatRooms(List<Chat> chats);
}
