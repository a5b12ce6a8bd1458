/*
 * Plays one video in a VideoView with on-screen controls: getNewIntent puts the path into the
 * intent, onCreate reads it back, parses it as a Uri and starts playback once the player is
 * prepared, and onPause pauses it.
 */
package version2.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.ralrovo.socialvideo.R

/**
 * Plays a saved Instagram reel. The path (a file path or a link) comes in the "reels_path" extra.
 */
class ReelsActivity : AppCompatActivity() {
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reels)
        videoView = findViewById<VideoView>(R.id.reels_video)!!
        val path = intent.getStringExtra(KEY_PATH)
        // A null path closes the screen before any player setup, including a null passed to
        // getNewIntent.
        if (path == null) {
            finish()
            return
        }
        videoView.setMediaController(MediaController(this))
        videoView.setVideoURI(Uri.parse(path))
        // Starting in the prepared callback waits until the media has loaded.
        videoView.setOnPreparedListener { videoView.start() }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    companion object {
        private const val KEY_PATH = "reels_path"

        fun getNewIntent(context: Context, path: String?): Intent {
            return Intent(context, ReelsActivity::class.java).putExtra(KEY_PATH, path)
        }
    }
}
