/*
 * Serves two fixed tabs: page 0 shows image stories and page 1 shows video stories. Each fragment
 * is created once with the adapter, and getItem returns that same instance on every call.
 */
package com.galrifen.universal.whatsappstatus.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galrifen.universal.whatsappstatus.fragment.StoryImageFragment;
import com.galrifen.universal.whatsappstatus.fragment.StoryVideoFragment;

public class StoryViewPagerAdapter extends FragmentPagerAdapter {
    public static final int COUNT_ITEMS=2;
    private StoryImageFragment imageFragment = new StoryImageFragment();
    private StoryVideoFragment videoFragment = new StoryVideoFragment();
    public StoryViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position==0){
            return imageFragment;
        }else if (position==1){
            return videoFragment;
        }
        // Positions other than 0 and 1 fall outside getCount, but would get null here.
        return null;
    }

    @Override
    public int getCount() {
        return COUNT_ITEMS;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position==0){
            return "Image Stories";
        }else if (position==1){
            return "Video Stories";
        }else {
            // Out-of-range positions get an empty title.
            return "";
        }
    }
}
