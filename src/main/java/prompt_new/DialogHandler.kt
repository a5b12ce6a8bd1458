/*
 * Shows a full-screen prompt about one downloaded media file, then acts on it. getNewIntent packs
 * the file path, header text, mode number and flags into an Intent, and onCreate reads them back.
 * onCreate then builds a Picasso instance that can draw video thumbnails and calls
 * showUiByFromWhere, which sets the buttons, preview image and back arrow for the mode. clickOnRed
 * uses the same mode and the isReels flag set during that setup to open a viewer, editor or splash
 * screen, or to delete the file and navigate away. Every click handler ends by finishing the
 * activity.
 */
package prompt_new

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrovo.socialvideo.R
import com.galrifen.universal.BaseActivity
import com.galrifen.universal.SplashActivityV3
import com.galrifen.universal.helper.SimpleEvent
import com.galrifen.universal.helper.Utility
import com.galrifen.universal.helper.VideoRequestHandler

import engine.app.adshandler.AHandler
import engine.app.ecrypt.MCrypt
import engine.app.utils.DebugLogger

import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

import java.io.File

import version2.activity.EditImageActivity
import version2.activity.MainActivity_V2
import version2.activity.ReelsActivity
import version2.activity.VideoActivity
import version2.activity.WaStatusActivity

class DialogHandler : BaseActivity() {

    /**
     * Mode selector read from "from_where". 0 is the post-download prompt, 1 is a delete
     * confirmation, and 3 styles the screen like 1. Any other value leaves the layout defaults and
     * makes clickOnRed only finish.
     */
    private var fromWhere = 0
    var firebaseAnalytics: FirebaseAnalytics? = null
    var videoRequestHandler: VideoRequestHandler? = null
    /**
     * Private Picasso instance with the video request handler attached, used for video thumbnails.
     * Still images go through the shared Picasso.get() instead.
     */
    private var picasso: Picasso? = null
    var fromPage: String? = null
    var fromInstaPage: Boolean = false

    lateinit var uri_preview: String
    /**
     * Decides whether the top back arrow does anything. showUiByFromWhere overwrites the intent
     * value with false for mode 0 and true for modes 1 and 3.
     */
    var isTopBack: Boolean = false

    @BindView(R.id.ll_ads_banner)
    lateinit var ll_ads_banner: LinearLayout

    @BindView(R.id.iv_top_back)
    lateinit var iv_top_back: ImageView

    @BindView(R.id.tv_top_header)
    lateinit var tv_top_header: TextView

    @BindView(R.id.tv_prompt_info)
    lateinit var tv_prompt_info: TextView

    @BindView(R.id.button_cancel)
    lateinit var button_cancel: Button

    @BindView(R.id.button_red)
    lateinit var button_red: Button

    @BindView(R.id.button_removeads)
    lateinit var button_removeads: Button

    @BindView(R.id.iv_preview)
    lateinit var iv_preview: ImageView

    @BindView(R.id.iv_video_play)
    lateinit var iv_video_play: ImageView

    lateinit var header_text: String
    private var isDownloadComplete: Boolean = false
    lateinit var createdDate: String

    private var isImage: Boolean = false
    /**
     * Set only in showUiByFromWhere for mode 0, when the path contains "Reels". clickOnRed reads
     * it later, so the setup must have run first.
     */
    private var isReels: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before ButterKnife.bind. Otherwise the @BindView lookups,
        // and the banner insertion below, find no views.
        setContentView(R.layout.activity_dialog_handler)

        ButterKnife.bind(this)

        ll_ads_banner.addView(getBanner())

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        isTopBack = intent.getBooleanExtra("istopBack", false)
        isDownloadComplete = intent.getBooleanExtra("download complete prompt ", false)
        isImage = intent.getBooleanExtra("is_Image", false)

        // toString() on a missing String extra gives the text "null" rather than null. That keeps
        // these lateinit fields initialised, and the path checks below then run against that text.
        uri_preview = intent.getStringExtra("uri_preview").toString()
        header_text = intent.getStringExtra("header_text").toString()
        createdDate = intent.getStringExtra("mp4path_date").toString()

        fromWhere = intent.getIntExtra("from_where", 0)

