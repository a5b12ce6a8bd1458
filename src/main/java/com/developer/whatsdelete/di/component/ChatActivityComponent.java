package com.developer.whatsdelete.di.component;

import com.developer.whatsdelete.activity.ChatActivity;

/**
 * This class has method that specify the target we are injecting.
 */
public interface ChatActivityComponent {

    /**
     * Implemented by DaggerChatActivityComponent, which currently sets nothing on the activity.
     */
    void inject(ChatActivity chatActivity);

}
