/*
 * Hosts a two-tab screen: a ViewPager shows an OwnGallary fragment on page 0 and a SavedImageAll
 * fragment on page 1, and a TabLayout labels them "Video" and "Image" from the adapter's page
 * titles.
 */
package com.galrifen.universal.gallery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

public class GalleryViewPager extends AppCompatActivity {

    public PagerAdapter mPagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        // Setting ViewPager for each Tabs
        viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count of 2 must not exceed the length of titles, because getPageTitle indexes
        // it directly and getItem builds fragments only for positions 0 and 1.
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(mPagerAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tabs);

        //set tab data
        tabLayout.setupWithViewPager(viewPager);
    }


    public class ViewPagerAdapter extends FragmentPagerAdapter {
        // Tab Titles
        public String titles[] = new String[]{"Video", "Image"};
        public int pageCount = 0;

        public ViewPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new OwnGallary();
                case 1:
                    return new SavedImageAll();

            }
            return null;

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
