/*
 * Runs a two-step onboarding screen that leads to PermissionActivity. The first Next tap swaps the
 * header and body texts and hides the how-to-use section and the skip link. The next Next tap
 * opens PermissionActivity. permissionGranted records which step is showing. Skip, while visible,
 * opens PermissionActivity at once.
 */
package welvavel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrovo.socialvideo.R
import onboard.tutorial.PermissionActivity

class OnBoardActivity : AppCompatActivity() {

    var howToUseLayout: LinearLayout? = null
    var thankYouHeader: TextView? = null
    var manualMethodText: TextView? = null
    var manualMethodHeader: TextView? = null
    var nextButton: Button? = null
    var skipButton: TextView? = null
    /**
     * False while the first step shows and true after the first Next tap. onCreate sets it before
     * attaching listeners, so the !! below cannot hit null.
     */
    var permissionGranted: Boolean? = null

    fun onNextClicked(view: View) {
        if (permissionGranted!!){
            // Resetting to false means a later Next tap repeats the text swap before opening
            // PermissionActivity again.
            permissionGranted = false
            val mIntent = Intent(this, PermissionActivity::class.java)
            startActivity(mIntent)
        } else {
            permissionGranted = true
           manualMethodHeader?.setText(resources.getString(R.string.youtube_not_supported))
            manualMethodText?.setText(resources.getString(R.string.youtube_not_supported_desc))
            thankYouHeader?.setText(resources.getString(R.string.downloading_app))
            howToUseLayout?.setVisibility(View.GONE)
            // INVISIBLE keeps the link's space in the layout while stopping it from receiving
            // taps.
            skipButton?.setVisibility(View.INVISIBLE)
        }
    }

    fun onSkipClicked(view: View) {
        val mIntent = Intent(this, PermissionActivity::class.java)
        // Neither path finishes this activity, so Back from PermissionActivity returns here.
        startActivity(mIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_board)
        howToUseLayout = findViewById(R.id.parent_how_to_use)
        thankYouHeader = findViewById(R.id.tv_thankyou_header)
        manualMethodText = findViewById(R.id.tv_manual_method)
        manualMethodHeader = findViewById(R.id.tvmanualmethod_header)
        nextButton = findViewById(R.id.button_next)
        skipButton = findViewById(R.id.tv_skip)
        // Not saved across recreation, so every new onCreate returns the flag to the first step.
        permissionGranted = false
        nextButton?.setOnClickListener{nextButton -> this.onNextClicked(nextButton)}
        skipButton?.setOnClickListener{skip -> this.onSkipClicked(skip)}
    }
}
