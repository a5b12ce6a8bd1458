/*
 * Fills a pager from the gallery_both_tabs titles and links the tab bar to it, taking the tab
 * labels from getPageTitle.
 */
package nocropdp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrovo.socialvideo.R;
import com.ralrovo.socialvideo.databinding.GalleryBothLayoutBinding;
import com.ralrovo.whatsappstatus.fragment.SavedImageStory;
import com.ralrovo.whatsappstatus.fragment.VideoFragment;

/**
 * Saved files in three tabs: the saved status pictures, the saved status videos and the No Crop
 * creations.
 */
public class GalleryBothActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalleryBothLayoutBinding binding = GalleryBothLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvStatus.setText(R.string.gallery_both_title);
        String[] titles = getResources().getStringArray(R.array.gallery_both_tabs);
        // With this behaviour only the visible page is resumed, so OurCreation rescans its folder
        // when its tab is shown.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new SavedImageStory();
                } else if (position == 1) {
                    return new VideoFragment();
                }
                // Every position after 1 maps here.
                return new OurCreation();
            }

            @Override
            public int getCount() {
                // The tab count comes from the string array; beyond three titles, every extra tab
                // would also be OurCreation.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit of 2 keeps all three pages alive, so swiping between tabs does not rebuild them.
        binding.pager.setOffscreenPageLimit(2);
        binding.tabs.setupWithViewPager(binding.pager);
    }
}
