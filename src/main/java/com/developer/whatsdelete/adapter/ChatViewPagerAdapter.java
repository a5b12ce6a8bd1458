/*
 * Feeds a ViewPager its pages and their tab titles, caching one fragment per slot in a two-element
 * array. The pager calls instantiateItem for each page. When the FragmentManager already holds
 * that page, for example after the activity is recreated, the existing instance replaces the
 * cached one. Otherwise getItem builds a new fragment.
 */
package com.developer.whatsdelete.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.developer.whatsdelete.base.SuperFragment;
import com.developer.whatsdelete.fragment.ChatFragment;
import com.developer.whatsdelete.fragment.MediaFragment;

/**
 * The chat tab and the media tab. Each fragment is built once, so getItem hands back the page
 * that is shown.
 */
public class ChatViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab titles. Their count is the page count, so there must be no more than the two slots in
     * mFragments.
     */
    private final String[] mTabHeaders;
    private final Fragment[] mFragments = new Fragment[2];

    public ChatViewPagerAdapter(FragmentManager fm, String[] tabHeaders) {
        // Only the visible page is resumed; its neighbours stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTabHeaders = tabHeaders;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null)
            mFragments[position] = position == SuperFragment.MEDIA_FRAGMENT ? new MediaFragment() : new ChatFragment();
        return mFragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabHeaders.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabHeaders[position];
    }
}