        fromInstaPage = intent.getBooleanExtra("from_insta_page", false)
        // The value read here is not stored anywhere.
        intent.getBooleanExtra("boolean_status_gallery", false)
        fromPage = intent.getStringExtra("from_page")

        // The handler is registered before build(), so URIs that start with
        // VideoRequestHandler.SCHEME_VIDEO are routed to it.
        videoRequestHandler = VideoRequestHandler()
        val builder: Picasso.Builder = Picasso.Builder(applicationContext)
        builder.addRequestHandler(videoRequestHandler!!)
        picasso = builder.build()

        // Runs last because the video branches inside it use the picasso instance built just
        // above.
        showUiByFromWhere()

    }

    companion object {

        /**
         * Extra keys must match the ones onCreate reads character for character, including the
         * trailing space in "download complete prompt ". The extras "from_insta_page" and
         * "from_page" are not set here. With this builder, onCreate reads them as false and null,
         * so deleteFileAndNavigate falls through to WaStatusActivity.
         */
        fun getNewIntent(
            packageContext: Context?,
            isDownloadComplete: Boolean?,
            isImage: Boolean?,

            isTopBack: Boolean?,
            uriPreview: String?,
            headerText: String?,

            fromWhere: Int?,
            createdDate: String?,
        ): Intent {
            // This instance is created and discarded. The Intent below names the class directly.
            DialogHandler()
            return Intent(packageContext, DialogHandler::class.java).putExtra(
                "istopBack",
                isTopBack
            ).putExtra(
                "is_Image",
                isImage
            )
                .putExtra("download complete prompt ", isDownloadComplete)
                .putExtra("uri_preview", uriPreview)
                .putExtra("header_text", headerText)
                .putExtra("from_where", fromWhere)
                .putExtra("mp4path_date", createdDate)
        }
    }

    @Optional
    @OnClick(R.id.iv_top_back)
    fun onGoBack() {
        if (isTopBack) {
            onBackPressed()
        }
    }

    @OnClick(R.id.button_cancel)
    fun clickOnCancel() {
        onBackPressed()
    }

    /**
     * Acts on the prompt's main button. What it does depends on fromWhere, then
     * isDownloadComplete, then isReels or isImage. It ends with finish() in every case, so the
     * prompt closes after whichever screen it starts.
     */
    @OnClick(R.id.button_red)
    fun clickOnRed() {
        DebugLogger.d("DialogHandler", "Dana Test clickOnRed from_where: $fromWhere")
        when (fromWhere) {
            // In mode 0 without the download-complete flag, the file goes to SplashActivityV3 with
            // marker extras. Only the video variant also passes the creation date.
            0 -> {
                if (!isDownloadComplete) {
                    if (!isImage) {
                        Utility.onClickButtonFirebaseAnalytics(
                            firebaseAnalytics,
                            "Click_On_Automatic_CompletePrompt_View_ButtonClick",
                            R.id.button_red,
                            "AN_Automatic_Video_Download_View_Click"
                        )
                        val hh =
                            Intent(this@DialogHandler, SplashActivityV3::class.java)
                        hh.putExtra(
                            "view video from download complete prompt",
                            true
                        )
                        hh.putExtra("video gallary", true)
                        hh.putExtra("date creation", createdDate)
                        hh.putExtra("file uri", uri_preview)

                        startActivity(hh)
                    } else {
                        Utility.onClickButtonFirebaseAnalytics(
                            firebaseAnalytics,
                            "Click_On_Automatic_CompletePrompt_View_ButtonClick",
                            R.id.button_red,
                            "AN_Automatic_Image_Download_View_Click"
                        )
                        val hh =
                            Intent(this@DialogHandler, SplashActivityV3::class.java)
                        hh.putExtra(
                            "view image from download complete prompt",
                            true
                        )
                        hh.putExtra("video gallary", true)
                        hh.putExtra("file uri", uri_preview)
                        startActivity(hh)
                    }
                } else {
                    // The path is split at the "Reels" marker and the second piece is decrypted.
                    // For "aReelsb" this passes "b" to MCrypt. If the marker appears twice, only
                    // the text between the first and second marker is used. A path without the
                    // marker never reaches here, because isReels stays false.
                    if (isReels) {
                        // The text after the "Reels" marker is encrypted
                        val uris = uri_preview.split("Reels")
                        val decryptResult = MCrypt().decrypt(uris[1])

                        // The decrypted bytes become a String with the platform default charset
                        // before being handed to ReelsActivity.
                        val urienc = String(decryptResult)
                        val hh =
                            ReelsActivity.getNewIntent(this@DialogHandler, urienc)
                        startActivity(hh)
                    } else {
                        if (!isImage) {
                            Utility.onClickButtonFirebaseAnalytics(
                                firebaseAnalytics,
                                "Click_On_Manual_Completeprompt_View_buttonClick",
                                R.id.button_red,
                                "AN_Automatic_Video_Download_View_Click"
                            )

                            // Positional arguments for VideoActivity. The path is passed along
                            // with the "DOWNLOAD_PROMPT" source tag.
                            val hh = VideoActivity.getNewIntent(
                                this@DialogHandler,
                                true,
                                createdDate,
                                uri_preview,
                                "DOWNLOAD_PROMPT", false, false,
                                "trans"
                            )
                            startActivity(hh)

                        } else {
                            Utility.onClickButtonFirebaseAnalytics(
                                firebaseAnalytics,
                                "Click_On_Manual_Completeprompt_View_buttonClick",
                                R.id.button_red,
                                "AN_Manual_Image_Download_View_Click"
                            )
                            // Same source tag for the image editor. Note the argument order
                            // differs from the VideoActivity call: the path comes before the date
                            // here.
                            val hh =
                                EditImageActivity.getNewIntent(
                                    this@DialogHandler,
                                    true,
                                    uri_preview,
                                    "DOWNLOAD_PROMPT",
                                    createdDate, false, false
                                )
                            startActivity(hh)
                        }
                    }
                }
            }

            // Mode 1 treats the main button as "yes, delete". deleteFileAndNavigate handles both
            // the removal and the next screen.
            1 -> {
                deleteFileAndNavigate(uri_preview)
            }
        }
        // Also reached when fromWhere matched no branch, for example mode 3, so those modes just
        // close the prompt.
        finish()
    }

    /**
     * Opens the remove-ads prompt from the ads engine with this activity as host, then closes the
     * dialog straight away.
     */
    @OnClick(R.id.button_removeads)
    fun clickOnRemoveads() {
        val adsHandler: AHandler = AHandler.getInstance()
        adsHandler.showRemoveAdsPrompt(this)
        finish()
    }

    /**
     * Deletes the file at path s and shows the delete toast whatever File.delete() returns. It
     * then chooses a destination. The Instagram flag wins first, and otherwise fromPage equal to
     * "gallery" picks the main screen with a gallery marker. Everything else, including a null
     * fromPage, opens WaStatusActivity with "from_delete_item".
     */
    private fun deleteFileAndNavigate(s: String) {
        val fdelete = File(s)
        fdelete.delete()
        Toast.makeText(this, resources.getString(R.string.image_delete), Toast.LENGTH_SHORT).show()

        if (fromInstaPage) {
            Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002 aa")
            // Posts an event on the default EventBus before restarting the main screen, so
            // subscribers there can react to the deletion.
            EventBus.getDefault().post(SimpleEvent(111111L))
            finish()
            val i = Intent(this, MainActivity_V2::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        } else {
            // Kotlin's equals on a nullable String returns false for null, so a missing
            // "from_page" extra takes the else branch.
            if (fromPage.equals("gallery")) {
                Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002 cc")

                val i = Intent(this, MainActivity_V2::class.java)
                i.putExtra("isfrom_gallery", "isfrom_gallery")
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            } else {
                Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002 bb")
                val i = Intent(this, WaStatusActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                i.putExtra("from_delete_item", true)
                startActivity(i)
                finish()
            }
        }
    }

    /**
     * Storing the new Intent before recreate() makes the rebuilt activity's onCreate read the new
     * extras. Without it, getIntent() would still return the old Intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.setIntent(intent)
        recreate()
    }

    /**
     * Sets the texts, button visibility and preview for the current mode. The preview comes from a
     * path check: a video path goes through the private Picasso with the video scheme prefix, and
     * an image path is loaded as a File, fitted and centre-cropped.
     */
    private fun showUiByFromWhere() {
        when (fromWhere) {
            0 -> {
                // Mode 0 has no working top back arrow. Leaving uses the visible cancel button
                // instead.
                isTopBack = false
                tv_prompt_info.text = header_text
                if (isImage) {
                    button_red.text = resources.getText(R.string.view)
                } else {
                    button_red.text = resources.getText(R.string.play)
                }
                button_cancel.visibility = View.VISIBLE
                button_removeads.visibility = View.GONE

                DebugLogger.d("DialogHandler", "Dana Test showUiAsPerFromWhere uri_preview: $uri_preview")

                // The "Reels" marker wins over isImage. The preview is loaded as a plain file and
                // the play overlay is shown.
                if (uri_preview.contains("Reels")) {
                    isReels = true
                    iv_video_play.visibility = View.VISIBLE

                    val file = File(uri_preview)
                    val imageLoader = Picasso.get()
                    val pp = imageLoader.load(file)
                    pp.fit()
                    pp.centerCrop()
                    pp.into(iv_preview)
                } else {
                    if (!isImage) {
                        // The loaded URI is the scheme, a colon, then the raw path. For example,
                        // "/x/a.mp4" becomes SCHEME_VIDEO + ":/x/a.mp4", which the handler
                        // registered in onCreate accepts.
                        picasso?.load(VideoRequestHandler.SCHEME_VIDEO + ":" + uri_preview)
                            ?.into(iv_preview)

                        iv_video_play.visibility = View.VISIBLE
                    } else {
                        iv_video_play.visibility = View.GONE

                        val file = File(uri_preview)
                        val imageLoader = Picasso.get()
                        val pp = imageLoader.load(file)
                        pp.fit()
                        pp.centerCrop()
                        pp.into(iv_preview)

                    }
                }
            }
            1 -> {
                // Modes 1 and 3 show a back arrow that works, a "yes" button and the remove-ads
                // button in place of cancel.
                isTopBack = true
                iv_top_back.setImageResource(R.drawable.ic_back)
                tv_top_header.setText(R.string.back)
                tv_prompt_info.text = header_text
                // The label comes from the ads library's R class, not the app's own resources.
                button_red.text = resources.getText(app.pnd.adshandler.R.string.yes)
                button_cancel.visibility = View.GONE
                button_removeads.visibility = View.VISIBLE

                DebugLogger.d(
                    "DialogHandler",
                    "Dana Test showUiAsPerFromWhere uri_preview: $uri_preview"
                )

                if (!isImage) {
                    picasso?.load(VideoRequestHandler.SCHEME_VIDEO + ":" + uri_preview)?.into(iv_preview)
                    iv_video_play.visibility = View.VISIBLE
                } else {
                    iv_video_play.visibility = View.GONE

                    val file = File(uri_preview)

                    val imageLoader = Picasso.get()
                    val pp = imageLoader.load(file)
                    pp.fit()
                    pp.centerCrop()
                    pp.into(iv_preview)

                }
            }
            // Matches mode 1 except it does not set the back icon or the top header text.
            // clickOnRed has no branch for this value.
            3 -> {
                isTopBack = true
                tv_prompt_info.text = header_text
                button_red.text = resources.getText(app.pnd.adshandler.R.string.yes)
                button_cancel.visibility = View.GONE
                button_removeads.visibility = View.VISIBLE

                DebugLogger.d("DialogHandler", "Dana Test showUiAsPerFromWhere uri_preview: $uri_preview")

                if (!isImage) {
                    picasso?.load(VideoRequestHandler.SCHEME_VIDEO + ":" + uri_preview)?.into(iv_preview)
                    iv_video_play.visibility = View.VISIBLE
                } else {
                    iv_video_play.visibility = View.GONE

                    val file = File(uri_preview)

                    val imageLoader = Picasso.get()
                    val pp = imageLoader.load(file)
                    pp.fit()
                    pp.centerCrop()
                    pp.into(iv_preview)

                }
            }
        }
    }

}
