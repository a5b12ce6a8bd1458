/*
 * Runs the app's main screen: a four-page pager with a matching tab strip, a side drawer of menu
 * actions and an ad banner. onCreate sets these up in a fixed order: view binding, click
 * listeners, the in-app update check, the permission prompt, starting the chosen notification
 * service, building the tabs and adapter, and finally moving to a page named by launch extras. The
 * update check reports back through the InAppUpdateListener callbacks and onActivityResult, and
 * AHandler's launch call runs only when no update is pending or the update is declined.
 * mediaPreferences is the shared state: its radio position decides which of four services runs,
 * and it also stores the overlay permission result.
 */
package com.ralrovo.dashboard

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.app.ActivityCompat

import com.calldorado.Calldorado
import com.example.whatsdelete.adapter.CustomViewPager
import com.example.whatsdelete.listener.OnBackPressedInterface
import com.google.android.material.tabs.TabLayout
import com.ralrovo.dashboard.ui.wadelete.WaDeleteFragment
import com.ralrovo.socialvideo.R
import com.ralrovo.socialvideo.databinding.ActivityDashboardBinding
import com.ralrovo.whatsappstatus.activity.ActivitySetting
import com.ralrovo.whatsappstatus.activity.BaseActivity
import com.ralrovo.whatsappstatus.helper.MediaPreferences
import com.ralrovo.whatsappstatus.services.MyFirst
import com.ralrovo.whatsappstatus.services.MyFourth
import com.ralrovo.whatsappstatus.services.MySecond
import com.ralrovo.whatsappstatus.services.MyThird

import engine.app.adshandler.AHandler
import engine.app.adshandler.PromptHander
import engine.app.inapp.InAppUpdateManager
import engine.app.listener.InAppUpdateListener
import engine.app.server.v2.DataHubPreference
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils

/**
 * The activity is its own click listener for every drawer item, so onClick dispatches them by view
 * id, and its own update listener, so InAppUpdateManager calls back into onUpdateNotAvailable and
 * onUpdateAvailable.
 */
