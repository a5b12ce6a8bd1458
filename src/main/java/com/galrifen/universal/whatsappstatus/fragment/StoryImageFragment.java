/*
 * Shows the status files reported by FilesHelper in a two-column DashboardStoriesAdapter grid.
 * onCreateView starts the helper with this fragment as its HelperListener, and onHelperFinished
 * fills the grid and records in MediaPreferences whether the file count matches the previous run.
 */
package com.galrifen.universal.whatsappstatus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.adapter.DashboardStoriesAdapter;
import com.galrifen.universal.whatsappstatus.helper.FilesHelper;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import java.io.File;
import java.util.ArrayList;

public class StoryImageFragment extends BaseFragment implements HelperListener {
    private MediaPreferences preferences;
    private RecyclerView recyclerView;
    private TextView tv_no_status;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_image, viewGroup, false);
        ButterKnife.bind(inflate);
        // The helper starts before recyclerView, tv_no_status and preferences are assigned, so
        // onHelperFinished must be called after onCreateView returns.
        new FilesHelper(getActivity(), this).loadHelper();
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.all_post);
        this.tv_no_status = (TextView) inflate.findViewById(R.id.tv_no_status);
        this.preferences = new MediaPreferences(getActivity());
        return inflate;
    }

    @Override
    public void onHelperFinished(ArrayList<File> arrayList) {
        // Null or empty input shows the no-status text and leaves both the grid and the stored
        // count unchanged.
        if (arrayList == null || arrayList.size() <= 0) {
            this.tv_no_status.setVisibility(View.VISIBLE);
            return;
        }

        // Compares with the count stored by the previous call: a stored 5 with 7 files now sets
        // false and stores 7, and a later call with 7 sets true.
        if (this.preferences.getnewstoryimage() == arrayList.size()) {
            this.preferences.setgalleryimagecountbool(true);
        } else {
            this.preferences.setgalleryimagecountbool(false);
        }

        this.preferences.setnewstoryimage(arrayList.size());
        DashboardStoriesAdapter dashboardStoriesAdapter = new DashboardStoriesAdapter(getActivity(), arrayList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(dashboardStoriesAdapter);
    }
}
