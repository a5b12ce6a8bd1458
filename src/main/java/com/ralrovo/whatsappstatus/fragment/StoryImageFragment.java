/*
 * Shows status images in a two-column staggered grid and lets the user multi-select them to save
 * or share. Loading takes one of two paths. On Android 11 and later, a document tree that the user
 * grants through the system picker is saved in MediaPreferences and then listed by
 * LoadListAsyncTask. Older versions start FilesHelper with this fragment as its HelperListener,
 * and onHelperFinished turns the file list into the grid. Both paths end by installing a new
 * DashboardStoriesAdapter, whose long-click and selection callbacks open the contextual ActionMode
 * and keep selected_counter and its title in step. Saving and sharing also split by version: newer
 * versions stream content URIs, older ones copy file paths.
 */
package com.ralrovo.whatsappstatus.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.ralrovo.whatsappstatus.adapter.DashboardStoriesAdapter;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.ralrovo.whatsappstatus.modelClass.MediaModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.galrifen.universal.helper.SimpleEvent;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements HelperListener so it can receive plain file lists on older platforms, and
 * AdapterCallBack so the grid adapter can report long clicks and selection counts.
 */
public class StoryImageFragment extends Fragment implements HelperListener, AdapterCallBack {

    private static final String TAG = "StoryImageFragment";

    /**
     * Filled only by onHelperFinished; the document-tree path builds its own list in
     * doInBackground and gives that list to the adapter instead.
     */
    List<MediaModel> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private DashboardStoriesAdapter mAdapter;
    private TextView tv_no_status;
    private RelativeLayout rl_no_data_found;
    /**
     * Visible from creation until a load finishes on either path.
     */
    private ProgressBar progress_bar;
    private RelativeLayout rlFetchImg;
    private TextView tv_allow_button;

