/*
 * Main status-browsing screen: a ViewPager filled by StoryViewPagerAdapter, tabs linked to it, a
 * toolbar menu and an optional banner ad. A page-change listener keeps tabcountvideo true while
 * page 1 is the leftmost visible page, and the refresh item reads that flag to rebuild the adapter
 * and return to page 1. Intent extras can request an immediate jump to NotificationStoryActivity
 * with a file count. Every page selection and the download menu item call AHandler.showFullAds
 * before their other work; download then opens OwnGallary.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.adapter.StoryViewPagerAdapter;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

public class StoryViewActivity extends BaseActivity {


    /**
     * Read from the launching intent; true makes onCreate start NotificationStoryActivity at
     * position 0.
     */
    public boolean isNotification;
    private MediaPreferences preferences;

    private Menu menu;

    @BindView(R.id.pager)
    public ViewPager pager;

    @BindView(R.id.tabs)
    public TabLayout tabs;

    @BindView(R.id.adsbanner)
    public LinearLayout adsbanner;

    /**
     * True only while page 1 is the first visible page, so a refresh rebuilds the adapter and
     * returns to that page instead of page 0.
     */
    private boolean tabcountvideo = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);

        toolbar.setTitle(getResources().getString(R.string.toolbar_story_view));
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        preferences = new MediaPreferences(StoryViewActivity.this);

        if (Utils.isNetworkConnected(StoryViewActivity.this) && !Slave.hasPurchased(this)) {
            adsbanner.setVisibility(View.VISIBLE);
            adsbanner.addView(getBanner());
        } else
            adsbanner.setVisibility(View.GONE);

        StoryViewPagerAdapter adapter = new StoryViewPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        // Linking the tabs is posted to the tab layout's message queue, so it runs after onCreate
        // has returned rather than during it.
        tabs.post(new Runnable() {
            @Override public void run() {
                tabs.setupWithViewPager(pager);
            }
        });

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("onscrool 1 gfhafHga " + position);


                // Scroll callbacks report the leftmost visible page: while dragging from page 0
                // toward page 1 the position stays 0, so the flag turns true only once page 1
                // fills the screen, and it turns false again as soon as page 0 starts to show.
                if (position == 1) {

                    tabcountvideo = true;

                } else {

                    tabcountvideo = false;

                }


            }

            @Override
            public void onPageSelected(int position) {

                // This runs on every page change, whether from a swipe or from setCurrentItem.
                AHandler.getInstance().showFullAds(StoryViewActivity.this, false);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // getExtras can return null when the intent carries no extras; the resulting exception
            // is caught and ignored, and no extra-driven launch happens. Keys that are absent read
            // as false or 0.
            try {

                isNotification = intent.getExtras().getBoolean("isNotification");
                int files = intent.getExtras().getInt("latestFiles");
                boolean mapperboolean = intent.getExtras().getBoolean("mapperboolean");
                if (isNotification) {

                    AHandler.getInstance().v2CallOnBGLaunch(StoryViewActivity.this);
                    Intent intent1 = new Intent(StoryViewActivity.this, NotificationStoryActivity.class);

                    intent1.putExtra("position", 0);
                    intent1.putExtra("isNotification", true);
                    // The count read from latestFiles is passed on unchanged, with position 0 so
                    // the notification screen starts at its first item.
                    intent1.putExtra("latestFiles", files);

                    startActivity(intent1);

                }

                // This extra triggers only the background-launch call, with no screen change.
                if (mapperboolean) {
                    AHandler.getInstance().v2CallOnBGLaunch(StoryViewActivity.this);
                }

            } catch (Exception e) {

            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu pop_menu) {
        // The menu supplies the refresh and download items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main_menu_whats, pop_menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        preferences.getDummyDownload();

        return super.onPrepareOptionsMenu(menu);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Invalidating forces onPrepareOptionsMenu to run again each time the screen returns to
        // the foreground.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            // Refresh replaces the adapter with a new one so the pager builds its fragments again,
            // then relinks the tabs to it.
            case R.id.refresh:

                if (tabcountvideo == true) {
                    StoryViewPagerAdapter adapter = new StoryViewPagerAdapter(getSupportFragmentManager());
                    pager.setAdapter(adapter);
                    tabs.post(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("my tab time");
                            // The page is selected before the tabs are relinked, so after
                            // setupWithViewPager the selected tab matches page 1.
                            pager.setCurrentItem(1);
                            tabs.setupWithViewPager(pager);
                        }
                    });
                } else {
                    StoryViewPagerAdapter adapter = new StoryViewPagerAdapter(getSupportFragmentManager());
                    pager.setAdapter(adapter);

                    tabs.post(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("my tab time");
                            tabs.setupWithViewPager(pager);
                        }
                    });
                }

                break;

            case R.id.download:

                AHandler.getInstance().showFullAds(StoryViewActivity.this, false);

                startActivity(new Intent(StoryViewActivity.this, OwnGallary.class));
                break;
        }

        // Returning true consumes every item, including ids that match no case above.
        return true;
    }
}
