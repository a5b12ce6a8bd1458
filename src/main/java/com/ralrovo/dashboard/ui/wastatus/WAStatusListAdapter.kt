/*
 * Shows status files as thumbnail rows through a DiffUtil-backed ListAdapter and opens
 * StatusPriviewActivity on a tap. Rows are bound from the list submitted to the adapter, while the
 * separate status list passed to the constructor is what a tap hands to the preview, both as JSON
 * and through AllMediaListingImage_singleton. Files ending in .mp4 load through a process-wide
 * Picasso with VideoRequestHandler registered; other files load through Picasso.get(). Diffing
 * treats files with the same path as the same, unchanged item.
 */
package com.ralrovo.dashboard.ui.wastatus

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.developer.whatsdelete.utils.VideoRequestHandler
import com.google.gson.Gson
import com.ralrovo.socialvideo.R
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList

class WAStatusListAdapter(
    private val mContext: Context,
    private val status: ArrayList<File>,
    private val isFromGalleryBoolean: Boolean
) :
    ListAdapter<File, WAStatusListAdapter.ListAdapterViewHolder>(DiffUtils()) {
    val videoRequestHandler: VideoRequestHandler
    val picassoInstance: Picasso

    /**
     * One Picasso shared by all adapters with the video handler registered, so .mp4 rows can show
     * a video thumbnail.
     */
    init {
        videoRequestHandler = VideoRequestHandler()
        picassoInstance =
            sharedPicasso(mContext, videoRequestHandler)
    }

    private companion object {
        private var cachedPicasso: Picasso? = null

        @Synchronized
        private fun sharedPicasso(context: Context, handler: VideoRequestHandler): Picasso {
            return cachedPicasso
                ?: Picasso.Builder(context.applicationContext).addRequestHandler(handler)
                    .build().also { cachedPicasso = it }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListAdapterViewHolder {
        val _itemView: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.status_row_view, parent, false)
        return ListAdapterViewHolder(_itemView)
    }

    override fun onBindViewHolder(
        holder: ListAdapterViewHolder,
        position: Int
    ) {
        // The item comes from the submitted list, not from status, so the two lists can differ in
        // order and size.
        val currentItem: File = getItem(position)
        System.out.println(
            "WAStatusListAdapter.onBindViewHolder  " + position
        )

        holder.bind(
            currentItem,
            picassoInstance,
            mContext,
            status,
            isFromGalleryBoolean
        )
    }

    /**
     * Files with the same path are the same item. Because File equality also compares paths,
     * matching items always count as unchanged, so a file rewritten in place is not rebound.
     */
    class DiffUtils : DiffUtil.ItemCallback<File>() {
        override fun areItemsTheSame(
            oldItem: File,
            newItem: File
        ): Boolean {
            return oldItem.getPath() == newItem.getPath()
        }

        override fun areContentsTheSame(
            oldItem: File,
            newItem: File
        ): Boolean {
            return oldItem == newItem
        }
    }


    class ListAdapterViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val img_media: RoundedImageView
        val video_thum: ImageView
        val parent_click: LinearLayout

        init {
            img_media = view.findViewById(R.id.img_media_Video)
            video_thum = view.findViewById(R.id.defImg_media_video)
            parent_click = view.findViewById(R.id.parent_click)
        }


        fun bind(
            file: File,
            picassoInstance: Picasso,
            context: Context,
            status: ArrayList<File>,
            isFromGalleryBoolean: Boolean
        ) {
            println(
                "WAStatusListAdapter.onBindViewHolder 009 " + file.getPath()
            )

            // A new listener is set on each bind, so it always captures the file currently bound
            // to this row.
            parent_click.setOnClickListener {
                val gson = Gson()
                val intent = Intent(context, StatusPriviewActivity::class.java)
                intent.putExtra("absoluteImgPath", file.getPath())
                // The whole status list travels twice: as a Gson JSON string in this extra and
                // through the singleton below.
                intent.putExtra("video_allList", gson.toJson(status))
                intent.putExtra("imgName", file.getName())
                // The adapter's isFromGalleryBoolean is sent under the key isFromStatus.
                intent.putExtra("isFromStatus", isFromGalleryBoolean)
                AllMediaListingImage_singleton.getInstance().setAllStatusFiles(status)
                // The row position is sent as a string, so position 3 becomes "3"; it is read at
                // click time, so it reflects any later moves.
                intent.putExtra("selectedPos", "" + this@ListAdapterViewHolder.getPosition())
                context.startActivity(intent)
            }

            // The suffix test is case-sensitive: clip.mp4 takes the video branch with the badge
            // shown, while clip.MP4 falls through to the image branch.
            if (file.getPath().endsWith(".mp4")) {
                video_thum.setVisibility(View.VISIBLE)
                // The scheme prefix routes the request to the registered VideoRequestHandler
                // instead of Picasso's own file loader.
                picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + file.getPath())
                    .placeholder(R.drawable.ic_placeholder_video).into(img_media)
            } else {
                video_thum.setVisibility(View.GONE)
                // Images use the global Picasso.get() instance, not picassoInstance.
                Picasso.get().load(File(file.getPath()))
                    .placeholder(R.drawable.ic_placeholder_image).into(img_media)
            }


        }


    }
}
