/*
 * Hosts a two-page pager, with ChatFragment on page 0 and MediaFragment on page 1, under a toolbar
 * and an optional banner ad. onCreate builds the pager from the tab titles array, starts the chat
 * and media background services, and picks the opening tab from the launch extras. Results from
 * activities that the pages start come back through onActivityResult. The static onPageResult then
 * routes each one by request code to the fragment that owns it. Changing page tells the other page
 * to update its action bar and requests a full-screen ad.
 */
package com.developer.whatsdelete.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.adapter.ChatViewPagerAdapter;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.delegate.Interceptor;
import com.developer.whatsdelete.fragment.ChatFragment;
import com.developer.whatsdelete.fragment.MediaFragment;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.service.MediaDetectorService;
import com.developer.whatsdelete.ui.presenter.ChatActivityPresenter;
import com.developer.whatsdelete.ui.view.ChatActivityView;
import com.google.android.material.tabs.TabLayout;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import io.reactivex.disposables.CompositeDisposable;

public class ChatActivity extends SuperActivity<ChatActivityPresenter> implements ChatActivityView{

    /**
     * Launch extra for startForMedia. onCreate only checks that the key is present, so the media
     * tab opens whatever boolean is stored, including false.
     */
    private static final String KEY_OPEN_MEDIA = "_open_media_fragment";
    /**
     * Checked the same way as KEY_OPEN_MEDIA: its presence alone selects page 1, whatever its
     * value.
     */
    public static String IS_FROM_NOTI="is_from_noti";

    private LinearLayout adsbanner;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private boolean isFrom;