    private MediaPreferences preferences;
    /**
     * Count shown in the action mode title as "Selected: n"; set back to zero whenever selection
     * ends.
     */
    private int selected_counter = 0;
    /**
     * Kept so onDestroy can cancel a tree listing that is still running.
     */
    private LoadListAsyncTask asyntask;
    private ActionModeCallBack actionModeCallBack;
    /**
     * Non-null only while the contextual selection bar is open; onDestroyActionMode and
     * disableSelection set it back to null.
     */
    protected ActionMode mActionMode = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.all_post);
        tv_no_status = (TextView)view.findViewById(R.id.tv_no_status);

        rl_no_data_found = (RelativeLayout)view.findViewById(R.id.rl_no_data_found);
        rlFetchImg = view.findViewById(R.id.rl_fetch_img);
        tv_allow_button=view.findViewById(R.id.tv_allow_button);
        progress_bar=view.findViewById(R.id.progress_bar);
        preferences=new MediaPreferences(getActivity());
        rl_no_data_found.setVisibility(View.GONE);
        progress_bar.setVisibility(View.VISIBLE);
        // On Android 11 and later, files are read only through a previously granted document tree,
        // recorded by the getFileImage flag. Without that flag, the permission prompt layout stays
        // visible and nothing loads until the user taps allow.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            if(preferences.getFileImage()){
                Log.d(TAG, "Hello onClick sjfgfsjdhfgksah 008");
                rlFetchImg.setVisibility(View.GONE);
                fetchFile(this);
            }else {
                rlFetchImg.setVisibility(View.VISIBLE);
            }
        }else {
            // Older versions need no tree grant, so they load immediately.
            rlFetchImg.setVisibility(View.GONE);
            fetchFile(this);

        }
        // Opens the system folder picker; the choice comes back in onActivityResult with request
        // code 101.
        tv_allow_button.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Hello onClick sjfgfsjdhfgksah");
                StoryImageFragment.this.getAllFile();

            }
        }));

        return view;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "Hello onCreateView oopsss 0003");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "Hello onCreateView oopsss 0002");
        Log.d(TAG, "Hello dowloadFiles test opopop 002");
        // Clears any selection left over when the fragment returns to the foreground, finishing an
        // open action mode.
        disableSelection();
    }

    @Override
    public void onHelperFinished(ArrayList<File> fileList) {
        // Null or empty input shows the empty-state layout and leaves any existing adapter in
        // place.
        progress_bar.setVisibility(View.GONE);
        if (fileList == null || fileList.size() <= 0) {
            rl_no_data_found.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<File> temp = new ArrayList<>();
        // Only paths ending exactly in lowercase .jpg are kept, so .JPG or .mp4 files from the
        // helper are dropped.
        for (File file : fileList) {
            if (file.getAbsolutePath().endsWith(".jpg")) {
                temp.add(file);
            }
        }
        // Compares this count with the one stored on the previous load. Equal counts set the flag
        // true and any change sets it false; the new count is then stored. For example, a stored 5
        // and 7 jpgs now gives false and stores 7.
        if (preferences.getnewstoryimage()==temp.size()){
            preferences.setgalleryimagecountbool(true);
        }else {
            preferences.setgalleryimagecountbool(false);
        }
        preferences.setnewstoryimage(temp.size());

        list.clear();
        for (File file1 : temp) {
            MediaModel model = new MediaModel();
            model.setFileName(file1.getName());
            model.setFilePath(file1.getAbsolutePath());
            model.setAbsoluteFile(file1.getAbsoluteFile());
            // Uri parsed from the raw absolute path, so it carries no file scheme.
            model.setdFileUri(Uri.parse(file1.getAbsoluteFile().toString()));

            model.setDateTime(file1.lastModified());
            list.add(model);
        }

        if (list.size() >= 1) {
            rl_no_data_found.setVisibility(View.GONE);

        } else {
            rl_no_data_found.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each load instead of updating the old one, so any selection
        // state held in the previous adapter is discarded.
        mAdapter = new DashboardStoriesAdapter(getActivity(), list, this);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * With true, the loop sets selected_counter to the number of entries in list; for example, 4
     * images give the title "Selected: 4". With false the counter is zero. The adapter is then
     * told to mark or clear every item.
     */
    public void selectAll(boolean value) {
        if (value) {
            selected_counter = 0;
            for (MediaModel item : list) {
                selected_counter++;
            }
        } else {
            selected_counter = 0;
        }
        setPageTitle(selected_counter);
        mAdapter.selectUnSelctAll(value);
    }

    /**
     * Refreshes the action mode title with the current count; nothing visible changes when no
     * action mode is open.
     */
    private void enableSelection() {
        System.out.println("TestListener.getLongClickSelected oo1: ");
        setPageTitle(selected_counter);
        if (mActionMode != null) {
        }
    }

    /**
     * Ends multi-select by zeroing the counter, finishing the action mode if one is open, and
     * dropping the reference. If finish triggers onDestroyActionMode, that callback nulls
     * mActionMode before calling back here, so the nested call does not finish again.
     */
    public void disableSelection() {
        Log.d(TAG, "Hello disableSelection fdsafsa");
        selected_counter = 0;
        setPageTitle(0);
        if (mActionMode != null) {
            mActionMode.finish();
        }
        this.mActionMode = null;
    }

    /**
     * Called by the adapter on a long press; starts the contextual action bar with a fresh
     * ActionModeCallBack and shows the current count.
     */
    @Override
    public void getLongClickSelected(boolean isMultiSelect, int position) {
        if (getActivity() != null) {
            actionModeCallBack = new ActionModeCallBack();
        }
        mActionMode = getActivity().startActionMode(actionModeCallBack);
        enableSelection();
    }

    /**
     * The adapter passes its selected count as pos, which becomes the new counter and title.
     */
    @Override
    public void getSelected(int pos) {
        selected_counter = pos;
        setPageTitle(selected_counter);
        System.out.println("hello.getSelected test: 001testttttt" + pos);
        enableSelection();
    }

    private void setPageTitle(int selectedCount) {
        if (mActionMode != null) {
            mActionMode.setTitle("Selected: " + String.valueOf(selectedCount));
        }
    }

    /**
     * Share path before Android 11: sends every selected item as a content URI through a chooser,
     * with a generic MIME type and a store link as the text.
     */
    private void shareFile(List<MediaModel> models) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this cool app from https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        shareIntent.setType("*/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, getSelectedImageVideo(models));
        startActivity(Intent.createChooser(shareIntent, "Share File"));
    }

    /**
     * Only models flagged as selected are included. Each path becomes a content URI through the
     * FileProvider authority packageName.provider, which must be declared in the manifest or
     * getUriForFile throws.
     */
    private ArrayList<Uri> getSelectedImageVideo(List<MediaModel> models) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaModel model : models) {
            if (model.getSelected()) {
                File file = new File(model.getFilePath());
                Uri photoURI = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);
                uris.add(photoURI);
            }
        }
        return uris;
    }

    /**
     * Shares image paths directly, without a chooser; a null or empty list does nothing. Each path
     * must lie under a location that the packageName.provider FileProvider exposes.
     */
    public static void shareMutipleImages(Context context, List<String> path) {
        if (path != null && path.size() != 0) {
            ArrayList<Uri> uris = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("image/*");
            for (String filepath : path) {
                File imageFile = new File(filepath);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imageFile);
                uris.add(uri);
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            context.startActivity(shareIntent);
        }
    }

    /**
     * Copies each model's file into the app folder on a background thread. It then shows the saved
     * toast and tears down selection at once, without waiting for the copies to finish.
     */
    private void dowloadFiles(final List<MediaModel> models) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (MediaModel mediaModel : models) {
                    File file2 = null;

                    // The destination directory is resolved through AppUtils once per item.
                    file2 = new File(AppUtils.createAppDir(getActivity()));
                    System.out.println("CaseActivity.saveImage00001: " + file2.getAbsolutePath());
                    copyFileOrDirectory(mediaModel.getFilePath(), file2.getAbsolutePath());

                }
            }
        }).start();
        Toast.makeText(getContext(), getResources().getString(R.string.save_file), Toast.LENGTH_LONG).show();

        // mActionMode is expected to be non-null here, since this runs only from an action item
        // click while the mode is open.
        mActionMode.finish();
        Log.d(TAG, "Hello dowloadFiles test opopop 001");
        disableSelection();
        setPageTitle(0);
        // Also resets the adapter's own public count and long-click fields, because they are kept
        // separately from selected_counter.
        mAdapter.count = 0;
        mAdapter.isLonClick = false;
        selectAll(false);
    }

    /**
     * Recursively copies a file or folder into dstDir under the same name. A folder's children are
     * copied into dst, and a single file goes through StoryShowCaseActivity.copyFile. A sticky
     * SimpleEvent is posted after every call, nested ones included. Any exception is printed and
     * swallowed, so one failure does not stop the caller's loop.
     */
    public void copyFileOrDirectory(String srcDir, String dstDir) {
        try {

            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());
            System.out.println("my video dir " + src + " " + dst);
            if (src.isDirectory()) {

                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1);
                    System.out.println("my video dir if " + src1 + " " + dst1);
                }
            } else {
                StoryShowCaseActivity.copyFile(src, dst);
                System.out.println("my video dir else " + src.getPath() + " " + dst.getPath());
            }
            EventBus.getDefault().postSticky(new SimpleEvent(90888L));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Hello onDestroy dfasdfjahghja");

        // Cancelling with interruption means AsyncTask will not run onPostExecute against the
        // destroyed fragment's views.
        if (asyntask != null) {
            asyntask.cancel(true);
        }

    }

    /**
     * Drives the contextual action bar, whose menu holds a select-all checkbox plus save and share
     * items; closing the bar resets every piece of selection state.
     */
    private class ActionModeCallBack implements ActionMode.Callback {

        CheckBox menu_checkBox;

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            mode.getMenuInflater().inflate(R.menu.menu_new, menu);
            // The select_all item uses a CheckBox as its action view, so checking it is handled by
            // this listener rather than by onActionItemClicked.
            menu_checkBox = (CheckBox) menu.findItem(R.id.select_all).getActionView();
            menu_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        selectAll(isChecked);
                    } else {
                        selectAll(isChecked);

                        // Unchecking also zeroes the adapter's count field directly.
                        mAdapter.count = 0;
                    }
                }
            });

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu needs no update.
            return false;

        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            // On Android 11 and later, saving streams each content URI; older versions copy file
            // paths.
            if (item.getItemId() == R.id.download_selected_item || item.getItemId() == R.id.select_all) {
                List<MediaModel> models;
                models = mAdapter.getmList();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (models != null) {
                        saveImageStatus(models);
                    }
                } else {
                    dowloadFiles(models);
                }

            } else if (item.getItemId() == R.id.share_item) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    List<String> imagepath;
                    // On Android 11 and later the adapter supplies the selected paths; older
                    // versions pass the whole model list, and shareFile filters it by the selected
                    // flag.
                    imagepath = mAdapter.getSeletedPath();
                    if (imagepath != null) {
                        shareMutipleImages(getActivity(), imagepath);
                    }
                } else {
                    List<MediaModel> models;
                    models = mAdapter.getmList();
                    if (models != null) {
                        shareFile(models);
                    }
                }

            }

            if (item.getItemId() != R.id.share_item) {
                item.getItemId();
            }
            // Returning false leaves the action mode open after the click; the save paths close it
            // themselves.
            return false;
        }

        /**
         * Writes each model into the app folder on a worker thread, choosing .mp4 or .jpg from the
         * path suffix. It then shows the toast and resets selection right away.
         */
        private void saveImageStatus(final List<MediaModel> models) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (MediaModel mediaModel : models) {
                        if (mediaModel.getFilePath().endsWith(".mp4")) {
                            saveVideo(mediaModel.getdFileUri(), ".mp4");
                        } else {
                            saveVideo(mediaModel.getdFileUri(), ".jpg");
                        }


                    }
                }
            }).start();
            Toast.makeText(getContext(), getResources().getString(R.string.save_file), Toast.LENGTH_LONG).show();

            mActionMode.finish();
            Log.d(TAG, "Hello dowloadFiles test opopop 001");
            disableSelection();
            setPageTitle(0);
            mAdapter.count = 0;
            mAdapter.isLonClick = false;
            selectAll(false);
            System.out.println("temp = chk1111 inputStream :  ");


        }

        /**
         * Copies the content behind imageUri into the app folder under a name made of
         * System.nanoTime plus the given extension, such as 123456789.jpg, creating the folder
         * first when it is missing. Errors, including a URI that cannot be opened, are only
         * logged.
         */
        private void saveVideo(Uri imageUri, String s) {
            Log.d("StoryShowCaseActivity", "Hello saveVideo sghfjahsgkda " + imageUri);

            try {
                String current = System.nanoTime() + s;

                File file = new File(AppUtils.createAppDir(requireActivity()));

                if (file.exists()) {
                    File myStatus = new File(file, "/" + current);
                    FileUtils.copyInputStreamToFile(requireActivity().getContentResolver().openInputStream(imageUri), myStatus);
                } else {
                    // mkdir creates only the last path segment, so the parent folder must already
                    // exist.
                    file.mkdir();
                    File myStatus = new File(file, "/" + current);
                    FileUtils.copyInputStreamToFile(requireActivity().getContentResolver().openInputStream(imageUri), myStatus);
                }
                Toast.makeText(requireActivity(), getResources().getString(R.string.saved_story), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Log.d("TAG", "saveVideo: " + e.getMessage());
            }

        }

        /**
         * Runs whenever the bar closes, whether through the done button, the back key or finish,
         * so every selection field is reset here as well.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            Log.d(TAG, "Hello dowloadFiles test opopop 003");
            mActionMode = null;
            disableSelection();
            setPageTitle(0);
            mAdapter.count = 0;
            mAdapter.isLonClick = false;
            selectAll(false);
        }

    }

    /**
     * Builds an open-document-tree request aimed at the statuses folder and starts the picker with
     * request code 101.
     */
    public void getAllFile() {
        StorageManager storageManager = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
        Intent intent = null;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Point the document picker at the WhatsApp statuses folder.
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            // On Android 11 and later, the storage volume's intent already holds a root URI in the
            // INITIAL_URI extra. Swapping /root/ for /document/ and appending the percent-encoded
            // folder path turns it into a document URI for that folder.
            String scheme = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
            scheme = scheme.replace("/root/", "/document/");
            scheme += "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
            System.out.println("FindPathActivity.onActivityResult fileUri0022bbb: " + Uri.parse(scheme));
        } else {
            // Older versions use a plain tree intent; the initial URI here is only a relative path
            // with no scheme.
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            uri = Uri.parse("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
        }

        uri = Uri.parse("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");

        System.out.println("FindPathActivity.onActivityResult fileUri00helloooo123: " + uri);
        startActivityForResult(intent, 101);
    }


    /**
     * On success, the granted tree URI is saved and the flag is set so later launches skip the
     * prompt, and loading starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Uri fileUri = data.getData();

                preferences.setFileImage(true);
                preferences.setFileUri(data.getData().toString());

                // Persist access permissions.
                final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                // Taking a persistable grant keeps access to the tree across restarts, so the
                // stored URI can still be opened later. The flags requested must be among those
                // the picker granted.
                getActivity().getContentResolver().takePersistableUriPermission(fileUri, takeFlags);
                fetchFile(this);
            }
        }
    }

    /**
     * The parameter is used only on the older path, as the FilesHelper listener; the tree path
     * uses this.
     */
    private void fetchFile(StoryImageFragment activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The task reference is stored so onDestroy can cancel it.
            asyntask = new LoadListAsyncTask(this);
            asyntask.execute();

        } else {
            rlFetchImg.setVisibility(View.GONE);
            new FilesHelper(activity).loadHelper();
        }

    }

    /**
     * Static, with a weak reference, so the task itself does not keep the fragment alive while
     * listing runs.
     */
    static class LoadListAsyncTask extends AsyncTask<Void, Void, ArrayList<MediaModel>> {
        private final WeakReference<StoryImageFragment> contextWeakReference;
        ProgressDialog progressDialog;

        LoadListAsyncTask(StoryImageFragment context) {

            this.contextWeakReference = new WeakReference<>(context);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // requireActivity throws if the fragment has already detached, so this assumes the
            // fragment is still attached when the task starts.
            progressDialog = new ProgressDialog(contextWeakReference.get().requireActivity());
            progressDialog.setMessage("Fetching...");
            progressDialog.show();
            progressDialog.dismiss();

        }

        @Override
        protected ArrayList<MediaModel> doInBackground(Void... voids) {

            // Only the direct .jpg and .mp4 children of the granted tree are listed. A
            // null return on any exception makes postDatatoAdapter leave the grid unchanged.
            ArrayList<MediaModel> all_status = new ArrayList<MediaModel>();
            try {
                StoryImageFragment context = contextWeakReference.get();
                // The grant flag is checked again because the task can run before any folder was
                // picked; in that case the prompt layout is shown again.
                if (context.preferences.getFileImage()) {
                    // View changes are posted to the view's thread, since this code runs on a
                    // background thread.
                    context.rlFetchImg.post(() -> context.rlFetchImg.setVisibility(View.GONE));
                    Uri uri = Uri.parse(context.preferences.getFileUri());
                    System.out.println("MainActivity2.fetchFile: fileSize:test001111 aaaa");
                    DocumentFile documentFile= DocumentFile.fromTreeUri(context.requireActivity(), uri);
                    System.out.println("MainActivity2.fetchFile: fileSize:test001111 bbbbb");
                    DocumentFile[] doc = documentFile.listFiles();
                    for (DocumentFile file : doc) {
                        if (file.getName() == null || !(file.getName().endsWith(".jpg") || file.getName().endsWith(".mp4"))) {
                            continue;
                        }
                        System.out.println("MainActivity2.fetchFile: fileSize:test001111 cccc");

                        MediaModel model = new MediaModel();
                        model.setFileName(file.getName());
                        // Holds the path part of the document URI, which is not a file system
                        // path.
                        model.setFilePath(file.getUri().getPath());
                        model.setdFileUri(file.getUri());
                        DocumentFile df = file.getParentFile();
                        // The date comes from the parent folder, so every entry gets the same
                        // time.
                        model.setDateTime(df.lastModified());
                        all_status.add(model);
                    }
                    System.out.println("MainActivity2.fetchFile: fileSize:test001111 dddd");

                } else {
                    context.rlFetchImg.post(() -> context.rlFetchImg.setVisibility(View.VISIBLE));
                }
                System.out.println("MainActivity2.fetchFile: fileSize:test001111 eeee");
                // The listing is also stored in preferences, even when it is empty.
                context.preferences.setStatusArraylist(all_status);
            } catch (Exception e) {
                Log.e("EntryActivity", "error fetching sticker packs", e);
                return null;
            }
            return all_status;
        }

        @Override
        protected void onPostExecute(ArrayList<MediaModel> list) {
            // Dismisses the dialog created in onPreExecute; the grid update then goes through
            // postDatatoAdapter.
            progressDialog.dismiss();
            progressDialog.cancel();
            contextWeakReference.get().progress_bar.setVisibility(View.GONE);
            postDatatoAdapter(contextWeakReference.get(), list);

        }
    }

    /**
     * Shared final step of the tree path. A null fragment or a failed listing returns early;
     * otherwise it toggles the empty-state view and installs a new adapter in the same two-column
     * staggered grid that onHelperFinished uses.
     */
    private static void postDatatoAdapter(StoryImageFragment activity, ArrayList<MediaModel> list) {
        if (activity == null || list == null) {
            return;
        }
        if (list.size() >= 1) {
            activity.rl_no_data_found.setVisibility(View.GONE);

        } else {
            activity.rl_no_data_found.setVisibility(View.VISIBLE);
        }
        System.out.println("MainActivity2.fetchFile: fileSize:test001111 " + list.size());
        activity.mAdapter = new DashboardStoriesAdapter(activity.requireActivity(), list, activity);
        activity.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        activity.recyclerView.setHasFixedSize(true);
        activity.recyclerView.setAdapter(activity.mAdapter);
    }
}
