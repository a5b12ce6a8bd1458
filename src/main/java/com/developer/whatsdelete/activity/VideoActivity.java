/*
 * Plays one local video whose path arrives in the launching intent, and offers share, save,
 * set-as-status and delete actions around it. onCreate reads the extras, shows or hides the action
 * buttons from the flags, and works out two folders under the app gallery root: a saved folder and
 * a dot-prefixed temp folder. Saving does not copy at once: a prompt activity runs first, and only
 * its OK result in onActivityResult copies the file into the saved folder. Sharing sets
 * shareboolean before copying into the temp folder, so copyFile records the destination in
 * ShareVideoArraylist, and its first entry is handed out as a FileProvider URI. onDestroy deletes
 * the temp folder.
 */
package com.developer.whatsdelete.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.FileProvider;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.adsprompt.ShowAdsDialogSetWAStatus;
import com.developer.whatsdelete.adsprompt.ShowAdsWADownloadStatus;
import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.fullscreen.FullscreenVideoLayout;
import com.developer.whatsdelete.utils.Constants;
import com.developer.whatsdelete.utils.DeletePreferences;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class VideoActivity extends SuperActivity {
	/**
	 * Extra keys shared by start() and onCreate; the KEY_COMING_FROM_MEDIA value also decides
	 * whether savedpath picks the Media or the Story subfolder.
	 */
	private static final String KEY_TIME_DATE = "timedate";
	private static final String KEY_PATH = "video";
	private static final String KEY_COMING_FROM_MEDIA = "isStatus";

	/**
	 * Formats the timedate extra as an abbreviated month, day, year and 12-hour time with an AM/PM
	 * marker.
	 */
	private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");

	private ImageButton imgfullscreen, imgplay;
	private TextView textTotal, textElapsed;
	private SeekBar seekBar;
	private LinearLayout share_video, set_videostory, save_video, delete_video;
	private LinearLayout video_banner_ads_lay;
	/**
	 * When true, the save button is hidden and delete is shown, since the video already sits in
	 * the gallery.
	 */
	public boolean boolean_videogallery;
	/**
	 * Holds the last folder computed by savedpath or savedpathTemp; func and functemp scan
	 * whatever it holds when they are called.
	 */
	private String getpathstr;

	private File file;
	/**
	 * Folder for saved copies and hidden folder for share copies, both fixed once in onCreate.
	 */
	private String copypath, copypathtemp;
	private RelativeLayout videoControlsView;
	public FullscreenVideoLayout videoLayout;
	private FullscreenVideoLayout fullscreenVideoLayout;

	public boolean isStatus;
	/**
	 * While true, copyFile adds each destination path to ShareVideoArraylist and skips the saved
	 * toast; onResume sets it back to false.
	 */
	private boolean shareboolean;
	private boolean showDeleteButton;
	/**
	 * Share copy paths; only index 0 is ever shared, and a freshly created copy adds the same path
	 * twice.
	 */
	private ArrayList<String> ShareVideoArraylist;

	private Uri myUri;
	private String timedate;
	private TextView date;
	private DeletePreferences mediaPreferences;
	private File disfile;
	private File path;
	private File srcfile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent oIntent = getIntent();
		myUri = Uri.parse(oIntent.getStringExtra(KEY_PATH));
		boolean_videogallery = getIntent().getExtras().getBoolean("boolean_videogallery");
		isStatus = getIntent().getExtras().getBoolean(KEY_COMING_FROM_MEDIA, false);
		// showDeleteButton changes only when the key is present, so start() callers keep it false.
		if ((getIntent().getExtras()).containsKey("showDeleteButton")) {
			showDeleteButton = getIntent().getExtras().getBoolean("showDeleteButton");
		}
		ShareVideoArraylist = new ArrayList<String>();
		timedate = oIntent.getStringExtra(KEY_TIME_DATE);
		System.out.println("VideoActivity.onCreate " + myUri + " " + timedate);
		// An extra of "0" means there is no video; finish() only schedules closing, so the setup
		// below still runs.
		if (String.valueOf(myUri).equalsIgnoreCase("0")) {
			this.finish();
		}
		videoLayout = findViewById(R.id.videoview);
		fullscreenVideoLayout = new FullscreenVideoLayout(VideoActivity.this);

		seekBar = findViewById(R.id.vcv_seekbar);
		video_banner_ads_lay = findViewById(R.id.video_banner_ads_lay);
		imgfullscreen = findViewById(R.id.vcv_img_fullscreen);
		imgplay = findViewById(R.id.vcv_img_play);
		textTotal = findViewById(R.id.vcv_txt_total);
		textElapsed = findViewById(R.id.vcv_txt_elapsed);
		share_video = findViewById(R.id.share_video);
		set_videostory = findViewById(R.id.set_status_video);
		save_video = findViewById(R.id.saved_video);
		delete_video = findViewById(R.id.delete_video);
		mediaPreferences = new DeletePreferences(VideoActivity.this);

		// The banner shows only when a network is connected and no purchase is recorded.
		if (Utils.isNetworkConnected(VideoActivity.this) && !Slave.hasPurchased(this)) {
			video_banner_ads_lay.setVisibility(View.VISIBLE);
			ads_bannerHeader((ViewGroup) findViewById(R.id.adsbanner));

		} else {
			video_banner_ads_lay.setVisibility(View.GONE);
		}

		videoLayout.setActivity((Activity) this);
		// savedpath must run before savedpathTemp: both overwrite this.file and getpathstr, so
		// after this pair those fields hold the temp folder, and each call starts its own media
		// scan.
		copypath = savedpath();
		copypathtemp = savedpathTemp();
		// Gallery mode hides save and leaves share at its layout default; otherwise save, share
		// and status are shown and delete is hidden. showDeleteButton then overrides both cases.
		if (boolean_videogallery == true) {
			save_video.setVisibility(View.GONE);
			delete_video.setVisibility(View.VISIBLE);
			set_videostory.setVisibility(View.VISIBLE);

		} else {
			save_video.setVisibility(View.VISIBLE);
			share_video.setVisibility(View.VISIBLE);
			delete_video.setVisibility(View.GONE);
			set_videostory.setVisibility(View.VISIBLE);

		}
		if (showDeleteButton) {
			delete_video.setVisibility(View.VISIBLE);
			save_video.setVisibility(View.GONE);

		}
		// A failure to load the URI is only printed; the screen stays open with no video.
		try {
			videoLayout.setVideoURI(myUri);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		share_video.setOnClickListener(this::shareVideo);
		save_video.setOnClickListener(this::saveVideo);
		// The extra is parsed as a number, and DateFormat.format treats a Number as milliseconds
		// since the epoch.
		if (timedate != null) {
			float i = Float.parseFloat(timedate);
			((TextView) findViewById(R.id.date)).setText(DATEFORMAT.format(i));
		}
		// Playback pauses before the status prompt opens, so it doesn't keep playing behind it.
		this.set_videostory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				videoLayout.pause();
				ShowAdsDialogSetWAStatus.start(VideoActivity.this);
			}
		});
		// When playback ends the replay prompt opens; its answer comes back through
		// onActivityResult under REQUEST_CODE_REPLAY.
		this.videoLayout.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				System.out.println("on completion done");
				ShowAdsVideoReplayDialog.start(VideoActivity.this, myUri.getPath());
				Slave.ETC_1.equals("1");
			}
		});

		delete_video.setOnClickListener(VideoActivity.this::deleteVideo);
	}

	/**
	 * Sends an in-process broadcast with action "custom-event-name" and a boolean "message" extra;
	 * only receivers registered with LocalBroadcastManager for that action get it.
	 */
	private void sendMessage(Boolean bool) {
		Intent oIntent = new Intent("custom-event-name");
		oIntent.putExtra("message", bool);
		LocalBroadcastManager.getInstance(this).sendBroadcast(oIntent);
		System.out.println("12345 send the message ");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The replay prompt: on success playback resumes, on any other result the screen closes.
		if (requestCode == ShowAdsVideoReplayDialog.REQUEST_CODE_REPLAY) {
			if (resultCode == Activity.RESULT_OK) {
				videoLayout.start();
			} else {
				VideoActivity.this.finish();
			}
		}
		// After the download prompt returns OK, listeners are told first, then the copy runs 500
		// ms later on this thread's looper.
		if (requestCode == ShowAdsWADownloadStatus.REQUEST_CODE_DOWNLOAD && resultCode == RESULT_OK) {
			if (myUri != null) {
				sendMessage(true);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						copyVideoToSaved();
					}
				}, 500);

			}
		} else if (requestCode == 51 && resultCode == RESULT_OK) {
			// Request 51 repeats the share flow but sends ACTION_SEND to the single package set
			// below, then opens the status tutorial.
			shareboolean = true;
			// A silent copy into the temp folder; because shareboolean is set, the destination
			// lands in ShareVideoArraylist.
			copyFileOrDirectory(myUri.getPath(), copypathtemp,true);
			if (ShareVideoArraylist != null) {
				Log.d("VideoActivity", "Hello onClick  " + ShareVideoArraylist.size());
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setPackage("com.whatsapp");

				// setType replaces the earlier type, so only "video/*" is sent.
				shareIntent.setType("text/plain");

				// The authority is the package name plus ".provider", which must match a
				// FileProvider declared for this app, or getUriForFile throws.
				shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(VideoActivity.this, VideoActivity.this.getPackageName() + ".provider", new File(ShareVideoArraylist.get(0))));
				shareIntent.setType("video/*");
				// Lets the receiving app read the content URI without storage permission.
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(shareIntent);
				try {
					// The tutorial opens 800 ms after the share intent is started.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							startStatusTutorial();
						}
					}, 800);

				} catch (ActivityNotFoundException ex) {
					Toast.makeText(VideoActivity.this, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
				}
			}

		}
	}

	/**
	 * Non-silent copy, so the user sees either the saved toast or the already-saved toast.
	 */
	private void copyVideoToSaved() {
		copyFileOrDirectory(myUri.getPath(), copypath,false);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the whole temp folder, and with it every share copy, when the screen is
		// destroyed.
		if (copypathtemp != null) {
			deletePermenant(new File(copypathtemp));
		}
		ShareVideoArraylist.clear();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared so that a save made after returning from a share is not recorded as a share
		// copy.
		shareboolean = false;

		System.out.println("on resume");
		System.out.println("on resume my uri is here delete " + myUri);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Only opens the download prompt; the copy happens in onActivityResult after an OK result.
	 */
	private void saveVideo(View view) {
		Log.d("VideoActivity", "Test onCreate uri: " + myUri.getPath());
		ShowAdsWADownloadStatus.start(VideoActivity.this, myUri.getPath());
	}

	private void startStatusTutorial() {
		Intent oIntent = new Intent(VideoActivity.this, StatusTutorialActivity.class);
		startActivity(oIntent);
	}

	private void deleteVideo(View view) {
		videoLayout.pause();
		deleteImage();
	}

	/**
	 * Confirmation dialog: yes removes the MediaStore row, then the file, reports RESULT_OK and
	 * closes; no resumes playback.
	 */
	private void deleteImage() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

		builder.setTitle(getResources().getString(R.string.delete_video));
		builder.setMessage(getResources().getString(R.string.video_delete_msg));
		builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				path = new File(myUri.getPath());
				// The MediaStore row is removed by path before the file itself; the returned flag
				// is only logged.
				boolean re = deleteFileFromMediaStore(getContentResolver(), new File(myUri.getPath()));

				if (path != null) {
					System.out.println("delete here on fun " + re);
					path.delete();
					Toast.makeText(VideoActivity.this, getResources().getString(R.string.video_deleted),
							Toast.LENGTH_SHORT).show();
					VideoActivity.this.setResult(RESULT_OK);
					VideoActivity.this.finish();
				}
			}
		});
		builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				videoLayout.start();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Depth-first delete: children go first because a non-empty directory cannot be removed.
	 * Returns false for null or missing paths, and for a directory whose deletes did not all
	 * succeed; for example, with two children and one failure, the result is false.
	 */
	private boolean deletePermenant(File file) {
		boolean deletedAll = true;
		if (file != null && file.exists()) {
			if (file.isDirectory()) {
				for (File child : file.listFiles()) {
					deletedAll &= deletePermenant(child);
				}
				deletedAll &= file.delete();
			} else if (file.isFile()) {
				deletedAll = file.delete();
			}
		} else {
			deletedAll = false;
		}
		return deletedAll;
	}

	private void func() {
		// Asynchronous scan of the saved folder as video/mp4; the callback rebroadcasts the
		// scanned URI.
		MediaScannerConnection.scanFile(this, new String[]{getpathstr}, new String[]{"video/mp4"}, (path, uri) -> broadcastScanCompleted(path, uri));
	}

	private void functemp() {
		// Same scan for the temp folder, with its own callback.
		MediaScannerConnection.scanFile(this, new String[]{getpathstr}, new String[]{"video/mp4"}, (path, uri) -> broadcastScanStarted(path, uri));
	}

	private void broadcastScanCompleted(String path, Uri uri) {
		System.out.println("completed");
		// Re-announces the scanned URI with the media scanner action so other media listeners
		// refresh.
		Intent oIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		oIntent.setData(uri);
		sendBroadcast(oIntent);
	}

	private void broadcastScanStarted(String path, Uri uri) {
		Intent oIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		oIntent.setData(uri);
		sendBroadcast(oIntent);
	}

	/**
	 * Picks <root>/Media when isStatus is set, otherwise <root>/Story; the leading slash in the
	 * child name still resolves under the root. mkdir creates only the root itself, and the
	 * subfolder is created later by copyFile.
	 */
	private String savedpath() {
		File file = new File(Constants.getAppRootGalleryPath());
		if (isStatus) {
			if (file.exists()) {
				this.file = new File(file, "/Media/");
				getpathstr = this.file.getAbsolutePath();
				this.file.getParentFile().mkdirs();
				func();
			} else {
				file.mkdir();
				this.file = new File(file, "/Media/");
				getpathstr = this.file.getAbsolutePath();
				System.out.println("my file saved path " + getpathstr);
				func();
			}
		} else if (file.exists()) {
			this.file = new File(file, "/Story/");
			getpathstr = this.file.getAbsolutePath();
			this.file.getParentFile().mkdirs();
			func();
		} else {
			file.mkdir();
			this.file = new File(file, "/Story/");
			getpathstr = this.file.getAbsolutePath();
			System.out.println("my file saved path " + getpathstr);
			func();
		}
		return getpathstr;
	}

	/**
	 * Builds <root>/.TEMP, the folder used for share copies and removed in onDestroy.
	 */
	private String savedpathTemp() {
		File file = new File(Constants.getAppRootGalleryPath());
		if (file.exists()) {
			this.file = new File(file, ".TEMP/");
			getpathstr = this.file.getAbsolutePath();
			this.file.getParentFile().mkdirs();
			functemp();
		} else {
			file.mkdir();
			this.file = new File(file, ".TEMP/");
			getpathstr = this.file.getAbsolutePath();
			functemp();
		}
		return getpathstr;
	}

	/**
	 * Deletes MediaStore rows whose DATA column equals the canonical path. If that removes nothing
	 * and the absolute path differs, for example through a symbolic link, it retries with the
	 * absolute path. Returns true if the first delete removed any row or the retry removed exactly
	 * one.
	 */
	public static boolean deleteFileFromMediaStore(final ContentResolver contentResolver, final File file) {
		String canonicalPath;
		try {
			canonicalPath = file.getCanonicalPath();
		} catch (IOException e) {
			canonicalPath = file.getAbsolutePath();
		}
		final Uri uri = MediaStore.Files.getContentUri("external");
		final int result = contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
		System.out.println("<<<checking GalleryActivity.deleteFileFromMediaStore() " + result);
		if (result == 0) {
			// Retry with the absolute path when the canonical one matched nothing
			final String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath)) {
				final int delete = contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
				System.out.println("<<<checking GalleryActivity.deleteFileFromMediaStore() " + delete);
				if (delete == 1) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Copies into destination/<source name>, so /a/v.mp4 into /g/Story becomes /g/Story/v.mp4. A
	 * directory recurses with its own dest as the new destination, keeping the tree. Every
	 * exception is caught and printed, so callers never see a failure.
	 */
	public void copyFileOrDirectory(String srcDirectory, String destinationDIrectory, boolean silentOperation) {
		try {
			File src = new File(srcDirectory);
			File dest = new File(destinationDIrectory, src.getName());

			if (src.isDirectory()) {
				String files[] = src.list();
				int filesLength = files.length;
				for (int i = 0; i < filesLength; i++) {
					String src1 = (new File(src, files[i]).getPath());
					String dst1 = dest.getPath();
					copyFileOrDirectory(src1, dst1,silentOperation);
					System.out.println("my video dir if " + src1 + " " + dst1);
				}
			} else {
				copyFile(src, dest,silentOperation);
				System.out.println("my video dir else " + src.getPath() + " " + dest.getPath());
			}
		} catch (Exception e) {
			System.out.println("qsdafqhakj " + e);
			e.printStackTrace();

		}
	}

	/**
	 * Creates missing parent folders, so the Media, Story or .TEMP subfolder first appears here. A
	 * new file gets the saved toast unless sharing; an existing one gets the already-saved toast
	 * unless silentOperation is true. Either way FileOutputStream truncates the destination and
	 * the content is rewritten.
	 */
	public void copyFile(File sourceFile, File destFile, boolean silentOperation) throws IOException {
		if (!destFile.getParentFile().exists()) {
			destFile.getParentFile().mkdirs();
		}
		System.out.println("MY LOG CHECK 01");

		if (shareboolean == true) {
			ShareVideoArraylist.add(destFile.getPath());
		}
		if (!destFile.exists()) {
			destFile.createNewFile();
			System.out.println("MY LOG CHECK 02 ggfahsdgfahj " + destFile.getPath());
			if (shareboolean == true) {
				ShareVideoArraylist.add(destFile.getPath());
			} else {
				Toast.makeText(VideoActivity.this, getResources().getString(R.string.video_saved_toast), Toast.LENGTH_LONG).show();
			}
		} else {
			System.out.println("MY LOG CHECK override");
			if (!silentOperation) {
				Toast toast2 = Toast.makeText(VideoActivity.this, "This video is already saved ", Toast.LENGTH_LONG);
				toast2.show();
			}
		}

		FileChannel source = null;
		FileChannel destination = null;

		try {
			System.out.println("MY LOG CHECK 03");
			source = new FileInputStream(sourceFile).getChannel();
			destination = new FileOutputStream(destFile).getChannel();
			destination.transferFrom(source, 0, source.size());

		} finally {
			// Both channels are closed in finally so a failed transfer does not leave file handles
			// open.
			if (source != null) {
				source.close();
				System.out.println("MY LOG CHECK 04");
			}
			if (destination != null) {
				System.out.println("MY LOG CHECK 05");
				destination.close();
			}
		}
	}

	public static void shareImage(Activity activity, Uri mUri) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		String app_url_base = "https://play.google.com/store/apps/details?id=";
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this cool app from " + app_url_base + activity.getPackageName());
		String guessedType = URLConnection.guessContentTypeFromName(String.valueOf(mUri));
		shareIntent.setType(guessedType != null ? guessedType : "image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
		activity.startActivity(Intent.createChooser(shareIntent, "Share..."));
	}

	/**
	 * Launcher used by other screens; it never sets boolean_videogallery or showDeleteButton, so
	 * they read as false.
	 */
	public static void start(Activity context, String path, String timedate, boolean isStatus) {
		Intent oIntent = new Intent(context, VideoActivity.class);
		oIntent.putExtra(KEY_PATH, path);
		oIntent.putExtra(KEY_TIME_DATE, timedate);
		oIntent.putExtra(KEY_COMING_FROM_MEDIA, isStatus);
		context.startActivity(oIntent);
	}

	/**
	 * Standalone copy that reports every IO failure by printing only. A missing source is logged
	 * but still opened, so the open then fails and is printed.
	 */
	public void copyfile(final File src, final File dst) {
		FileChannel inChannel = null;
		FileChannel outChannel = null;

		if (!src.exists()) {
			System.out.println("Source File Not Found!");
		}

		if (!dst.exists()) {

			try {
				dst.createNewFile();
				System.out.println("Destination file doesn't exist. Creating one!");
			} catch (IOException e2) {
				e2.printStackTrace();
			}
		}

		try {
			inChannel = new FileInputStream(src).getChannel();
			outChannel = new FileOutputStream(dst).getChannel();
			if (outChannel != null && inChannel != null) {
				outChannel.transferFrom(inChannel, 0, inChannel.size());

			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		} finally {
			if (inChannel != null) {
				try {
					inChannel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outChannel != null) {
				try {
					outChannel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * shareboolean must be set before the copy so copyFile records the temp path. The first
	 * recorded path is then shared through the chooser as a FileProvider URI.
	 */
	private void shareVideo(View view) {
		shareboolean = true;
		videoLayout.pause();
		if (myUri != null && copypathtemp != null) {
			copyFileOrDirectory(myUri.getPath(), copypathtemp,true);

			if (ShareVideoArraylist != null) {
				Log.d("VideoActivity", "Hello onClick  " + ShareVideoArraylist.size());
				shareImage(VideoActivity.this, FileProvider.getUriForFile(VideoActivity.this, VideoActivity.this.getPackageName() + ".provider", new File(ShareVideoArraylist.get(0))));
			}
		}
	}

	@Override
	public int getLayoutId() {
		// Layout with the video view, controls and action buttons looked up in onCreate.
		return R.layout.videofragment_whatsapp_new;
	}

	@Override
	public BasePresenter setupPresenter() {
		// This screen uses no presenter.
		return null;
	}

}