    private ChatViewPagerAdapter adapter;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private void setUpTabIcons() {
        View chatCell = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((ImageView) chatCell.findViewById(R.id.tab_imageView)).setImageResource(R.drawable.tab_chat);
        tabLayout.getTabAt(0).setCustomView(chatCell);
        View mediaCell = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((ImageView) mediaCell.findViewById(R.id.tab_imageView)).setImageResource(R.drawable.tab_media);
        tabLayout.getTabAt(1).setCustomView(mediaCell);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChatActivity.class);
        activity.startActivity(intent);
    }

    public static void startForMedia(Activity activity, boolean isOpenMedia) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(KEY_OPEN_MEDIA, isOpenMedia);
        activity.startActivity(intent);
    }

    public static void startFromNotification(Activity activity, boolean isFrom) {
        Intent intent = new Intent(activity, ChatActivity.class).putExtra(IS_FROM_NOTI, isFrom);
        activity.startActivity(intent);
    }

    /**
     * Every result is forwarded together with the page currently showing, so onPageResult can
     * decide which fragment receives it.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        System.out.println("ChatActivity.onActivityResult alex --1 "+ i+" "+i2);
        onPageResult(adapter, viewPager.getCurrentItem(), i, i2, intent);
    }

    /**
     * The pages start their prompts, conversations and previews on their activity, which hands
     * the results on here; page is the tab showing. The dashboard's WhatsDelete tab uses it too.
     */
    public static void onPageResult(ChatViewPagerAdapter adapter, int page, int i, int i2, Intent intent) {
        // 199 is ConversationActivity.REQUEST_CODE_CONVERSATION. A RESULT_OK under it reaches the
        // chat page only while page 0 is showing; with the media tab visible it is dropped.
        if (i == 199 && i2 == Activity.RESULT_OK) {
            if (page == 0) {
                ChatFragment chatFragment = (ChatFragment) adapter.getItem(0);
                if (chatFragment != null) {
                    chatFragment.onActivityResult(i, i2, intent);
                }
            }
        } else if (i == ImagePreview.REQUEST_CODE_IMAGE_DELETE) {
            System.out.println("ChatActivity.onActivityResult alex --2");
            // These are results of ImagePreview.startForResult. ImagePreview returns RESULT_OK
            // after deleting the image, and both OK and CANCELED are passed to the media page, but
            // only while page 1 is showing. Any other result code is ignored.
            if (i2 == Activity.RESULT_OK) {
                if (page == 1) {
                    MediaFragment mediaFragment = (MediaFragment) adapter.getItem(1);
                    mediaFragment.onActivityResult(i, i2, intent);
                }
            } else if (i2 == Activity.RESULT_CANCELED && page == 1) {
                MediaFragment mediaFragment1 = (MediaFragment) adapter.getItem(1);
                if (mediaFragment1 != null) {
                    mediaFragment1.onActivityResult(i, i2, intent);
                }
            }
        }
        else if(i== 11 && i2== Activity.RESULT_OK){

            // Codes 11 and 12 go to the chat page and the media page respectively, whichever tab
            // is visible, and only when the result is RESULT_OK.
            ChatFragment frag = (ChatFragment) adapter.getItem(0);
            if (frag != null ){

                frag.onActivityResult(i, i2, intent);
            }
        }
        else if(i== 12 && i2== Activity.RESULT_OK){

            MediaFragment frag = (MediaFragment) adapter.getItem(1);
            if (frag != null ){

                frag.onActivityResult(i, i2, intent);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar("WA Delete", true);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabLayout);
        adsbanner = (LinearLayout)findViewById(R.id.adsbanner);

        // The banner shows only with a network connection and no purchase. Otherwise its container
        // is set to GONE so it takes no layout space.
        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(this)) {
            adsbanner.setVisibility(View.VISIBLE);
            ads_bannerHeader(adsbanner);
        } else {
            adsbanner.setVisibility(View.GONE);
        }
        adapter = new ChatViewPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.tabTitles));
        // Keeps every page other than the current one alive. With a count of 2 the limit is 1, so
        // neither fragment is torn down when swiped away. A count of 0 or 1 falls back to 1, the
        // pager's minimum.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setAdapter(adapter);
        // Tabs are filled from the adapter's page titles, so this call has to come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the chat page updates the media page's action bar, and the reverse. A
                // full-screen ad is then requested on every page change.
                if (viewPager.getCurrentItem() == 0) {
                    MediaFragment mediaFragment = (MediaFragment) adapter.getItem(1);
                    if (mediaFragment != null) {

                        mediaFragment.ActionbarVisibilty();
                        Log.d("ChatActivity","Hello onPageSelected rakuioioi 001");
                    }
                }
                if (viewPager.getCurrentItem() == 1) {
                    ChatFragment mediaFragment = (ChatFragment) adapter.getItem(0);
                    if (mediaFragment != null) {
                        mediaFragment.ActionbarVisibilty();
                        Log.d("ChatActivity","Hello onPageSelected rakuioioi 002");
                    }
                }

                ads_showFullAds();

            }

        });
        // Both services are started again each time this activity is created.
        startService(new Intent(this, ChatService.class));
        startService(new Intent(this, MediaDetectorService.class));
        // Missing extras throw here and are ignored; the first tab stays selected
        try {
            Intent intent1 = getIntent();
            if (intent1 != null) {
                if (intent1.getExtras().containsKey(KEY_OPEN_MEDIA)) {
                    viewPager.setCurrentItem(1);
                }
            }
            if (intent1 != null) {
                if (intent1.getExtras().containsKey(IS_FROM_NOTI)) {
                    viewPager.setCurrentItem(1);
                }
            }
        } catch (Exception e) {
        }
        Interceptor.reset(this);
    }

    @Override
    public ChatActivityPresenter setupPresenter() {
        return new ChatActivityPresenter(this,this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opening settings also requests a full-screen ad. Other items fall through to the base
        // class unchanged.
        if (item.getItemId() == R.id.menu_setting) {
            WhatsDeleteSettingActivity.start(this);
            ads_showFullAds();
        } else {
            item.getItemId();
        }
        return super.onOptionsItemSelected(item);
    }

}
