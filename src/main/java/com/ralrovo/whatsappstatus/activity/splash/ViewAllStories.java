/*
 * Shows story files in a three-column grid with a banner ad above it. onCreate binds the views,
 * starts a FilesHelper with this activity, and adds the ad banner. onHelperFinished receives the
 * file list, turns each File into a MediaModel, and attaches a DashboardStoriesAdapter. The
 * adapter's selection callbacks are empty, so selection events are ignored on this screen.
 */
package com.ralrovo.whatsappstatus.activity.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.BaseActivity;
import com.ralrovo.whatsappstatus.adapter.DashboardStoriesAdapter;
import com.ralrovo.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.ralrovo.whatsappstatus.modelClass.MediaModel;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewAllStories extends BaseActivity implements HelperListener, AdapterCallBack {

    private TextView tv_no_status;
    /**
     * Each onHelperFinished call appends to this field and nothing here clears it, so a second
     * result would be added after the first.
     */
    List<MediaModel> list = new ArrayList<>();
    private MediaModel mediaModel;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_stories);
        recyclerView = findViewById(R.id.all_post);
        tv_no_status = findViewById(R.id.tv_no_status);
        mediaModel = new MediaModel();
        // The activity goes in as both context and listener; the grid has no adapter until
        // onHelperFinished runs.
        new FilesHelper(this).loadHelper();
        LinearLayout mAdsViewLayout = findViewById(R.id.adsbanner);
        View admobViewHeader = AHandler.getInstance().getBannerHeader(ViewAllStories.this);
        mAdsViewLayout.addView(admobViewHeader);
    }


    @Override
    public void onHelperFinished(ArrayList<File> imageList) {
        // A null or empty result only reveals tv_no_status; the grid is built only when at least
        // one file arrives.
        if (imageList != null && imageList.size() > 0) {
            for (File filp : imageList) {
                // A fresh MediaModel for each file keeps the list entries distinct; reusing one
                // object would leave every entry holding the last file's values.
                mediaModel = new MediaModel();
                mediaModel.setFileName(filp.getName());
                mediaModel.setFilePath(filp.getAbsolutePath());
                mediaModel.setDateTime(filp.lastModified());
                list.add(mediaModel);
            }
            DashboardStoriesAdapter adapter = new DashboardStoriesAdapter(this, list, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            tv_no_status.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The adapter reports selection counts and long-click events here, but this screen takes no
     * action on them.
     */
    @Override
    public void getSelected(int getCount) {

    }

    @Override
    public void getLongClickSelected(boolean isLongClicked, int position) {

    }
}
