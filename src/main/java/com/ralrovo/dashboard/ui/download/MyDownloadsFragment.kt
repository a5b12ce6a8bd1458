/*
 * Shows saved downloads as three swipeable pages (Status, No Crop and trending status), with a
 * radio group above the pager acting as tabs. onCreateView builds a ViewPagerAdapter on the child
 * fragment manager. It then wires two listeners that keep the pager and the buttons in step: a
 * page change checks the matching button and asks AHandler for a full-screen ad, and checking a
 * button scrolls the pager to that button's page.
 */
package com.ralrovo.dashboard.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralrovo.socialvideo.R
import com.ralrovo.whatsappstatus.fragment.SavedImageStory
import com.ralrovo.whatsappstatus.fragment.SavedTrandingGallery

import engine.app.adshandler.AHandler

import nocropdp.OurCreation

class MyDownloadsFragment : Fragment() {
    private var TYPE: String? = null
    private var viewPager: ViewPager? = null
    private var mPagerAdapter: PagerAdapter? = null
    var rb_status: RadioButton? = null
    var rb_nocrop: RadioButton? = null
    var rb_trending: RadioButton? = null
    var radio_group_download: RadioGroup? = null
     /**
      * Hands out three page fragments by position; each fragment is created once along with the
      * adapter and returned again whenever its position is requested.
      */
     class ViewPagerAdapter(manager: FragmentManager?, _pageCount: Int) :
         FragmentPagerAdapter(manager!!) {
         /**
          * Page count comes from the constructor; a value above 3 would make getPageTitle index
          * past the three titles.
          */
         private var pageCount: Int
        private val titles = arrayOf("Status", "No Crop","Tranding Status")
        private val imageStory = SavedImageStory()
        private val ownGallary = OurCreation()
        private var savedTrandingGallery = SavedTrandingGallery()
        /**
         * The pager only asks for positions below getCount, so with the count of 3 set in
         * onCreateView only branches 0 to 2 are used.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    imageStory
                }
                1 -> {
                    ownGallary
                }
                2->{
                    savedTrandingGallery
                }
                else -> {
                    null!!
                }
            }
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        init {
                pageCount = _pageCount

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    )
            : View {
        val root = inflater.inflate(R.layout.fragment_my_download, container, false)

        viewPager = root.findViewById<View>(R.id.pager) as ViewPager
        rb_status = root.findViewById<RadioButton>(R.id.rb_status)
        rb_nocrop = root.findViewById<RadioButton>(R.id.rb_nocrop)
        rb_trending = root.findViewById<RadioButton>(R.id.rb_trending)
        radio_group_download = root.findViewById<RadioGroup>(R.id.radio_group_download)
        // Uses the child fragment manager because the pages live inside this fragment; the count
        // of 3 matches the three getItem branches and the three titles.
        mPagerAdapter = ViewPagerAdapter(childFragmentManager, 3)
        viewPager?.adapter = mPagerAdapter
        viewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {
            }

            // Runs both for swipes and for the radio listener's setCurrentItem calls, so each page
            // change requests a full-screen ad before checking the matching button.
            override fun onPageSelected(i: Int) {
                AHandler.getInstance().showFullAds(requireActivity(), false)
                when (i) {
                    0 -> {
                        rb_status?.setChecked(true)
                    }
                    1 -> {
                        rb_nocrop?.setChecked(true)
                    }
                    2 -> {
                        rb_trending?.setChecked(true)
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        // Maps checked ids to positions 0 to 2; when onPageSelected checks a button, this listener
        // targets the page already shown.
        radio_group_download?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.rb_status ->{
                    viewPager?.setCurrentItem(0, true)
                }


                R.id.rb_nocrop ->{
                    viewPager?.setCurrentItem(1, true)
                }
                R.id.rb_trending ->{
                    viewPager?.setCurrentItem(2, true)
                }
            }
        })

        return root
    }







}
