/*
 * Shows the user's saved media in two swipeable tabs, images first and videos second, under a
 * white-titled toolbar with an up arrow. onCreate builds the inner adapter with a page count of 2
 * and attaches it to the ViewPager before the TabLayout is linked, so the tabs take their labels
 * from the adapter's getPageTitle. It also sets the dummy-download preference to false on every
 * creation. A banner ad is added only when the device has a network connection and
 * Slave.hasPurchased returns false; otherwise the banner container is hidden.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.fragment.SavedImageStory;
import com.galrifen.universal.whatsappstatus.fragment.VideoFragment;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

public class OwnGallary extends com.galrifen.universal.BaseActivity {

    public ViewPager viewPager;
    public PagerAdapter mPagerAdapter;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);

        LinearLayout adsbanner = (LinearLayout) findViewById(R.id.adsbanner);

        toolbar.setTitle(getResources().getString(R.string.saved_story));
        toolbar.setTitleTextColor(Color.WHITE);

        MediaPreferences preferences = new MediaPreferences(OwnGallary.this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count passed here must stay within the two fragments getItem can build and the
        // two entries in titles; a larger count would reach the null branch of getItem and index
        // past the end of titles.
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(mPagerAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linking the tabs after the adapter is set means one tab is created per adapter page,
        // labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        preferences.setDummyDownload(false);

        // Both conditions must hold for the banner: with no connection or a completed purchase the
        // container is set to GONE, so it takes no layout space.
        if (Utils.isNetworkConnected(OwnGallary.this) && !Slave.hasPurchased(this)) {
            adsbanner.setVisibility(View.VISIBLE);
            adsbanner.addView(getBanner());
        } else
            adsbanner.setVisibility(View.GONE);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The toolbar's up arrow arrives as android.R.id.home and simply closes this screen;
            // returning true marks every item as handled, including ids not matched here.
            case android.R.id.home:
                finish();
                break;

        }
        return true;
    }

    /**
     * Supplies one fresh fragment per page: position 0 gives SavedImageStory and position 1 gives
     * VideoFragment, and each position's label comes from the same index in titles.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * The titles are read from resources when the adapter is constructed, so index 0 is the
         * images label and index 1 the video label, matching the fragment order in getItem.
         */
        public String[] titles = {
                getResources().getString(R.string.images),
                getResources().getString(R.string.video)
        };

        public int pageCount = 0;

        public ViewPagerAdapter(FragmentManager fragmentManager, int pageCount) {
            super(fragmentManager);
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {

                SavedImageStory tab1 = new SavedImageStory();
                return tab1;

            } else if (position == 1) {
                VideoFragment tab2 = new VideoFragment();
                return tab2;

            } else return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
