/*
 * Shows saved stories as two swipeable tabs, an image page and a video page, under a white-titled
 * toolbar. onCreate sets up the toolbar and gives the ViewPager a ViewPagerAdapter with a fixed
 * count of two. It then links the TabLayout to that pager, so each tab takes its label from
 * getPageTitle.
 */
package com.ralrovo.whatsappstatus.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.fragment.SavedImageStory;
import com.ralrovo.whatsappstatus.fragment.VideoFragment;

public class OwnGallary extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        Toolbar toolbar;
        toolbar = (Toolbar) findViewById(R.id.tb_save_file);
        toolbar.setTitle(getResources().getString(R.string.saved_story));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        // The count of 2 must match the two fragments getItem builds and the two entries in
        // titles; any larger count would reach the null branch and index past the end of titles.
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(mPagerAdapter);
        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager must run after setAdapter, because it reads the pager's adapter to
        // create one tab per page.
        tabLayout.setupWithViewPager(viewPager);


    }


    class ViewPagerAdapter extends FragmentPagerAdapter {
        int pageCount = 0;
        /**
         * getPageTitle indexes this by position, so entry 0 labels the SavedImageStory page and
         * entry 1 the VideoFragment page, matching getItem.
         */
        String[] titles = new String[]{"Image", "Video"};

        ViewPagerAdapter(FragmentManager fm, int pcount) {
            super(fm);
            this.pageCount = pcount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment for the position; positions other than 0 and 1 get
            // null.
            if (position == 0) {
                return new SavedImageStory();
            } else if (position == 1) {
                return new VideoFragment();
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


    }

}
