/*
 * Shows the download list, combining live downloads and finished ones stored in preferences, and
 * lets the user start a download from a pasted link and pause, resume, remove, view or play items.
 * Finished items are loaded on an AsyncTask from the "progress_key_pref" list and sorted newest
 * first whenever the screen resumes or is pulled to refresh. While started, the fragment registers
 * with ClipBoardService as its DownloadingListener and receives onProgress updates, whole new
 * lists through onComplete, and dismissProgressDialog. All these paths share downloadList, which
 * is handed to the adapter by updateAdapter.
 */
package com.galrifen.universal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.developer.whatsdelete.delegate.Interceptor;
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.ActionListener;
import com.galrifen.universal.DownloadingListener;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.adapter.DownloadFileListAdapter;
import com.galrifen.universal.helper.ClipBoardService;
import com.galrifen.universal.helper.DownloadingMediaInfo;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.launcher.SettingFragmentActivity;
import com.galrifen.universal.services.BackgroundRunningService;
import com.galrifen.universal.whatsappstatus.AppUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;

import engine.app.adshandler.AHandler;

import com.downloader.PRDownloader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import version2.activity.EditImageActivity;
import version2.activity.VideoActivity;

public class ProgressFragment extends BaseFragment implements DownloadingListener, ActionListener, SwipeRefreshLayout.OnRefreshListener {
    private FirebaseAnalytics mFirebaseAnalytics;
    private RecyclerView recyclerView;
    /**
     * Starts null; it is created by prepareDownloadData or onPostExecute, or replaced outright by
     * onComplete. Every row action indexes into it by adapter position, so it must match what the
     * adapter shows.
     */
    private List<DownloadingMediaInfo> downloadList;
    private DownloadFileListAdapter mAdapter;
    private EditText editTexturl;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView txt_nodata;
    private TextView hint;
    private ImageView imageViewWhatsDelete;

    private AppPreference preference;

