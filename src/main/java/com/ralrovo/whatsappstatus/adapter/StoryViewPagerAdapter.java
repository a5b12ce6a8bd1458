package com.ralrovo.whatsappstatus.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrovo.whatsappstatus.fragment.StoryImageFragment;
import com.galrifen.universal.whatsappstatus.fragment.StoryVideoFragment;

/**
 * The two pages of the statuses screen: images and videos (the galrifen video page, the one that
 * lists them).
 */
public class StoryViewPagerAdapter extends FragmentPagerAdapter {

    public StoryViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new StoryImageFragment() : new StoryVideoFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Image Stories" : "Video Stories";
    }
}