class DashboardActivity : BaseActivity(), InAppUpdateListener, View.OnClickListener,
    OnBackPressedInterface {

    /**
     * Created in onCreate before invokeNotification runs, which dereferences it with !!, so that
     * order must be kept.
     */
    private var mediaPreferences: MediaPreferences? = null
    /**
     * Set in onCreate; onResume and onActivityResult use it, and both run only after onCreate has
     * finished.
     */
    private lateinit var inAppUpdateManager: InAppUpdateManager

    private lateinit var binding: ActivityDashboardBinding

    /**
     * Steps after setContentView depend on one another: the pager needs its tabs and adapter from
     * addTab before callMapper can move it to a page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each listener below sends its click into the single onClick, which looks the view up by
        // id.
        mediaPreferences = MediaPreferences(this)
        binding.settingsNav.setOnClickListener(this)
        binding.nwMore.setOnClickListener(this)
        binding.llRate.setOnClickListener(this)
        binding.nwShare.setOnClickListener(this)
        binding.settingsNavRemoveAds.setOnClickListener(this)
        binding.nwFeedback.setOnClickListener(this)
        binding.nwPrivacyPolicy.setOnClickListener(this)
        binding.nwTermCond.setOnClickListener(this)

        // The check ends in either onUpdateNotAvailable or onUpdateAvailable; the update flow's
        // own result comes back through onActivityResult.
        inAppUpdateManager = InAppUpdateManager(this)
        inAppUpdateManager.checkForAppUpdate(this)

        // The banner view comes from AHandler and is added once per creation of the activity.
        binding.adsbanner.addView(AHandler.getInstance().getBannerHeader(this))
        // openNavDrawer is nullable in the binding, so layouts without the button get no toggle.
        // The toggle uses isDrawerOpen to choose between opening and closing.
        binding.openNavDrawer?.setOnClickListener {
            if (!isDrawerOpen()) {
                openMenuDrawer()
            } else {
                closeMenuDrawer()
            }
        }

        // Can start the permission request whose answer arrives in onRequestPermissionsResult
        // under the same request code, 186.
        askCDOPermission()

        if (intent != null) {
            val boolean = intent.getBooleanExtra("PARAM_FROM_CALL_DORADO", false)
            val whichComesFrom = intent.getStringExtra("PARAM_FROM")
            if (whichComesFrom != null && boolean) {
                whichComesFrom.equals("PARAM_FROM_DELETE")
            }
        }

        // Must run after mediaPreferences is assigned, because it reads the stored radio position
        // from it.
        invokeNotification()
        // Passes null to the stored status list each time the dashboard is created.
        mediaPreferences?.setStatusArraylist(null)

        val tabLayout = binding.tabLayout
        val viewPager = binding.pager
        addTab(tabLayout, viewPager)

        // Runs last, after addTab has given the pager its adapter, so page jumps from intent
        // extras have pages to land on.
        callMapper()
    }

    /**
     * Reached when the update check finds nothing. onActivityResult also calls it when the update
     * flow comes back without RESULT_OK, so the launch handling still runs after a declined
     * update.
     */
    override fun onUpdateNotAvailable() {
        AHandler.getInstance().v2CallonAppLaunch(this)
    }

    override fun onUpdateAvailable() {

    }

    /**
     * Every attached WaDeleteFragment receives every result, whatever its request code. Each
     * fragment must ignore codes that are not its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The WhatsDelete tab's pages start their delete prompts, conversations and previews here.
        supportFragmentManager.fragments.filterIsInstance<WaDeleteFragment>()
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
        // Results under code 530 are handled as the in-app update flow's result. For any result
        // other than RESULT_OK, the install-state listener is removed and the normal launch path
        // runs through onUpdateNotAvailable.
        if (requestCode == 530) {
            if (resultCode == RESULT_OK) {
                println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK $resultCode")
            } else {
                inAppUpdateManager.unregisterInstallStateUpdListener()
                onUpdateNotAvailable()
                println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED $resultCode")
            }
        }
    }

    override fun onBackPressedInApp() {

    }

    /**
     * Rechecks the update state on each return to the foreground, for example after the user
     * leaves the screen while an update downloads.
     */
    override fun onResume() {
        super.onResume()
        inAppUpdateManager.checkNewAppVersionState()
    }

    /**
     * Back is used up in order: first by closing an open drawer, then by going back to page 0.
     * Only on page 0 with the drawer closed does the exit flow run. Example: on page 2 with the
     * drawer open, the first press closes the drawer, the second moves to page 0 and the third
     * exits.
     */
    override fun onBackPressed() {
        if (isDrawerOpen()) {
            closeMenuDrawer()
            return
        }
        if (binding.pager.currentItem != 0) {
            binding.pager.currentItem = 0
            return
        }
        println("DashboardActivity.onCreate hi test 002 ")
        println("DashboardActivity.onBackPressed hi on back press ")
        // The exit handler gets the container view before super.onBackPressed finishes the
        // activity.
        AHandler.getInstance().v2ManageAppExit(this, binding.container)
        super.onBackPressed()
    }

    /**
     * drawerLayout is nullable in the binding, so a layout without a drawer always counts as
     * closed.
     */
    private fun isDrawerOpen(): Boolean {
        if (binding.drawerLayout != null && binding.drawerLayout!!.isDrawerOpen(
                Gravity.START
            )
        ) {
            return true
        }
        return false
    }

    private fun closeMenuDrawer() {
        // Closing only when open makes this a no-op in the many onClick branches that call it
        // unconditionally.
        if (binding.drawerLayout != null && binding.drawerLayout!!.isDrawerOpen(
                Gravity.START
            )
        ) {
            binding.drawerLayout!!.closeDrawer(
                Gravity.START
            )
        }
    }

    private fun openMenuDrawer() {
        binding.drawerLayout!!.openDrawer(
            Gravity.START
        )
    }

    /**
     * The stored count limits how many times a launch may prompt. A count is used up only when the
     * call permission or the overlay permission is missing. Example: with the count at 2 and a
     * permission missing, it becomes 3 and the request is made; from then on, no launch prompts
     * again.
     */
    private fun askCDOPermission() {
        val preferences = DataHubPreference(this)
        var cdoCount = preferences.getCdoCount()
        // The count is stored before the request is made, so a prompt counts even if the user
        // never answers it.
        if (cdoCount < 3) {
            if (!isCallPhonePermissionGranted() || !Calldorado.hasPermission(
                    this,
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                )
            ) {
                cdoCount += 1
                preferences.setCdoCount(cdoCount)
                requestCallPhonePermission(186)
            }
        }
    }

    /**
     * Only request code 186 is handled here; every code still reaches super afterwards.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        if (requestCode == 186) {

            Log.v("#grantpermisssionValue", grantResults.size.toString() + "")

            // Only the first permission's result is checked. An empty result array, which a
            // cancelled request gives, takes the else branch and goes on to the overlay request
            // just as a grant would.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showAlertDialog(186, permissions)
            } else {
                Log.d("HomeActivity", "Hello onPermissionResult olaaadasfsdzgsgv")


                initCallDoRado()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Asks Calldorado for the overlay permission and stores whatever answer comes back in
     * mediaPreferences, granted or not.
     */
    private fun initCallDoRado() {

        Calldorado.requestOverlayPermission(this, object : Calldorado.OverlayCallback {
            override fun onPermissionFeedback(overlayIsGranted: Boolean) {

                mediaPreferences?.setoverlaypermission(overlayIsGranted)

            }
        })


    }

    /**
     * The Allow button picks its path from the system rationale flag. If no rationale is to be
     * shown, it opens this app's system details page, because a new request would not show a
     * dialog. Otherwise it requests the permission again with the same code, which leads back to
     * onRequestPermissionsResult.
     */
    private fun showAlertDialog(permissionCode: Int, permissions: Array<String>) {

        val builder = AlertDialog.Builder(
            this
        )
        builder.setMessage("Must require Phone State permission in order for app to work.")
            .setPositiveButton("Allow",
                DialogInterface.OnClickListener { dialog, id ->
                    if (!shouldRequestPermissionRationale(
                            permissions[0]
                        )
                    ) {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package Uri points the details screen at this app rather than at the
                        // general list of apps.
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    } else {
                        requestCallPhonePermission(permissionCode)
                    }
                })
            .setNegativeButton("Deny",
                DialogInterface.OnClickListener { dialog, id ->
                    // User cancelled the dialog
                    dialog.cancel()
                })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Tells whether the rationale for the given permission should be shown.
     */
    fun shouldRequestPermissionRationale(permission: String?): Boolean {
        // A null permission throws here because of !!. showAlertDialog passes permissions[0],
        // which exists whenever the denied branch was taken.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission!!)) {
            return true
        }
        return false
    }


    /**
     * Most branches close the drawer after acting; remove-ads leaves it open. A click whose id
     * matches no branch does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.settings_nav -> {
                startActivity(
                    Intent(
                        this,
                        ActivitySetting::class.java
                    )
                )
                closeMenuDrawer()
            }
            R.id.nw_share -> {
                Utils().shareUrl(this)
                closeMenuDrawer()
            }
            R.id.ll_rate -> {
                PromptHander().rateUsDialog(true, this)
                closeMenuDrawer()
            }
            R.id.settings_nav_remove_ads -> {
                AHandler.getInstance().showRemoveAdsPrompt(this)
            }
            R.id.nw_more -> {
                Utils().moreApps(this)
                closeMenuDrawer()
            }
            R.id.nw_feedback -> {
                Utils().sendFeedback(this)
                closeMenuDrawer()
            }
            R.id.nw_term_cond -> {
                // Failures while showing about-us or opening the privacy link are only printed,
                // and the drawer still closes afterwards.
                try {
                    AHandler.getInstance().showAboutUs(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                closeMenuDrawer()
            }
            R.id.nw_privacy_policy -> {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            Slave.ABOUTDETAIL_PRIVACYPOLICY
                        )
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                closeMenuDrawer()
            }
        }
    }

    /**
     * Positions 0 to 3 each map to one service class. Any other stored value starts nothing. A
     * service is started only if it is not already running. Example: position 2 with MyThird not
     * running calls starService3, which stops the other three and starts MyThird.
     */
    private fun invokeNotification() {
        // The property is read again in each else-if, so each branch compares the current stored
        // value.
        if (mediaPreferences!!.selectedRadionPosition == 0) {
            val b = isMyServiceRunning(MyFirst::class.java, this@DashboardActivity)
            if (!b) {
                starService1(this@DashboardActivity)
            }
            println("my open services $b")
        } else if (mediaPreferences!!.selectedRadionPosition == 1) {
            val b = isMyServiceRunning(MySecond::class.java, this@DashboardActivity)
            if (!b) {
                starService2(this@DashboardActivity)
                println("my open services2 $b")
            }
        } else if (mediaPreferences!!.selectedRadionPosition == 2) {
            val b = isMyServiceRunning(MyThird::class.java, this@DashboardActivity)
            if (!b) {
                starService3(this@DashboardActivity)
                println("my open services3 $b")
            }
        } else if (mediaPreferences!!.selectedRadionPosition == 3) {
            val b = isMyServiceRunning(MyFourth::class.java, this@DashboardActivity)
            if (!b) {
                starService4(this@DashboardActivity)
                println("my open services4 $b")
            }
        }
    }

    //its for 1st notficatio
    private fun starService1(context: Context?) {
        // Writes back the position it serves, then stops the other three services, so at most one
        // of the four runs after this call.
        mediaPreferences?.setSelectedRadioPosition(0)
        context?.stopService(
            Intent(
                context,
                MySecond::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MyThird::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MyFourth::class.java
            )
        )
        // From API 26 (Oreo) on, the service is started as a foreground service, and the platform
        // expects it to call startForeground soon after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(
                Intent(
                    context,
                    MyFirst::class.java
                )
            )
            println(" i m heree serviecsstart with oreo")
        } else {
            context?.startService(
                Intent(
                    context,
                    MyFirst::class.java
                )
            )
            println(" i m heree serviecsstart with below oreo")
        }
    }

    //its for 2nd notficatio
    private fun starService2(context: Context?) {
        // Same pattern as starService1 for position 1: stop MyFirst, MyThird and MyFourth, then
        // start MySecond.
        mediaPreferences?.setSelectedRadioPosition(1)

        context?.stopService(
            Intent(
                context,
                MyFirst::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MyThird::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MyFourth::class.java
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(
                Intent(
                    context,
                    MySecond::class.java
                )
            )
            println(" i m heree serviecsstart with oreo")
        } else {
            context?.startService(
                Intent(
                    context,
                    MySecond::class.java
                )
            )
            println(" i m heree serviecsstart with below oreo")
        }
    }

    //its for 3rd notficatio
    private fun starService3(context: Context?) {
        // Same pattern for position 2: stop MySecond, MyFirst and MyFourth, then start MyThird.
        mediaPreferences?.setSelectedRadioPosition(2)
        context?.stopService(
            Intent(
                context,
                MySecond::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MyFirst::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MyFourth::class.java
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(
                Intent(
                    context,
                    MyThird::class.java
                )
            )
            println(" i m heree serviecsstart with oreo")
        } else {
            context?.startService(
                Intent(
                    context,
                    MyThird::class.java
                )
            )
            println(" i m heree serviecsstart with below oreo")
        }
    }

    //its for 4th notficatio
    private fun starService4(context: Context?) {
        // Same pattern for position 3: stop MyFirst, MyThird and MySecond, then start MyFourth.
        mediaPreferences?.setSelectedRadioPosition(3)
        context?.stopService(
            Intent(
                context,
                MyFirst::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MyThird::class.java
            )
        )
        context?.stopService(
            Intent(
                context,
                MySecond::class.java
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(
                Intent(
                    context,
                    MyFourth::class.java
                )
            )
            println(" i m heree serviecsstart with oreo")
        } else {
            context?.startService(
                Intent(
                    context,
                    MyFourth::class.java
                )
            )
            println(" i m heree serviecsstart with below oreo")
        }
    }

    /**
     * Matches by fully qualified class name against every running service that ActivityManager
     * reports. Since Android O, getRunningServices reports only the caller's own services, which
     * covers the four services checked here.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Int.MAX_VALUE asks for the whole list, so no running service is left out of the check.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Later checks can override earlier ones, because each simply sets currentItem again. Example:
     * a Calldorado launch with PARAM_FROM_DELETE goes to page 1, but if click_value is also
     * "wa_status" it ends on page 0.
     */
    private fun callMapper() {
        val boolean = intent.getBooleanExtra("PARAM_FROM_CALL_DORADO", false)
        val whichComesFrom = intent.getStringExtra("PARAM_FROM")

        val userComesFromNoti = intent.getStringExtra("_user_name_")
        val typeComesFromNoti = intent.getStringExtra("click_type")
        val valueComesFromNoti = intent.getStringExtra("click_value")
        // When the Calldorado flag is set, any PARAM_FROM other than PARAM_FROM_DELETE, including
        // a missing one, leads to page 0.
        if (boolean) {
            if (whichComesFrom == "PARAM_FROM_DELETE") {
                binding.pager.currentItem = 1
            } else {
                binding.pager.currentItem = 0
            }
        }
        // Any non-empty _user_name_ extra opens page 1, the WhatsDelete tab.
        if (userComesFromNoti != null && userComesFromNoti.isNotEmpty()) {
            binding.pager.currentItem = 1
        }

        // click_type must be present for this block to run, although only click_value is compared.
        // An unknown value leaves the page as the earlier checks set it.
        if (typeComesFromNoti != null && valueComesFromNoti != null) {
            when {
                valueComesFromNoti.contentEquals("wa_status") -> {
                    binding.pager.currentItem = 0
                }
                valueComesFromNoti.contentEquals("wa_delete") -> {
                    binding.pager.currentItem = 1
                }
                valueComesFromNoti.contentEquals("DL_WA_NO_CROP") -> {
                    binding.pager.currentItem = 2
                }
                valueComesFromNoti.contentEquals("home_mydownload") -> {
                    binding.pager.currentItem = 3
                }
                // Opens settings on top of the dashboard without changing the page.
                valueComesFromNoti.contentEquals("app_setting") -> {
                    startActivity(
                        Intent(
                            this,
                            ActivitySetting::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds four tabs to match the adapter's four pages, so a tab's position is also its page
     * index. The tab-to-page link goes both ways: the page-change listener moves the selected tab
     * on swipes, and the tab listener moves the pager on taps.
     */
    private fun addTab(tabLayout: TabLayout, viewPager: CustomViewPager) {
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        // GRAVITY_FILL spreads the four tabs across the full width of the strip.
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // These set the first tab's look by hand. The first tab is selected when it is added,
        // before the listener exists, so the position-0 branch below never runs for it at startup.
        tabLayout.getTabAt(0)!!.text = ""
        tabLayout.getTabAt(0)!!.icon = resources.getDrawable(R.drawable.ic_top_status)
        tabLayout.getTabAt(1)!!.text = resources.getString(R.string.wa_delete)
        tabLayout.getTabAt(2)!!.text = resources.getString(R.string.no_crop)
        tabLayout.getTabAt(3)!!.text = resources.getString(R.string.saved_only)
        // Selecting the already-selected first tab causes no onTabSelected call here, because the
        // listener is not yet attached.
        tabLayout.getTabAt(0)!!.select()
        // Keeps the tab strip following swipes. The tab listener added next keeps the pager
        // following taps.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab shows only its icon, the others only their titles
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager first. When the call came from a swipe, the pager is already on
                // that page.
                viewPager.currentItem = tab.position
                when {
                    tab.position == 0 -> {
                        tabLayout.getTabAt(0)!!.text = ""
                        tabLayout.getTabAt(0)!!.icon =
                            resources.getDrawable(R.drawable.ic_top_status)
                        tabLayout.getTabAt(1)!!.text = resources.getString(R.string.wa_delete)
                        tabLayout.getTabAt(1)!!.icon = null
                        tabLayout.getTabAt(2)!!.text = resources.getString(R.string.no_crop)
                        tabLayout.getTabAt(2)!!.icon = null
                        tabLayout.getTabAt(3)!!.text = resources.getString(R.string.saved_only)
                        tabLayout.getTabAt(3)!!.icon = null
                    }
                    // The status tab's title, R.string.status, is set only in these branches.
                    // Before any other tab has been selected, the status tab shows only its icon.
                    tab.position == 1 -> {
                        tabLayout.getTabAt(0)!!.text = resources.getString(R.string.status)
                        tabLayout.getTabAt(0)!!.icon = null
                        tabLayout.getTabAt(1)!!.text = ""
                        tabLayout.getTabAt(1)!!.icon =
                            resources.getDrawable(R.drawable.ic_top_wa_delete)
                        tabLayout.getTabAt(2)!!.text = resources.getString(R.string.no_crop)
                        tabLayout.getTabAt(2)!!.icon = null
                        tabLayout.getTabAt(3)!!.text = resources.getString(R.string.saved_only)
                        tabLayout.getTabAt(3)!!.icon = null
                    }
                    tab.position == 2 -> {
                        tabLayout.getTabAt(0)!!.text = resources.getString(R.string.status)
                        tabLayout.getTabAt(0)!!.icon = null
                        tabLayout.getTabAt(1)!!.text = resources.getString(R.string.wa_delete)
                        tabLayout.getTabAt(1)!!.icon = null
                        tabLayout.getTabAt(2)!!.text = ""
                        tabLayout.getTabAt(2)!!.icon =
                            resources.getDrawable(R.drawable.ic_top_nocrop)
                        tabLayout.getTabAt(3)!!.text = resources.getString(R.string.saved_only)
                        tabLayout.getTabAt(3)!!.icon = null
                    }
                    else -> {
                        // The else branch handles position 3, and would handle any position past
                        // it if more tabs were added.
                        tabLayout.getTabAt(0)!!.text = resources.getString(R.string.status)
                        tabLayout.getTabAt(0)!!.icon = null
                        tabLayout.getTabAt(1)!!.text = resources.getString(R.string.wa_delete)
                        tabLayout.getTabAt(1)!!.icon = null
                        tabLayout.getTabAt(3)!!.text = ""
                        tabLayout.getTabAt(3)!!.icon =
                            resources.getDrawable(R.drawable.ic_top_download)
                        tabLayout.getTabAt(2)!!.text = resources.getString(R.string.no_crop)
                        tabLayout.getTabAt(2)!!.icon = null
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The count passed here must stay equal to the four tabs built above, or tab positions and
        // pages stop matching.
        val adapter = TabsPageAdapter(supportFragmentManager, 4)

        viewPager.adapter = adapter
    }
}
