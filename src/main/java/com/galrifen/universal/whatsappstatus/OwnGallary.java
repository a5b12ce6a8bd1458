/*
 * Shows the saved-story screen: a toolbar titled from the saved_story string and a two-tab pager,
 * with images on the first tab and videos on the second, labelled by the adapter's titles.
 */
package com.galrifen.universal.whatsappstatus;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.whatsappstatus.fragment.SavedImageStory;
import com.galrifen.universal.whatsappstatus.fragment.VideoFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public class OwnGallary extends BaseActivity {


    public ViewPager viewPager;
    public androidx.viewpager.widget.PagerAdapter mPagerAdapter;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar.setTitle(getResources().getString(R.string.saved_story));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);


        viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count of 2 matches the two fragments built in getItem and the two entries in
        // titles, so positions stay within 0 and 1.
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(mPagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);


    }


    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Tab labels that TabLayout reads through getPageTitle, indexed by page position.
         */
        public String titles[] = new String[]{"Image", "Video"};

        public int pageCount = 0;

        public ViewPagerAdapter(FragmentManager supportFragmentManager, int pageCount) {
            super(supportFragmentManager);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int i) {
            // Builds a new fragment for a position when the pager first needs it;
            // FragmentPagerAdapter then keeps that fragment and reuses it.
            if (i == 0)
                return new SavedImageStory();
            else if (i == 1)
                return new VideoFragment();
            return null;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position comes from the pager and stays below getCount, which keeps it inside
            // this two-entry array.
            return titles[position];
        }
    }
}
