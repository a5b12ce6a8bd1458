/*
 * Main screen that shows two StoryFragmentV2 tabs in a ViewPager under a styled toolbar and an ad
 * banner. Once storage permission is present, either at creation or after the permission result, a
 * FilesHelper starts loading and calls back into onHelperFinished. That callback passes the file
 * list to tab 0's fragment only while that tab is showing. A "downloaded" flag in MediaPreferences
 * ties onResume, onPrepareOptionsMenu and the menu handler together: onResume invalidates the menu
 * when the flag is set, and preparing the menu clears it.
 */
package com.galrifen.universal.whatsappstatus.v2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.activity.OwnGallary;
import com.galrifen.universal.whatsappstatus.activity.ActivitySetting;
import com.galrifen.universal.whatsappstatus.activity.BaseActivity;
import com.galrifen.universal.whatsappstatus.helper.FilesHelper;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.galrifen.universal.whatsappstatus.v2.fragment.StoryFragmentV2;

import androidx.fragment.app.FragmentPagerAdapter;

import engine.app.adshandler.AHandler;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.util.ArrayList;

public class MainActivityV2 extends BaseActivity implements HelperListener {
    /**
     * ButterKnife.bind in onCreate fills these three view fields through
     * MainActivityV2_ViewBinding, so they stay null until that call.
     */
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.adsbanner)
    public LinearLayout adsbanner;
    public Typeface typeface, typeface_tab;
    @BindView(R.id.pager)
    public ViewPager pager;
    /**
     * The adapter keeps the fragment instances, and onHelperFinished reaches tab 0's fragment
     * through it.
     */
    private ViewPagerAdapter adapter;
    private MediaPreferences mediaPreferences;

    /**
     * Takes the DialogInterface.OnClickListener signature so it can be passed as a method
     * reference for the positive button.
     */
    private void closeApp(DialogInterface dialogInterface, int i) {
        finish();
    }

    private void openMoreApps(DialogInterface dialog, int which) {

        new Utils().moreApps(MainActivityV2.this);
        dialog.dismiss();
    }


    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(R.string.app_name);
        builder.setMessage(getResources().getString(R.string.exit_prompt_title));
        builder.setPositiveButton(getResources().getString(R.string.exit_prompt_Exit), this::closeApp);
        builder.setNegativeButton(getResources().getString(R.string.exit_prompt_MoreApp), this::openMoreApps);
        builder.setIcon(R.drawable.app_icon);
        builder.setCancelable(false);
        // Only this later call takes effect, so Back dismisses the dialog.
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v2);
        ButterKnife.bind(this);
        // A page count of 2 means only positions 0 and 1 are ever requested, so only the first two
        // titles are shown.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        pager.setAdapter(adapter);
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(pager);
        mediaPreferences = new MediaPreferences(this);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/staatliches_regular.ttf");
        typeface_tab = Typeface.createFromAsset(getAssets(), "fonts/poppins.ttf");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        // Setting the title first makes the toolbar create its title view, which the next
        // statement fetches as child 0 and restyles.
        toolbar.setTitle("Status Downloader");
        ((TextView) toolbar.getChildAt(0)).setTypeface(typeface);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        adsbanner.addView(getBanner());


        // With permission, loading starts now and its result comes back through onHelperFinished.
        // Without it, loading waits until onRequestPermissionsResult reports a grant.
        if (isStoragePermissionGranted()) {
            FilesHelper helper = new FilesHelper(this, this);
            helper.loadHelper();

        } else {
            requestPermission();
        }
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        AHandler.getInstance().v2CallonAppLaunch(this);


    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {


        getMenuInflater().inflate(R.menu.menu_new, menu);
        return true;
    }

    @Override
    public void onHelperFinished(ArrayList<File> imagelist) {

        // Delivery depends on the current tab. If the user is on tab 1 when loading ends, the list
        // is dropped. A null list is logged as size 0 and not delivered, and any exception from
        // the cast or the setter is ignored.
        if (adapter != null && pager != null && pager.getCurrentItem() == 0) {
            Log.d("MainActivityV2", "Hello onHelperFinished  " + (imagelist != null ? imagelist.size() : 0));
            if (imagelist != null)
                try {
                    ((StoryFragmentV2) adapter.getItem(0)).setImagelist(imagelist);
                } catch (Exception e) {
                }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // On a later tab, Back returns to tab 0 and skips super, so the activity stays. On tab 0
        // the exit dialog opens and the key is consumed without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pager.getCurrentItem() != 0) {

                pager.setCurrentItem(0);
                return false;

            } else {
                showExitDialog();
                callOnAppExit();
                return true;
            }
        }


        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_download:
                // Both branches start the gallery; the flag is reset only when it was set.
                if (mediaPreferences.getdownloadedboolean()) {
                    startActivity(new Intent(MainActivityV2.this, OwnGallary.class));
                    mediaPreferences.setdownloadedboolean(false);
                } else {
                    startActivity(new Intent(MainActivityV2.this, OwnGallary.class));
                }

                break;
            case R.id.menu_setting:

                startActivity(new Intent(MainActivityV2.this, ActivitySetting.class));
                break;

        }
        // Every item, handled or not, still goes to super, so the return value comes from the base
        // class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Each time the menu is prepared, the flag is cleared, so a set flag is used up once.
        if (mediaPreferences.getdownloadedboolean()) {
            mediaPreferences.setdownloadedboolean(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, so a request for several permissions goes ahead when
        // the first one is granted. An empty result array counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            FilesHelper helper = new FilesHelper(this, this);
            helper.loadHelper();
            Log.d("MainActivityV2", "Hello onRequestPermissionsResult ");

        } else {
            showPermissionDenialDialog("Permission is must");
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Invalidating makes the system prepare the menu again, and onPrepareOptionsMenu then
        // clears the flag.
        if (mediaPreferences.getdownloadedboolean()) {

            invalidateOptionsMenu();
        }


    }

    public void callOnAppExit() {

    }

    /**
     * Creates both fragments once, in the constructor, and getItem returns those same instances
     * every time, which lets onHelperFinished cast position 0 and reach the fragment.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private StoryFragmentV2 storyFragmentV2, stickerFragmentV2;
        public int pageCount = 0;

        public ViewPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);

            this.pageCount = pageCount;
            storyFragmentV2 = new StoryFragmentV2();
            stickerFragmentV2 = new StoryFragmentV2();
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Indexed by position; with pageCount 2 only "Recent Status" and "WA Stickers" are used.
         */
        public String[] titles = {"Recent Status", "WA Stickers", "Saved Stories"};

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return storyFragmentV2;
            } else if (position == 1) {
                return stickerFragmentV2;
            } else {
                // Any position past 1 gives null; pageCount keeps the pager from asking for one.
                return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