    private Button go;
    public RipplePulseLayout mRipplePulseLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params on the root of download_list are not
        // applied.
        return inflater.inflate(R.layout.download_list, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        recyclerView = view.findViewById(R.id.recyclerView);

        txt_nodata = (TextView) view.findViewById(R.id.txt_nodata);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(app.pnd.adshandler.R.color.colorAccent);
        // A pull gesture calls onRefresh, which reloads the saved list.
        swipeRefreshLayout.setOnRefreshListener(this);
        mRipplePulseLayout = view.findViewById(R.id.layout_ripplepulse);
        imageViewWhatsDelete=view.findViewById(R.id.whats_delete);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        preference = new AppPreference(getActivity());
        editTexturl = view.findViewById(R.id.pasteText1);
        editTexturl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The keyboard is hidden only when the field becomes empty; typing or pasting
                // leaves it open.
                if (editTexturl.getText().toString().length() == 0) {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //Find the currently focused view, so we can grab the correct window token from it.
                    View view = getActivity().getCurrentFocus();
                    //If no view currently has focus, create a new one, just so we can grab a window token from it
                    if (view == null) {
                        view = new View(getContext());
                    }
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        go = view.findViewById(R.id.go);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Click_On_Manual_PasteLink_Go_Button_Click", v.getId(),
                        "AN_Manual_download_go");
                // Empty input is checked before the network; only when both pass does the progress
                // dialog open, and it stays up until dismissProgressDialog is called.
                if (editTexturl.getText().toString().isEmpty()) {
                    showMessage("Empty URL");
                } else if (!AppUtils.isNetworkConnected(getActivity())) {
                    showMessage("Please check your network");
                } else {
                    showProgressDialog();
                    BackgroundRunningService.startDownloadingLink(v.getContext(),
                            editTexturl.getText().toString(), true);

                }

            }
        });

        ImageView settinImageView = view.findViewById(R.id.ic_setting);
        settinImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "SettingPage", view.getId(),
                        "AN_Setting_Page");

                // The full-screen ad is requested before the settings screen opens.
                AHandler.getInstance().showFullAds(getActivity(), false);
                startActivity(new Intent(getActivity(), SettingFragmentActivity.class));

            }
        });

        // This can hand the adapter a null list; the load started in onResume passes the real one
        // in through setDownloadList.
        mAdapter = new DownloadFileListAdapter(downloadList, this);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onPauseDownload(int position) {
        // Ignores a list that was never filled or has shrunk since the row was bound.
        if (downloadList == null || position >= downloadList.size()) {
            return;
        }
        DownloadingMediaInfo downloadingMediaInfo = downloadList.get(position);
        Log.d("ProgressFragment", "Test onPauseDownload.." + downloadingMediaInfo.getDownloadingId());
        // Pause and resume act on the downloader id stored in the item.
        PRDownloader.pause(downloadingMediaInfo.getDownloadingId());
    }

    @Override
    public void onResumeDownload(int position) {
        if (downloadList == null || position >= downloadList.size()) {
            return;
        }
        DownloadingMediaInfo downloadingMediaInfo = downloadList.get(position);
        Log.d("ProgressFragment", "Test onPauseDownload resume.." + downloadingMediaInfo.getDownloadingId());

        PRDownloader.resume(downloadingMediaInfo.getDownloadingId());
    }

    @Override
    public void onRemoveDownload(int position) {
        if (downloadList == null || position >= downloadList.size()) {
            return;
        }
        DownloadingMediaInfo downloadingMediaInfo = downloadList.get(position);

        // Completed items exist only in the saved list, so removing one rewrites the preference.
        // Unfinished items are cancelled by their id instead.
        if(downloadingMediaInfo.isCompleted()){
            // The list read back holds fresh instances, so remove finds the stored copy through
            // equals.
            List<DownloadingMediaInfo> downloadFinishList = AppPreference.getList(getContext(),
                    "progress_key_pref", DownloadingMediaInfo.class);
            // With no saved list, an empty one is written back.
            if (downloadFinishList == null) {
                downloadFinishList = new ArrayList<>();
            }
            downloadFinishList.remove(downloadingMediaInfo);
            AppPreference.saveList(getContext(), "progress_key_pref", downloadFinishList);

        }else {
            PRDownloader.cancel(downloadingMediaInfo.getDownloadingId());
        }

        // ClipBoardService is told and the adapter refreshed only when the item was really in the
        // in-memory list.
        if (downloadList.remove(downloadingMediaInfo)) {
            ClipBoardService.removeDownloadingItem(getContext(), downloadingMediaInfo);

            updateAdapter();
        }
    }

    @Override
    public void onViewDownload(int position) {
        if (downloadList == null || position >= downloadList.size()) {
            return;
        }
        DownloadingMediaInfo downloadingMediaInfo = downloadList.get(position);

        // Opens EditImageActivity with the item's file path and its date as a string, tagged with
        // "PROGRESS_FRAGMENT" as the caller.
        getActivity().startActivity(EditImageActivity.getNewIntent(getActivity(), false,
                downloadingMediaInfo.getDownloadFilePath(), "PROGRESS_FRAGMENT", String.valueOf(downloadingMediaInfo.getDate()), false , false ));

    }

    @Override
    public void onPlayDownload(int position) {
        if (downloadList == null || position >= downloadList.size()) {
            return;
        }
        DownloadingMediaInfo downloadingMediaInfo = downloadList.get(position);

        // The argument order differs from the view action: for VideoActivity the date comes before
        // the file path.
        getActivity().startActivity(VideoActivity.getNewIntent(getActivity(), true,
                String.valueOf(downloadingMediaInfo.getDate()), downloadingMediaInfo.getDownloadFilePath(), "PROGRESS_FRAGMENT", true, false,
                "progress"));
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("ProgressFragment", "Test onStart..");

        // Registered in onStart and cleared in onStop, so callbacks arrive only while the fragment
        // is started; items saved as finished during that gap appear through the reload in
        // onResume.
        ClipBoardService.setDownloadingListener(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        ClipBoardService.setDownloadingListener(null);
    }

    @Override
    public void onProgress(DownloadingMediaInfo downloadingMediaInfo) {
        prepareDownloadData(downloadingMediaInfo);

    }

    @Override
    public void onComplete(List<DownloadingMediaInfo> downloadList) {
        // Takes the caller's list object itself, so later add, clear and remove calls here change
        // that same list.
        this.downloadList = downloadList;
        updateAdapter();

    }

    @Override
    public void dismissProgressDialog() {
        // Closes the dialog opened by the Go button, then clears the URL field.
        super.hideProgressDialog();
        if (editTexturl != null) {
            editTexturl.setText("");
        }
    }

    private void loadDownloadedList() {
        try {
            // Runs on the thread pool so the load does not queue behind other tasks on the default
            // serial executor; an exception while starting it is ignored and the list stays as it
            // was.
            new FetchDownloadedListAsyncTask(new WeakReference<>(this))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        } catch (Exception exception) {

        }
    }

    private void onPostExecute(List<DownloadingMediaInfo> downloadFinishList) {
        // Posted so the refresh indicator changes on the UI thread after pending layout.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // A null or empty saved list keeps the current list, live entries included. Otherwise the
        // list is cleared and refilled with saved items only, so in-progress entries vanish until
        // their next onProgress adds them back.
        if (downloadFinishList != null && downloadFinishList.size() > 0) {
            if (downloadList == null) {
                downloadList = new ArrayList<>();
            } else {
                downloadList.clear();
            }
            // Filling the existing object keeps the instance the adapter already holds.
            downloadList.addAll(downloadFinishList);
        }

        updateAdapter();


    }

    private void onPreExecute() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Example: with [A completed, B at 30%], an update for B at 55% finds index 1 with B
     * unfinished, so B becomes 55 and only row 1 is redrawn. An update for a new C gets index -1
     * and is inserted at the top with a full refresh. An update matching the completed A is also
     * inserted at the top, so both entries show.
     */
    private void prepareDownloadData(DownloadingMediaInfo downloadingMediaInfo) {
        if (downloadList == null) {
            downloadList = new ArrayList<>();
        }
        DownloadingMediaInfo temp = null;
        int index = downloadList.indexOf(downloadingMediaInfo);
        if (index != -1) {
            temp = downloadList.get(index);
        }
        System.out.println("ProgressFragment.prepareDownloadData.." + downloadList.size() + "   "+index);

        if (temp == null || temp.isCompleted()) {
            downloadList.add(0, downloadingMediaInfo);

            updateAdapter();
        } else {
            System.out.println("ProgressFragment.prepareDownloadData.." + downloadingMediaInfo.getProgress());
            temp.setProgress(downloadingMediaInfo.getProgress());
            // Keeps a matched entry marked unfinished while updates arrive.
            temp.setCompleted(false);

            updateNoDataVisibility();
            if (mAdapter != null) {
                // A single-row change avoids rebinding the whole list on each percentage update.
                mAdapter.notifyItemChanged(index);
            }
        }
    }
    private void updateNoDataVisibility() {
        // The empty-state text shows for a null list as well as an empty one.
        txt_nodata.setVisibility(downloadList == null || downloadList.size() <= 0 ? View.VISIBLE : View.GONE);
    }

    private void updateAdapter() {
        updateNoDataVisibility();
        // mAdapter is null until onViewCreated has run.
        if (mAdapter != null) {
            mAdapter.setDownloadList(downloadList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ripple starts when Interceptor reports a new-message alert or notification access is
        // not granted.
        startRippleAnimation();

        // Set again on every resume, replacing the previous listener.
        imageViewWhatsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Whats_DeleteFeature", view.getId(),
                        "AN_Home_fragment_WHats_Delete_button_click");
                Interceptor.engage(getActivity());
                mRipplePulseLayout.stopRippleAnimation();

            }
        });



        // Every resume reloads from preferences, which also shows the refresh indicator.
        onRefresh();
    }

    public void startRippleAnimation() {
        if (Interceptor.isNewMessageAlert(getActivity()) || !Interceptor.isNotificationAccessGranted(getActivity())) {
            Log.d("ProgressFragment", "Test onResume...progress...");
            mRipplePulseLayout.startRippleAnimation();


        }
    }

    @Override
    public void onRefresh() {
        loadDownloadedList();
    }

    /**
     * Static and holding only a WeakReference, so a pending load does not keep the fragment alive.
     */
    public static class FetchDownloadedListAsyncTask extends AsyncTask<String, Void, List<DownloadingMediaInfo>> {

        private final WeakReference<ProgressFragment> weakReference;

        private FetchDownloadedListAsyncTask(WeakReference<ProgressFragment> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            weakReference.get().onPreExecute();
        }

        @Override
        public List<DownloadingMediaInfo> doInBackground(String... strings) {
            List<DownloadingMediaInfo> downloadFinishList = null;
            // getContext() is null once the fragment is detached; nothing is read then and null is
            // returned.
            Context activity = weakReference.get().getContext();
            if (activity != null) {
                downloadFinishList = AppPreference.getList(activity,
                        "progress_key_pref", DownloadingMediaInfo.class);
                // Lists of zero or one item need no sort.
                if (downloadFinishList != null && downloadFinishList.size() > 1) {
                    Collections.sort(downloadFinishList, new Comparator<DownloadingMediaInfo>() {
                        @Override
                        public int compare(DownloadingMediaInfo downloadingMediaInfo,
                                           DownloadingMediaInfo downloadingMediaInfo1) {
                            // Swapping the arguments sorts newest first: for dates 100 and 200,
                            // compare(100, 200) returns Long.compare(200, 100) = 1, so the item
                            // dated 200 goes first.
                            return Long.compare(downloadingMediaInfo1.getDate(), downloadingMediaInfo.getDate());
                        }
                    });
                }
            }
            return downloadFinishList;
        }

        @Override
        public void onPostExecute(List<DownloadingMediaInfo> downloadFinishList) {
            super.onPostExecute(downloadFinishList);
            // The result reaches the fragment only if it is still reachable; this runs on the main
            // thread.
            if (weakReference.get() != null) {
                weakReference.get().onPostExecute(downloadFinishList);
            }
        }

    }
}
