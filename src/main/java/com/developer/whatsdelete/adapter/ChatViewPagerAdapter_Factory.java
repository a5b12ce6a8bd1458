/*
 * Supplies ChatViewPagerAdapter instances from a FragmentManager provider and a tab-header
 * provider. get asks both providers again on each call, so every call builds a new adapter; create
 * wraps the providers, and newChatViewPagerAdapter builds an adapter directly from ready values.
 */
package com.developer.whatsdelete.adapter;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class ChatViewPagerAdapter_Factory implements Provider<ChatViewPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<String[]> tabHeadersProvider;

  public ChatViewPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
                                      Provider<String[]> tabHeadersProvider) {
    this.fmProvider = fmProvider;
    this.tabHeadersProvider = tabHeadersProvider;
  }

  @Override
  public ChatViewPagerAdapter get() {
    return provideInstance(fmProvider, tabHeadersProvider);
  }

  public static ChatViewPagerAdapter_Factory create(Provider<FragmentManager> fmProvider,
      Provider<String[]> tabHeadersProvider) {
    return new ChatViewPagerAdapter_Factory(fmProvider, tabHeadersProvider);
  }

  public static ChatViewPagerAdapter provideInstance(Provider<FragmentManager> fmProvider,
      Provider<String[]> tabHeadersProvider) {
    // The providers are queried here, not in the constructor, so their values are read at each
    // get.
    return new ChatViewPagerAdapter(fmProvider.get(), tabHeadersProvider.get());
  }

  public static ChatViewPagerAdapter newChatViewPagerAdapter(FragmentManager fm,
      String[] tabHeaders) {
    return new ChatViewPagerAdapter(fm, tabHeaders);
  }
}
