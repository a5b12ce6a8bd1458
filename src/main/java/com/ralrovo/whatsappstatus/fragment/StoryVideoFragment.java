/*
 * Inflates the video layout and satisfies the HelperListener and AdapterCallBack contracts.
 * onHelperFinished ignores its file list, long clicks are not acted on, and getSelected only
 * records the count the adapter reports.
 */
package com.ralrovo.whatsappstatus.fragment;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.adapter.DashboardStoriesAdapter;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.ralrovo.whatsappstatus.modelClass.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoryVideoFragment extends Fragment implements HelperListener, AdapterCallBack {

    List<MediaModel> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private DashboardStoriesAdapter mAdapter;
    private TextView tv_no_status;
    private RelativeLayout rl_no_data_found;
    private ActionMode mode;
    private MediaPreferences preferences;
    private ArrayList<DocumentFile> documentFile;
    private int selected_count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the layout is inflated; no views are looked up and nothing is loaded, so the screen
        // shows the layout exactly as declared.
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHelperFinished(ArrayList<File> fileList) {

    }



    @Override
    public void getSelected(int pos) {
        // The adapter's selected count replaces selected_count; unlike the image fragment, no
        // action mode or title is updated.
        selected_count = pos;
        System.out.println("hello.getSelected test: 001" + pos);
    }

    @Override
    public void getLongClickSelected(boolean isMultiSelect, int position) {
    }
}
