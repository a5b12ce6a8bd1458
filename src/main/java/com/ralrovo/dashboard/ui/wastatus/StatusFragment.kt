/*
 * Shows a two-page status pager with a radio group kept in step with it, and blocks back
 * navigation while its view exists. Selecting a page, whether by swiping or through a radio
 * button, checks the matching button and asks AHandler to show a full-screen ad. The back callback
 * is tied to the view lifecycle, so it is removed when the view is destroyed.
 */
package com.ralrovo.dashboard.ui.wastatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.ralrovo.socialvideo.R
import com.ralrovo.whatsappstatus.adapter.StoryViewPagerAdapter
import com.ralrovo.whatsappstatus.helper.MediaPreferences

import engine.app.adshandler.AHandler

class StatusFragment : Fragment() {

    private var pager: ViewPager? = null
    private var preferences: MediaPreferences? = null
    private var tabcountvideo = false
    var rb_recent: RadioButton? = null
    var rb_trending: RadioButton? = null
    var radio_group_status: RadioGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_status, container, false)
        pager = v.findViewById(R.id.pager)
        rb_recent = v.findViewById(R.id.rb_recent_status)
        rb_trending = v.findViewById(R.id.rb_trending_status)
        radio_group_status = v.findViewById(R.id.radio_group_status)
        preferences = MediaPreferences(activity)
        // Pages come from StoryViewPagerAdapter on the child fragment manager, so the page
        // fragments belong to this fragment.
        val adapter = StoryViewPagerAdapter(childFragmentManager)

        pager!!.adapter = adapter
        // setOnPageChangeListener replaces any earlier listener rather than adding another.
        pager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                println("onscrool 1 gfhafHga $position")
            }

            override fun onPageSelected(position: Int) {
                // Runs on every page change, including those caused by the radio group below, so
                // each switch between the recent and trending pages requests an ad.
                AHandler.getInstance().showFullAds(requireActivity() ,  false);
                when (position) {
                    0 -> {
                        rb_recent?.setChecked(true);
                    }

                    1 -> {
                        rb_trending?.setChecked(true);
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Custom callback for back press
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Consumes the back press and only logs it
                println("WaTrandingStatus.handleOnBackPressed hihihihih 001")
            }
        })

        // checkedId picks page 0 or page 1; the resulting onPageSelected re-checks the same
        // button, which does not fire this listener again.
        radio_group_status?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_recent_status -> {
                    pager?.setCurrentItem(0, true);
                }

                R.id.rb_trending_status -> {
                    pager?.setCurrentItem(1, true);
                }

            }
        }
        return v
    }
}
