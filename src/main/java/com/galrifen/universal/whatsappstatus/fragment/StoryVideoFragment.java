/*
 * Shows only the .mp4 files reported by FilesHelper in a two-column DashboardStoriesAdapter grid
 * and records in MediaPreferences whether their count matches the previous run. onCreateView
 * starts the helper with this fragment as its listener, and onHelperFinished filters the files,
 * updates the count flag and sets the adapter.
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
import java.util.Iterator;

public class StoryVideoFragment extends BaseFragment implements HelperListener {
    private MediaPreferences preferences;
    private RecyclerView recyclerView;
    private TextView tv_no_status;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_video, viewGroup, false);
        ButterKnife.bind(inflate);
        // Started before the views and preferences are looked up, so the listener callback must
        // arrive after onCreateView returns.
        new FilesHelper(getActivity(), this).loadHelper();
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.all_post);
        this.tv_no_status = (TextView) inflate.findViewById(R.id.tv_no_status);
        this.preferences = new MediaPreferences(getActivity());
        System.out.println("my mp4data fsdfsdfsad   " + preferences.getnewstoryvideo());
        return inflate;
    }

    @Override
    public void onHelperFinished(ArrayList<File> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            ArrayList arrayList2 = new ArrayList();
            Iterator<File> it = arrayList.iterator();
            while (it.hasNext()) {
                File next = it.next();
                // The suffix check is case-sensitive, so a file ending in .MP4 is left out.
                if (next.getAbsolutePath().endsWith(".mp4")) {
                    arrayList2.add(next);
                }
            }

            // Only filtered videos count: with 3 stored and 3 .mp4 files among 10, the flag is set
            // true; a change to 4 sets it false and stores 4.
            if (this.preferences.getnewstoryvideo() == arrayList2.size()) {
                this.preferences.setgalleryvideocountbool(true);
            } else {
                this.preferences.setgalleryvideocountbool(false);
            }
            this.preferences.setnewstoryvideo(arrayList2.size());
            System.out.println("my mp4data fsdfsdfsad " + arrayList2.size() + " " + this.preferences.getnewstoryvideo());
            // If the input has files but none are .mp4, an empty grid is set and the no-status
            // text shows.
            this.tv_no_status.setVisibility(arrayList2.isEmpty() ? View.VISIBLE : View.GONE);
            DashboardStoriesAdapter dashboardStoriesAdapter = new DashboardStoriesAdapter(getActivity(), arrayList2);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            this.recyclerView.setLayoutManager(gridLayoutManager);
            this.recyclerView.setAdapter(dashboardStoriesAdapter);
            // Returning here means the fallback below runs only for null or empty input, where the
            // grid and the stored count stay as they were.
            return;
        }
        this.tv_no_status.setVisibility(View.VISIBLE);
    }
}
