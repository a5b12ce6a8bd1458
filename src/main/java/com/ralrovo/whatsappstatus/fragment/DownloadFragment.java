/*
 * Shows the .jpg files that a FilesHelper hands back through its callback as a three-column grid,
 * or shows a no-status message when it hands back nothing. onCreateView inflates the layout,
 * starts the helper with this fragment as its listener, and adds a banner ad unless the host
 * activity's isNotification flag is set. onHelperFinished later filters the files, records the
 * image count in MediaPreferences and binds a DashboardStoriesAdapter. The fragment is also that
 * adapter's callback, but both callback methods are empty.
 */
package com.ralrovo.whatsappstatus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.StoryViewActivity;
import com.ralrovo.whatsappstatus.adapter.DashboardStoriesAdapter;
import com.ralrovo.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.ralrovo.whatsappstatus.modelClass.MediaModel;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends Fragment implements HelperListener, AdapterCallBack {


    List<MediaModel> list = new ArrayList<>();
    MediaModel mediaModel;
    private RecyclerView recyclerView;
    private TextView tv_no_status;
    private MediaPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        mediaModel = new MediaModel();
        FilesHelper filesHelper = new FilesHelper(this);
        filesHelper.loadHelper();
        recyclerView = view.findViewById(R.id.all_post);
        tv_no_status = view.findViewById(R.id.tv_no_status);
        preferences = new MediaPreferences(getActivity());
        LinearLayout adsBanner = view.findViewById(R.id.adsbanner);

        // The cast requires the host to be a StoryViewActivity; any other host throws
        // ClassCastException here.
        if (!((StoryViewActivity) getActivity()).isNotification) {

            adsBanner.addView(AHandler.getInstance().getBannerHeader(getActivity()));
        }

        return view;

    }

    @Override
    public void onHelperFinished(ArrayList<File> list) {
        // A null or empty list only reveals tv_no_status and leaves the grid without an adapter. A
        // non-empty list that holds no .jpg files still takes this branch, so it ends with an
        // empty grid and no message.
        if (list != null && list.size() > 0) {
            ArrayList<File> mCurrentDownload_Status = new ArrayList<>();


            //Download images
            for (File file : list) {
                String filePath = file.getAbsolutePath();

                // The suffix test is case-sensitive, so a name ending in ".JPG" is left out.
                if (filePath.endsWith(".jpg")) {
                    mCurrentDownload_Status.add(file);
                }

            }

            // The flag is true when the count stored last time equals the count found now. For
            // example, 4 stored and 4 found gives true, while 4 stored and 5 found gives false.
            // The new count is then saved for the next comparison.
            if (preferences.getnewstoryimage() == mCurrentDownload_Status.size()) {
                preferences.setgalleryimagecountbool(true);
            } else {
                preferences.setgalleryimagecountbool(false);
            }
            preferences.setnewstoryimage(mCurrentDownload_Status.size());

            // Each file becomes a MediaModel with its name, absolute path and last-modified time,
            // appended to the field list, which is emptied first.
            this.list.clear();
            for (File file : mCurrentDownload_Status) {
                mediaModel = new MediaModel();
                mediaModel.setFileName(file.getName());
                mediaModel.setFilePath(file.getAbsolutePath());
                mediaModel.setDateTime(file.lastModified());
                this.list.add(mediaModel);
            }

            // The adapter receives the field list itself and this fragment as its click callback.
            DashboardStoriesAdapter dashboardStoriesAdapter = new DashboardStoriesAdapter(getActivity(), this.list, this);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(dashboardStoriesAdapter);
        } else {
            tv_no_status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSelected(int pos) {

    }

    @Override
    public void getLongClickSelected(boolean val, int pos) {

    }
}
