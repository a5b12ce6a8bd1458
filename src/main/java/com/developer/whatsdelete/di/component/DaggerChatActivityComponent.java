/*
 * Implements ChatActivityComponent with an inject method that sets nothing on the activity;
 * instances come only through builder().build() or create(), which do the same thing.
 */
package com.developer.whatsdelete.di.component;

import com.developer.whatsdelete.activity.ChatActivity;

public final class DaggerChatActivityComponent implements ChatActivityComponent {
  private DaggerChatActivityComponent(Builder builder) {
  }

  @Override
  public void inject(ChatActivity chatActivity) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ChatActivityComponent create() {
    return new Builder().build();
  }

  /**
   * The builder holds no modules, so build needs no earlier calls.
   */
  public static final class Builder {
    private Builder() {
    }

    public ChatActivityComponent build() {
      return new DaggerChatActivityComponent(this);
    }
  }
}
