/*
 * Maps dashboard tab positions to screens, building a new fragment whenever the pager asks for
 * one; the page count is whatever number the caller passes in.
 */
package com.ralrovo.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrovo.dashboard.ui.download.MyDownloadsFragment;
import com.ralrovo.dashboard.ui.nocrop.NoCropFragment;
import com.ralrovo.dashboard.ui.wadelete.WaDeleteFragment;
import com.ralrovo.dashboard.ui.wastatus.StatusFragment;

public class TabsPageAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private StatusFragment statusFragment;

    public TabsPageAdapter(FragmentManager fm, int NoofTabs) {
        // Only the visible page is resumed; neighbouring pages stop at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = NoofTabs;
        statusFragment = new StatusFragment();
    }
    @Override
    public Fragment getItem(int position) {
        // Position 1 gives WaDeleteFragment, 2 NoCropFragment and 3 MyDownloadsFragment; 0 or any
        // other position, such as 5 when more tabs are counted, gives a StatusFragment.
        if (position == 2) {
            return new NoCropFragment();
        } else if (position == 1) {
            return new WaDeleteFragment();
        } else if (position == 3) {
            return new MyDownloadsFragment();
        } else {
            return new StatusFragment();
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
