/*
 * Opens a pager over the file list that was stored in the singleton before this activity starts,
 * draws each page with Picasso, and keeps the name-and-position caption in step with the current
 * page. A private Picasso instance with the video handler draws video thumbnails and is shut down
 * in onDestroy.
 */
package com.ralrovo.dashboard.ui.wastatus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.developer.whatsdelete.utils.VideoRequestHandler;
import com.ralrovo.socialvideo.R;
import com.ralrovo.socialvideo.databinding.ActivityStatusDetailBinding;
import com.ralrovo.socialvideo.databinding.RowImgslideImgdetailBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the status tapped in WAStatusListAdapter and pages through the whole list it came from
 * (AllMediaListingImage_singleton), starting at "selectedPos".
 */
public class StatusPriviewActivity extends AppCompatActivity {

    private ActivityStatusDetailBinding binding;
    private ArrayList<File> files;
    private Picasso picassoInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatusDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        files = AllMediaListingImage_singleton.getInstance().getAllStatusFiles();
        // Built for this activity alone, so onDestroy can shut it down; image pages use the
        // default Picasso, which stays untouched.
        picassoInstance = new Picasso.Builder(getApplicationContext()).addRequestHandler(new VideoRequestHandler()).build();

        binding.viewPagerImgDetail.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RowImgslideImgdetailBinding page = RowImgslideImgdetailBinding.inflate(getLayoutInflater(), container, false);
                // The extension test is case-sensitive, so only paths ending in lowercase .mp4 go
                // to the video handler, and everything else is loaded as an image file.
                String path = files.get(position).getPath();
                // Videos show their thumbnail, as in the list.
                if (path.endsWith(".mp4")) {
                    picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + path).placeholder(R.drawable.ic_placeholder_video).into(page.imgDetail);
                } else {
                    Picasso.get().load(new File(path)).placeholder(R.drawable.ic_placeholder_image).into(page.imgDetail);
                }
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pairs with the addView in instantiateItem: the pager destroys off-screen pages
                // and builds them again when they come back.
                container.removeView((View) object);
            }
        });
        binding.viewPagerImgDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int selected = 0;
        try {
            // A missing extra gives null, and Integer.parseInt(null) throws NumberFormatException,
            // so the pager then starts at page 0.
            selected = Integer.parseInt(getIntent().getStringExtra("selectedPos"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // ViewPager clamps the index to the adapter's range, so an out-of-range position lands on
        // the first or last page; false skips the scroll animation.
        binding.viewPagerImgDetail.setCurrentItem(selected, false);
        // When the start page is 0, the current item does not change, so onPageSelected never
        // fires for it; setting the caption here covers that case, using the clamped index.
        showTitle(binding.viewPagerImgDetail.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        if (picassoInstance != null) {
            picassoInstance.shutdown();
        }
        super.onDestroy();
    }

    private void showTitle(int position) {
        // Guards the empty list, where getCurrentItem is 0 but there is no file at that index.
        if (position < files.size()) {
            binding.divTv.setText(files.get(position).getName() + "  " + (position + 1) + "/" + files.size());
        }
    }
}
