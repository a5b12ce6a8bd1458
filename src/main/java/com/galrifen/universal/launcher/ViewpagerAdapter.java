/*
 * Pager adapter with a fixed set of three pages: the status launcher, then home, then progress.
 */
package com.galrifen.universal.launcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrifen.universal.fragment.HomeFragment;
import com.galrifen.universal.fragment.ProgressFragment;
import com.galrifen.universal.whatsappstatus.v2.fragment.StatusLauncherNew;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewpagerAdapter extends FragmentStatePagerAdapter {

    /**
     * All three fragments are built once with the adapter, and the same instances are returned on
     * each getItem call instead of new ones.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private ProgressFragment progressFragment = new ProgressFragment();
    private StatusLauncherNew storyFragmentV2 = new StatusLauncherNew();


    public ViewpagerAdapter(FragmentManager fm) {
        super(fm);

    }


    @Override
    public Fragment getItem(int i) {
        // Index 0 is the status page and 1 is home; any other index, including out-of-range ones,
        // returns the progress fragment.
        if (i == 0) return storyFragmentV2;
        else if (i == 1) return homeFragment;
        else return progressFragment;
    }


    @Override
    public int getCount() {
        return 3;
    }
}
