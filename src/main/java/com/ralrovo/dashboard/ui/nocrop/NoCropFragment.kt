/*
 * Lets the user start a no-crop profile picture from the gallery or the camera, once camera and
 * storage permissions are in place. onCreateView binds the two pick tiles, a help text and an ad
 * container, inserts a large native ad from AHandler, and sets the click handlers. Each pick tile
 * first reads isCameraandStoragePermissionGranted. If that is false, the tap only calls
 * requestCameraandStoragePermission and opens nothing, so a later tap is needed. Otherwise
 * CropAndEdit is started with the boolean extra mycamerabool set to false from the gallery tile
 * and true from the camera tile.
 */
package com.ralrovo.dashboard.ui.nocrop

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.example.whatsdelete.listener.OnBackPressedInterface
import com.ralrovo.socialvideo.R

import engine.app.adshandler.AHandler

import nocropdp.CropAndEdit
import nocropdp.CustomCameraActivity

class NoCropFragment : Fragment(), OnBackPressedInterface {
    private var rl_pick_from_gallery: RelativeLayout? = null
    private var rl_pick_from_camera: RelativeLayout? = null
    private var adsbanner : LinearLayout? = null
    private var how_it_work : TextView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_no_crop, container, false)
        rl_pick_from_gallery = root.findViewById(R.id.rl_pick_from_gallery)
        rl_pick_from_camera = root.findViewById(R.id.rl_pick_from_camera)
        how_it_work = root.findViewById(R.id.how_it_work)

        adsbanner = root.findViewById(R.id.adsbanner)

        adsbanner?.addView(AHandler.getInstance().getNativeLarge(requireActivity()))


        rl_pick_from_gallery?.setOnClickListener {
            if (!isCameraandStoragePermissionGranted) {
                requestCameraandStoragePermission()
            } else {


                val i = Intent(requireActivity(), CropAndEdit::class.java)
                i.putExtra("mycamerabool", false)
                startActivity(i)

            }
        }

        // Shows a one-button explanation dialog; its button only cancels the dialog.
        how_it_work?.setOnClickListener {
            val builder = AlertDialog.Builder(requireActivity())

            builder.setTitle("")
            builder.setMessage("With 'No Crop'  you can create a full-size profile pic for your WhatsApp profile and apply it directly to your WhatsApp DP")
            builder.setPositiveButton("ok got it") { dialog, which ->
                dialog.cancel()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
        // On Android 10 (Q) and later the camera route goes through CropAndEdit with mycamerabool
        // true; on earlier versions CustomCameraActivity is opened directly with no extras.
        rl_pick_from_camera?.setOnClickListener {
            if (!isCameraandStoragePermissionGranted) {
                requestCameraandStoragePermission()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val i = Intent(requireActivity(), CropAndEdit::class.java)
                i.putExtra("mycamerabool", true)
                startActivity(i)
            } else {
                val i = Intent(requireActivity(), CustomCameraActivity::class.java)
                startActivity(i)
            }
        }

        return root
    }


    /**
     * Below Android 6 (M) there are no runtime permissions, so the getter returns true; from M on
     * it is true only when write storage, read storage and camera are all granted.
     */
    val isCameraandStoragePermissionGranted: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && requireActivity().checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && requireActivity().checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    /**
     * Asks for all three permissions at once with request code 199; the result goes to the hosting
     * activity, because ActivityCompat is called with requireActivity() rather than on this
     * fragment.
     */
    fun requestCameraandStoragePermission() {
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA),
            199
        )
    }

    override fun onBackPressedInApp() {

    }

}
