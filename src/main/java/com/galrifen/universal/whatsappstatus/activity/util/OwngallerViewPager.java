/*
 * Supplies a view pager with exactly two pages: saved images at position 0 and videos at position
 * 1. Tab titles are read from string resources through the stored context. Both fragments are
 * created together with the adapter, and the same instance is returned on every request.
 */
package com.galrifen.universal.whatsappstatus.activity.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.fragment.SavedImageStory;
import com.galrifen.universal.whatsappstatus.fragment.VideoFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public class OwngallerViewPager extends FragmentPagerAdapter {
    private SavedImageStory savedImageStory = new SavedImageStory();
    private VideoFragment videoFragment = new VideoFragment();
    public static final int COUNT_ITEMS = 2;
    private Context mContext;

    public OwngallerViewPager(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return COUNT_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return savedImageStory;
        }
        if (position==1)
        {
            return videoFragment;
        }
        // Positions other than 0 and 1 return null, and getCount keeps the pager from asking for
        // them.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return mContext.getResources().getString(R.string.images);
        } else if (position == 1) {
            return mContext.getResources().getString(R.string.video);

        } else return "";
    }
}
