/*
 * Shows a two-page pager for chat and media results, gated behind notification-listener access,
 * and keeps a radio group and the pager in step. onCreateView builds the adapter, then either
 * sends the user to the listener settings or attaches the adapter at once. When the settings
 * screen returns, onActivityResult attaches the adapter late if access was granted. ChatService
 * and MediaDetectorService are started and Interceptor.reset runs on every view creation. Once the
 * pager has an adapter, later activity results are forwarded to ChatActivity.onPageResult.
 */
package com.ralrovo.dashboard.ui.wadelete

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.developer.whatsdelete.activity.ChatActivity
import com.developer.whatsdelete.adapter.ChatViewPagerAdapter
import com.developer.whatsdelete.delegate.Interceptor
import com.developer.whatsdelete.service.ChatService
import com.developer.whatsdelete.service.MediaDetectorService
import com.ralrovo.socialvideo.R
import com.ralrovo.whatsappstatus.helper.MediaPreferences

/**
 * Hosts the chat and media tabs. The pager is wired only once ChatService has
 * notification-listener access.
 */
class WaDeleteFragment : Fragment() {
    var rb_chat: RadioButton? = null
    var rb_media: RadioButton? = null
    private var tabcountvideo = false
    /**
     * Has no adapter until access is granted; onActivityResult uses a null adapter to tell the
     * first grant apart from later results.
     */
    private var pager: ViewPager? = null
    private var preferences: MediaPreferences? = null
    private var adapter: ChatViewPagerAdapter? = null
    var radio_group_wa_delete: RadioGroup? = null
    /**
     * Request code for the settings screen; onActivityResult matches it to know the user is
     * returning from there.
     */
    private val SETTINGS_RESULT = 1234


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_wa_delete, container, false)
        pager = view.findViewById(R.id.pager)
        preferences = MediaPreferences(activity)
        rb_chat = view.findViewById(R.id.rb_chat)
        rb_media = view.findViewById(R.id.rb_media)
        radio_group_wa_delete = view.findViewById(R.id.radio_group_wa_delete)

        // Built even without access, so onActivityResult can attach this same instance later; tab
        // titles come from the tabTitles array.
        adapter = ChatViewPagerAdapter(
            childFragmentManager,
            resources.getStringArray(R.array.tabTitles)
        )

        // Without access the pager is left empty and the settings screen is opened with
        // SETTINGS_RESULT.
        if (!isNotificationAccessGranted()) {
            askNotificationPermission(SETTINGS_RESULT)
        } else {
            pager!!.adapter = adapter
            pager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    println("onscrool 1 gfhafHga $position")
                }

                override fun onPageSelected(position: Int) {
                    // Page 0 checks the chat button and page 1 the media button; other positions
                    // leave the group as it is. The radio listener below moves the pager back, but
                    // checking an already-checked button does not notify again, so the two
                    // listeners do not loop.
                    when (position) {
                        0 -> {
                            rb_chat?.setChecked(true);
                        }

                        1 -> {
                            rb_media?.setChecked(true);
                        }

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        // Both services are started whether or not access is granted.
        requireActivity().startService(Intent(requireActivity(), ChatService::class.java))
        requireActivity().startService(Intent(requireActivity(), MediaDetectorService::class.java))
        Interceptor.reset(requireActivity())

        // The second lambda parameter is the id of the newly checked button, not a boolean:
        // rb_chat maps to page 0 and rb_media to page 1, both with a smooth scroll.
        radio_group_wa_delete?.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                R.id.rb_chat -> {
                    pager?.setCurrentItem(0, true)
                }

                R.id.rb_media -> {
                    pager?.setCurrentItem(1, true)
                }

            }
        }
        return view
    }

    /**
     * DashboardActivity hands on the results of what the chat and media pages start on it; they
     * reach the pages as in ChatActivity. Without notification access there are no pages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All four conditions must hold: the request is the settings one, the view still exists,
        // no adapter is attached yet (so the listener is added only once), and access is now
        // granted. If the user returns without granting, nothing happens and the pager stays
        // empty; any other result reaches ChatActivity.onPageResult only while an adapter is
        // attached.
        if (requestCode == SETTINGS_RESULT && pager != null && pager!!.adapter == null && isNotificationAccessGranted()) {
            pager!!.adapter = adapter
            // Adds a listener rather than replacing one, and reacts only to page selection.
            pager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> rb_chat?.setChecked(true)
                        1 -> rb_media?.setChecked(true)
                    }
                }
            })
        } else if (pager?.adapter != null) ChatActivity.onPageResult(adapter, pager!!.currentItem, requestCode, resultCode, data)
    }

    /**
     * Opens the system notification-listener settings screen for a result; the user's choice is
     * picked up in onActivityResult under the given request code.
     */
    fun askNotificationPermission(requestCode: Int) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startActivityForResult(
                Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                requestCode
            )
        } else {
            startActivityForResult(
                Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                requestCode
            )
        }
    }

    /**
     * Reads the secure setting that lists enabled notification listeners and checks whether it
     * contains ChatService's flattened component name, of the form package/ClassName. A missing
     * setting counts as not granted. requireActivity throws if the fragment is detached.
     */
    fun isNotificationAccessGranted(): Boolean {
        val cn = ComponentName(requireActivity(), ChatService::class.java)
        val flat: String? = Settings.Secure.getString(
            requireActivity().contentResolver,
            "enabled_notification_listeners"
        )
        return flat != null && flat.contains(cn.flattenToString())
    }
}
