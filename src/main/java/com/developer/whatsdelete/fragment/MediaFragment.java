/*
 * Shows saved media files in a grid, with a popup that filters by type and a contextual mode for
 * sharing or deleting a selection. The presenter loads either all media or one MEDIATYPE and
 * returns the list through onMediaLoaded, which toggles the empty layout and refills the adapter.
 * A long-press starts the action mode, and taps then toggle items by name in mSelectedMedia. Share
 * builds FileProvider URIs for the selected files and sends them to a chooser. Delete opens a
 * prompt, and the selected files are removed from disk only when request code 12 returns
 * RESULT_OK. Any action click sets isActionMode, so the next onResume rebuilds the page with the
 * "all" filter and closes the mode.
 */
package com.developer.whatsdelete.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.core.content.FileProvider;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.adapter.MediaAdapter;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeleteMediaPrompt;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.base.SuperFragment;
import com.developer.whatsdelete.pojo.MediaData;
import com.developer.whatsdelete.ui.presenter.MediaPresenter;
import com.developer.whatsdelete.ui.view.MediaView;
import com.developer.whatsdelete.utils.Constants;
import com.developer.whatsdelete.utils.MEDIATYPE;
import com.developer.whatsdelete.utils.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaFragment extends SuperFragment<MediaPresenter> implements MediaView, ActionMode.Callback {
    /**
     * Created anew in onViewCreated, so each new view starts with an empty adapter until loadMedia
     * returns.
     */
    private MediaAdapter mAdapter;
    private LinearLayout parentEmpty;
    private TextView tvFilter;
    private SwipeRefreshLayout refreshLayout;
    private ActionMode actionMode = null;
    private boolean isMultiSelect = false;
    /**
     * Set by every action-item click and consumed once in onResume. This rebuilds the page when
     * the user comes back from the share chooser or the delete prompt.
     */
    private boolean isActionMode = false;
    /**
     * Selected media are kept by name. Because the bar finishes as soon as this list becomes
     * empty, the list is non-empty whenever an action item can be clicked.
     */
    private List<String> mSelectedMedia = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the refresh so that one action causes exactly one rebuild.
        if(isActionMode){
            isActionMode = false;
            refreshPage();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media, container, false);
    }
    /**
     * Pull-to-refresh always returns to the "all" filter, whatever filter was active before.
     */
    private void resetFilter() {
        tvFilter.setText(getActivity().getResources().getString(R.string.media_all));
        mPresenter.loadMedia();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize Views.
        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        parentEmpty = view.findViewById(R.id.parentEmpty);

        // The column count is read from resources, so it can differ by screen configuration.
        int gradCol_count = getActivity().getResources().getInteger(R.integer.media_grid_column);
        mAdapter = new MediaAdapter();

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), gradCol_count));
        recyclerView.setAdapter(mAdapter);

        tvFilter = view.findViewById(R.id.tvFilter);
        tvFilter.setText(getActivity().getResources().getString(R.string.media_all));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(() -> {
            resetFilter();
        });


        // The first load asks for every media type, matching the "all" label set above.
        mPresenter.loadMedia();
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Outside selection mode a single tap does nothing; only a long-press enters
                // selection.
                if (isMultiSelect) {
                    multiSelect(position);
                }


            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long-press starts the contextual mode, and every long-press toggles
                // the pressed item. The mode must exist before multiSelect, which ignores presses
                // while actionMode is null.
                if (!isMultiSelect) {
                    isMultiSelect = true;
                    if (actionMode == null) {
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(MediaFragment.this);
                    }
                }
                multiSelect(position);

            }
        }));


        // Each click opens a fresh filter popup anchored under the filter row.
        view.findViewById(R.id.ll_filter).setOnClickListener((v) ->
                showFilterPopup(v)
        );


    }
    @Override
    public MediaPresenter setupPresenter() {
        return new MediaPresenter(this, getActivity());
    }
    private void onFilterAllSelected(PopupWindow popupWindow, View view) {
        tvFilter.setText(getActivity().getResources().getString(R.string.media_all));
        mPresenter.loadMedia();
        popupWindow.dismiss();
    }
    private void hideNoMediaText() {
        parentEmpty.setVisibility(View.GONE);
    }

    /**
     * Each filter handler does the same three steps: set the label, ask the presenter for that one
     * MEDIATYPE, and dismiss the popup. The result comes back through onMediaLoaded.
     */
    private void onFilterImagesSelected(PopupWindow popupWindow, View view) {
        tvFilter.setText(getActivity().getResources().getString(R.string.media_images_only));
        mPresenter.loadMedia(MEDIATYPE.TYPE_IMAGE);
        popupWindow.dismiss();
    }

    private void onFilterVideosSelected(PopupWindow popupWindow, View view) {
        tvFilter.setText(getActivity().getResources().getString(R.string.media_video_only));
        mPresenter.loadMedia(MEDIATYPE.TYPE_VIDEO);
        popupWindow.dismiss();
    }
    private void onFilterAudioSelected(PopupWindow popupWindow, View view) {
        tvFilter.setText(getActivity().getResources().getString(R.string.media_audio_only));
        mPresenter.loadMedia(MEDIATYPE.TYPE_VOICE);
        popupWindow.dismiss();
    }

    /**
     * Toggles the item's name and updates the title count. For example, selecting two files shows
     * 2, and deselecting both finishes the mode, which resets the selection in
     * onDestroyActionMode.
     */
    private void multiSelect(int position) {

        MediaData item = mAdapter.getItem(position);
        if (item != null && actionMode != null ) {
            if (mSelectedMedia.contains(item.getName())) {
                mSelectedMedia.remove(item.getName());
            } else {
                mSelectedMedia.add(item.getName());
            }
            if (mSelectedMedia.size() > 0)
                actionMode.setTitle(getResources().getString(R.string.action_mode_item_selected, mSelectedMedia.size()));
            else {
                actionMode.setTitle("");
                actionMode.finish();
            }
            mAdapter.refreshSelectedList(mSelectedMedia);
        }
    }

    private void onFilterDocsSelected(PopupWindow popupWindow, View view) {
        tvFilter.setText(getActivity().getResources().getString(R.string.media_docs_only));
        mPresenter.loadMedia(MEDIATYPE.TYPE_DOCS);
        popupWindow.dismiss();
    }

    private void showFilterPopup(View v) {
        // A new popup is built on every call. Being focusable, it takes focus from the activity
        // while shown.
        PopupWindow popupWindow = new PopupWindow(getActivity());

        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(getActivity());


        // Inflated with no parent because the PopupWindow supplies the container once
        // setContentView is called.
        @SuppressLint("InflateParams")
        View popupView = inflater.inflate(R.layout.filter_popwindow, null);

        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setContentView(popupView);
        popupWindow.showAsDropDown(v);

        LinearLayout filterAll = popupView.findViewById(R.id.filter_all);
        LinearLayout filterImages = popupView.findViewById(R.id.filter_image);
        LinearLayout filterVideos = popupView.findViewById(R.id.filter_video);
        LinearLayout filterVoice = popupView.findViewById(R.id.filter_voice);
        LinearLayout filterDocs = popupView.findViewById(R.id.filter_docs);



        // Each listener captures this popup so the chosen filter can dismiss it after starting the
        // load.
        filterAll.setOnClickListener(v1 -> onFilterAllSelected(popupWindow, v1));

        filterImages.setOnClickListener(v12 -> onFilterImagesSelected(popupWindow, v12));


        filterVideos.setOnClickListener(v12 -> onFilterVideosSelected(popupWindow, v12));

        filterVoice.setOnClickListener(v12 -> onFilterAudioSelected(popupWindow, v12));

        filterDocs.setOnClickListener(v12 -> onFilterDocsSelected(popupWindow, v12));


    }

    /**
     * Rebuilds the page after an action: redraw the adapter, reset to the "all" filter, reload,
     * show the empty layout if the adapter has no items, and close the mode.
     */
    private void refreshPage() {

        mAdapter.refreshList();
        tvFilter.setText(getActivity().getResources().getString(R.string.media_all));
        mPresenter.loadMedia();
        if (mAdapter.getItems().size() == 0) {
            showNoMediaText();
        }
        if (actionMode != null)
            actionMode.finish();


    }
    private void showNoMediaText() {
        parentEmpty.setVisibility(View.VISIBLE);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onMediaLoaded(List<MediaData> mediaTypes) {

        // Stops the pull-to-refresh spinner that may have started this load.
        refreshLayout.setRefreshing(false);

        // An empty result shows the empty layout, but the adapter is still refilled below, so old
        // items are cleared as well.
        if (mediaTypes.size() == 0) {
            showNoMediaText();
        } else {
            hideNoMediaText();
        }
        mAdapter.refreshList(mediaTypes);
    }
    /**
     * Lets the host close the contextual bar; finish() runs onDestroyActionMode, which clears the
     * selection.
     */
    public void ActionbarVisibilty() {
        if (actionMode != null)
            actionMode.finish();
    }
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Set for any item, including unhandled ones, so onResume will rebuild the page.
        isActionMode = true;
        // Share turns each selected file into a content URI under the authority
        // "<package>.provider". getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths. The loop walks a copy of the adapter's items.
        if (item.getItemId() == R.id.menu_share) {
            ArrayList<Uri> files = new ArrayList<>();

            for (MediaData item1 : new ArrayList<>(mAdapter.getItems())) {
                if (mSelectedMedia.contains(item1.getName())) {
                    Log.d("MediaFragment", "Test onActionItemClicked file uri: file://"+item1.getPath());
                    files.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(item1.getPath())));
                }

            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi, Download this cool and fast performance  " + getActivity().getResources().getString(R.string.app_name) + " app from https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
            shareIntent.setType("image/*");

            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            startActivity(Intent.createChooser(shareIntent, "Share"));
            files.clear();
            return true;
        } else if (item.getItemId() == R.id.menu_delete) {

            // Only the first selected name is joined to the deleted-media path for the prompt. The
            // request-12 result then deletes every selected item. get(0) is safe here because an
            // empty selection has already closed the mode.
            ShowAdsWhatsDeleteMediaPrompt.start(getActivity(), Constants.getMediaDeletedPath() + mSelectedMedia.get(0));
            return true;

        }

        return false;
    }
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflates the same menu resource as ChatFragment; this resource supplies both menu_share
        // and menu_delete here.
        if (getActivity() instanceof SuperActivity) ((SuperActivity) getActivity()).setActionbarVisible(true);
        mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        isMultiSelect = false;
        mSelectedMedia = new ArrayList<>();
        mAdapter.refreshSelectedList(new ArrayList<>());

    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // setStatusBarColor exists only from Lollipop (API 21); clearing the translucent flag lets
        // the colour show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.wd_colorPrimaryDark));
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("ChatActivity.onActivityResult dana --3");
        tvFilter.setText(getActivity().getResources().getString(R.string.media_all));
        mPresenter.loadMedia();

        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                // Iterates a copy because matching items are removed from the adapter's live list
                // inside the loop.
                for (MediaData item : new ArrayList<>(mAdapter.getItems())) {
                    if (mSelectedMedia.contains(item.getName())) {
                        Constants.deleteRecursive(new File(item.getPath()));
                        mAdapter.getItems().remove(item);
                        Toast.makeText(getActivity(), R.string.image_delete, Toast.LENGTH_SHORT).show();
                    }
                }
                mAdapter.refreshList();

                tvFilter.setText(getActivity().getResources().getString(R.string.media_all));
                mPresenter.loadMedia();


                // The empty check reads the adapter's list after the removals above.
                if (mAdapter.getItems().size() == 0) {
                    showNoMediaText();
                }

                // Finishing the mode runs onDestroyActionMode, which clears the names of the
                // deleted files.
                if (actionMode != null)
                    actionMode.finish();

            }

        }
    }
    @Override
    public void onDestroy() {
        // Adds nothing beyond the default teardown, unlike ChatFragment, which reloads on destroy.
        super.onDestroy();
    }
}
