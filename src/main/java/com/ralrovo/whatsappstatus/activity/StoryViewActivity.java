/*
 * Hosts the status browser: a ViewPager fed by StoryViewPagerAdapter with linked tabs, plus
 * toolbar actions for refresh and for opening the saved gallery. A page listener keeps an icon
 * only on the selected tab. The same listener records in tabcountvideo whether page 1 is in view,
 * and the refresh action reads that flag to return to page 1 after it rebuilds the adapter. The
 * launch intent can mark the start as coming from a notification. In that case an ad call is made
 * and NotificationStoryActivity is opened on top with the latest file count.
 */
package com.ralrovo.whatsappstatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.galrifen.universal.whatsappstatus.activity.NotificationStoryActivity;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.adapter.StoryViewPagerAdapter;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;

import engine.app.adshandler.AHandler;

public class StoryViewActivity extends AppCompatActivity {

    private TabLayout tabs;
    private ViewPager pager;
    private MediaPreferences preferences;
    private Toolbar status_tool;
    /**
     * True while onPageScrolled reports position 1; the refresh menu action reads it to decide
     * whether to reselect page 1.
     */
    private boolean tabcountvideo = false;
    public boolean isNotification;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        status_tool = findViewById(R.id.tb_save_file);
        status_tool.setTitle("");
        setSupportActionBar(status_tool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        preferences = new MediaPreferences(this);


        StoryViewPagerAdapter adapter = new StoryViewPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Tab setup is posted so it runs after the current layout pass; the icon is set inside the
        // runnable because setupWithViewPager rebuilds the tabs from the adapter, which would drop
        // an icon set before it.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                tabs.setupWithViewPager(pager);
                tabs.getTabAt(0).setIcon(R.drawable.ic_tab_image);
            }
        });
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("onscrool 1 gfhafHga " + position);
                // ViewPager reports here the page at the left edge, so while dragging from page 1
                // back toward page 0 the position is already 0 and the flag turns false.
                if (position == 1) {
                    tabcountvideo = true;
                } else {
                    tabcountvideo = false;
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected tab carries an icon; the other tab's icon is cleared each time
                // the selection changes.
                if (position == 0) {
                    // image tab select
                    tabs.getTabAt(0).setIcon(R.drawable.ic_tab_image);
                    tabs.getTabAt(1).setIcon(null);
                } else if (position == 1) {
                    // video tab select

                    tabs.getTabAt(1).setIcon(R.drawable.ic_tab_video);
                    tabs.getTabAt(0).setIcon(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Intent intent = getIntent();

        // If the intent carries no extras, getExtras() returns null and the exception lands in the
        // empty catch, so a plain launch skips the notification handling.
        if (intent != null)
            try {
                isNotification = intent.getExtras().getBoolean("isNotification");
                // Keys missing from the bundle read as 0 or false, so only an explicit true flag
                // triggers the branches below.
                int latestFile = intent.getExtras().getInt("latestFiles");
                boolean mapperBoolean = intent.getExtras().getBoolean("mapperboolean");
                if (isNotification) {

                    AHandler.getInstance().v2CallOnBGLaunch(this);
                    Intent notificationStoryIntent = new Intent(this, NotificationStoryActivity.class);
                    // The notification story screen opens at position 0 and receives the same
                    // latestFiles count this screen was given.
                    notificationStoryIntent.putExtra("position", 0);
                    notificationStoryIntent.putExtra("isNotification", true);
                    notificationStoryIntent.putExtra("latestFiles", latestFile);
                    startActivity(notificationStoryIntent);

                }

                if (mapperBoolean) {
                    AHandler.getInstance().v2CallOnBGLaunch(this);
                }
            } catch (Exception e) {
            }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu_whats, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // back button / home action bar click
            case android.R.id.home:
                finish();
                break;

            case R.id.refresh:

                // Refresh swaps in a new adapter so both pages are rebuilt; the tabs are relinked
                // in a posted runnable, as in onCreate.
                if (tabcountvideo) {
                    StoryViewPagerAdapter adapter = new StoryViewPagerAdapter(getSupportFragmentManager());
                    pager.setAdapter(adapter);

                    tabs.post(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("my tab time");

                            // Selecting page 1 before relinking lets the tab strip pick page 1 up
                            // as the selected tab.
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

                // A full-screen ad is requested through AHandler before OwnGallary, the
                // saved-files screen, is opened.
                AHandler.getInstance().showFullAds(this, false);
                startActivity(new Intent(StoryViewActivity.this, OwnGallary.class));
                break;
        }
        // True is returned for every item, handled or not, so the event is always reported as
        // consumed here.
        return true;
    }
}
