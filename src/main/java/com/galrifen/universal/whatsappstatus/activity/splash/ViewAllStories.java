/*
 * Shows story files as a two-column grid with a banner ad below it. onCreate inflates the layout,
 * binds the views, and starts a FilesHelper that takes this activity as its listener. The file
 * list comes back through onHelperFinished, which either attaches a DashboardStoriesAdapter or
 * reveals the empty-state text.
 */
package com.galrifen.universal.whatsappstatus.activity.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.activity.BaseActivity;
import com.galrifen.universal.whatsappstatus.adapter.DashboardStoriesAdapter;
import com.galrifen.universal.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import java.io.File;
import java.util.ArrayList;

public class ViewAllStories extends BaseActivity implements HelperListener {
    @BindView(R.id.all_post)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_no_status)
    public TextView tv_no_status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_stories);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        FilesHelper helper = new FilesHelper(this, this);
        helper.loadHelper();
        LinearLayout ads_layout = findViewById(R.id.adsbanner);
        ads_layout.addView(getBanner());
    }

    @Override
    public void onHelperFinished(ArrayList<File> all_paths) {
        // A null or empty list leaves the grid without an adapter and shows the no-status text
        // instead.
        if (all_paths != null && all_paths.size() > 0) {
            DashboardStoriesAdapter dashboardStoriesAdapter = new DashboardStoriesAdapter(this, all_paths);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(dashboardStoriesAdapter);
        } else {
            tv_no_status.setVisibility(View.VISIBLE);
        }
    }
}
