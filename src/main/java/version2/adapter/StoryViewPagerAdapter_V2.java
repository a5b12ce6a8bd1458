/*
 * Supplies the two tabs of WaStatusActivity: position 0 is the recent-statuses fragment and
 * position 1 the saved one, titled RECENT and SAVED for the TabLayout.
 */
package version2.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import version2.fragment.WAStatusRecent;
import version2.fragment.WAStatusSaved;

public class StoryViewPagerAdapter_V2 extends FragmentPagerAdapter {

    public static final int COUNT_ITEMS = 2;
    /**
     * Each adapter creates its two fragments once and returns the same instances on every getItem
     * call.
     */
    private WAStatusRecent waStatusFragment =  new WAStatusRecent();
    private WAStatusSaved waStatusSaved =  new WAStatusSaved();

    public StoryViewPagerAdapter_V2(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override public Fragment getItem(int position) {
        if (position == 0) {
            return waStatusFragment;
        } else if(position == 1) {
            return waStatusSaved;
        }
        // Not reached while getCount limits positions to 0 and 1.
        return null;
    }

    @Override public int getCount() {
        return COUNT_ITEMS;
    }

    @Nullable @Override public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "RECENT";
        } else if(position == 1) {
            return "SAVED";
        }
        return "";
    }
}
