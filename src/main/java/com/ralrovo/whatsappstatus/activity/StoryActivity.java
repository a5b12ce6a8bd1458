/*
 * Plays the files found by FilesHelper as a timed image slideshow, with StoriesProgressView
 * driving the steps. onCreate starts the file load. Its callback stores the list and closes the
 * screen when the list is empty. Otherwise it gives the progress bar one segment per file and the
 * per-story time from MediaPreferences. The listener methods then move the shared index count
 * forward or back and decode the matching file into the ImageView, and the activity closes when
 * the last segment completes.
 */
package com.ralrovo.whatsappstatus.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.HelperListener;

import java.io.File;
import java.util.ArrayList;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class StoryActivity extends BaseActivity implements StoriesProgressView.StoriesListener {

    private StoriesProgressView spv;
    private MediaPreferences mediaPreferences;
    private ArrayList<File> finallist = new ArrayList<>();
    /**
     * Index into finallist of the file on screen; it starts at 0 and is shared by the load
     * callback, onNext and onPrev.
     */
    private int count;
    private ImageView image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_case);
        spv = findViewById(R.id.stories);
        image = findViewById(R.id.image);
        mediaPreferences = new MediaPreferences(this);
        new FilesHelper(new HelperListener() {
            @Override
            public void onHelperFinished(ArrayList<File> files) {
                finallist = files;
                // Returning here avoids setting a story count of zero and reading files.get(0)
                // from an empty list.
                if (files.isEmpty()) {
                    finish();
                    return;
                }
                spv.setStoriesCount(files.size());
                spv.setStoryDuration(mediaPreferences.getServiceTime());
                spv.setStoriesListener(StoryActivity.this);
                spv.startStories();
                image.setImageBitmap(BitmapFactory.decodeFile(files.get(count).getAbsolutePath()));
            }
        }).loadHelper();
    }

    @Override
    public void onNext() {
        image.setImageBitmap(BitmapFactory.decodeFile(finallist.get(++count).getAbsolutePath()));
    }

    @Override
    public void onPrev() {
        // On the first story (count 0) the call does nothing, so count never goes below zero.
        if ((count - 1) < 0) return;
        image.setImageBitmap(BitmapFactory.decodeFile(finallist.get(--count).getAbsolutePath()));
    }

    @Override
    public void onComplete() {
        finish();
    }
}
