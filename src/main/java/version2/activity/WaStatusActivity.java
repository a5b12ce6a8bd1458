/*
 * Shows a two-tab status screen: a ViewPager filled by StoryViewPagerAdapter_V2 with a TabLayout
 * bound to it, a toolbar with up navigation and a settings menu, and an ad banner when allowed.
 * onCreate binds the views and sets up the toolbar, banner, pager and page listener. Only then
 * does it read the launch extras, which may open NotificationStoryActivity, make a background ad
 * call or switch to the saved tab.
 */
package version2.activity;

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
import com.galrifen.universal.launcher.SettingFragmentActivity;
import com.galrifen.universal.whatsappstatus.activity.BaseActivity;
import com.galrifen.universal.whatsappstatus.activity.NotificationStoryActivity;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import version2.adapter.StoryViewPagerAdapter_V2;

public class WaStatusActivity extends BaseActivity {

    private boolean tabcountvideo=false;

    @BindView(R.id.pager)
    public ViewPager pager;


    @BindView(R.id.adsbanner)
    public LinearLayout adsbanner;

    @BindView(R.id.tabs)
    public TabLayout tabs;

    private Menu menu ;
    private MediaPreferences preferences;
    public boolean isNotification;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_v2);
        // Fills pager, adsbanner and tabs, which every later step uses.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar.setTitle(getResources().getString(R.string.wa_status));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        preferences = new MediaPreferences(this);

        // The banner is added only when there is a network connection and no purchase; otherwise
        // the container is hidden with GONE.
        if (!Utils.isNetworkConnected(this) || Slave.hasPurchased(this))
        {
            adsbanner.setVisibility(View.GONE);
        }else{
            adsbanner.setVisibility(View.VISIBLE);
            adsbanner.addView(getBanner());
        }

        StoryViewPagerAdapter_V2 adapter = new StoryViewPagerAdapter_V2(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Posted so that setupWithViewPager runs after onCreate returns; the tab titles then come
        // from the adapter's getPageTitle.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                tabs.setupWithViewPager(pager);
            }
        });

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("onscrool 1 gfhafHga "+position);
                // position is the leftmost visible page, so the flag is true whenever page 1 is on
                // the left, including when it fills the screen.
                if (position == 1) {
                    tabcountvideo=true;
                } else {
                    tabcountvideo=false;
                }
            }
            @Override
            public void onPageSelected(int position) {
                // Every page selection, by swipe or by tab tap, asks the ad handler for a
                // full-screen ad.
                AHandler.getInstance().showFullAds(WaStatusActivity.this, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Intent intent=getIntent();
        if (intent != null) {
            // With no extras, getExtras returns null and the first read throws; the catch then
            // leaves isNotification false and skips every branch below.
            try {
                isNotification =  getIntent().getExtras().getBoolean("isNotification");
                // Missing keys read as 0 or false.
                int latestFiles=  getIntent().getExtras().getInt("latestFiles");
                boolean mapperboo=  getIntent().getExtras().getBoolean("mapperboolean");
                boolean from_delete_item=  getIntent().getExtras().getBoolean("from_delete_item");

                if(isNotification)
                {
                    AHandler.getInstance().v2CallOnBGLaunch(this);
                    // Opens the notification story screen at position 0; this activity stays
                    // beneath it on the back stack.
                    Intent intent1=new Intent(this, NotificationStoryActivity.class);
                    intent1.putExtra("position", 0);
                    intent1.putExtra("isNotification", true);
                    intent1.putExtra("latestFiles", latestFiles);
                    startActivity(intent1);

                }
                if(mapperboo)
                {
                    AHandler.getInstance().v2CallOnBGLaunch(this);
                }

                if(from_delete_item)
                {
                    // Page 1 is the saved-statuses fragment in StoryViewPagerAdapter_V2.
                    pager.setCurrentItem(1);
                }


            }catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_status_v2, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_setting:
                startActivity(new Intent(this, SettingFragmentActivity.class));
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public void onResume() {
        super.onResume();
        // Forces the options menu to be rebuilt on each resume.
        invalidateOptionsMenu();
    }
}
