/*
 * Plays a slideshow of image files, one per story segment, and closes when the list is empty or
 * the last segment ends. fetchAndSetStories hands a listener to FilesHelper; when the file list
 * arrives, the progress view is sized to the list, given the duration from MediaPreferences, and
 * started, and the image at the current index is shown. The progress view then calls onNext,
 * onPrev and onComplete, which move the shared count index through finallist and decode the
 * matching file.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.helper.FilesHelper;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import java.io.File;
import java.util.ArrayList;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class StoryActivity extends BaseActivity implements StoriesProgressView.StoriesListener {

    @BindView(R.id.stories)
    public StoriesProgressView spv;


    @BindView(R.id.image)
    public ImageView image;

    /**
     * Holds the list delivered by FilesHelper; it replaces this initial empty list, and onNext and
     * onPrev read from it.
     */
    private ArrayList<File> finallist = new ArrayList<>();
    private MediaPreferences mediaPreferences;

    /**
     * Index into finallist of the image on screen; it starts at 0, so the first decoded file is
     * the first in the list.
     */
    private int count;


    private void fetchAndSetStories() {
        FilesHelper filesHelper = new FilesHelper(StoryActivity.this, new HelperListener() {
            @Override
            public void onHelperFinished(ArrayList<File> files) {
                finallist = files;
                // An empty list ends the activity at once, before the progress view is given a
                // count of zero.
                if (files.isEmpty()) {
                    finish();
                    return;
                }
                spv.setStoriesCount(files.size());
                // Each segment's length comes from the service-time preference, so all segments
                // share the same duration.
                spv.setStoryDuration(mediaPreferences.getServiceTime());
                spv.setStoriesListener(StoryActivity.this);
                spv.startStories();
                image.setImageBitmap(BitmapFactory.decodeFile(files.get(count).getAbsolutePath()));
            }
        });
        filesHelper.loadHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_case);
        ButterKnife.bind(this);


        mediaPreferences = new MediaPreferences(StoryActivity.this);


        fetchAndSetStories();

    }

    @Override
    public void onNext() {
        image.setImageBitmap(BitmapFactory.decodeFile(finallist.get(++count).getAbsolutePath()));
    }

    @Override
    public void onPrev() {
        // Stepping back from index 0 is ignored, so the image stays on the first file instead of
        // reading index -1.
        if (count - 1 < 0) return;
        image.setImageBitmap(BitmapFactory.decodeFile(finallist.get(--count).getAbsolutePath()));
    }

    @Override
    public void onComplete() {
        finish();
    }

}
