/*
 * Binds Conversation messages to a RecyclerView, showing each message's text and formatted time,
 * with deleted messages drawn in red. Selection comes in through refreshSelectedList as a list of
 * message texts, so a row is highlighted when its text is in that list, and equal texts highlight
 * together. Tapping a row copies its message to the clipboard and shows a toast; the holder
 * reaches back into the adapter's list to find the message.
 */
package com.developer.whatsdelete.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.room.entity.Conversation;
import com.developer.whatsdelete.utils.Constants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

    /**
     * Null until refreshConversation runs; getItemCount reports 0 in the meantime.
     */
    private List<Conversation> mChatList;
    private List<String> mSelectedChats = new ArrayList<>();

    private String userName;

    private Gson gson = new Gson();

    public ConversationAdapter(String userName) {
        this.userName = userName;
    }

    /**
     * No bounds check: an out-of-range position throws IndexOutOfBoundsException from List.get.
     */
    public Conversation getItem(int position) {
        return mChatList.get(position);
    }

    @Override
    public int getItemCount() {
        if (mChatList != null)
            return mChatList.size();
        else
            return 0;
    }

    public List<Conversation> getItems() {
        return mChatList;
    }

    public void refreshConversation(List<Conversation> chat) {
        this.mChatList = chat;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference; selection is matched on message text, not on position.
     */
    public void refreshSelectedList(List<String> selectedMessages) {
        this.mSelectedChats = selectedMessages;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ConversationAdapter.ViewHolder holder, final int position) {
        String conversation = mChatList.get(position).getMessage();
        String time = Constants.getActualTimeFromTimeStamp(mChatList.get(position).getTime());
        boolean wasDeleted = mChatList.get(position).isDeleted();

        int themeColor = R.color.wd_foreground_chat_select;
        ColorDrawable lightPrimaryColor = new ColorDrawable(ContextCompat.getColor(holder.rootView.getContext(), themeColor));
        ColorDrawable transparent = new ColorDrawable(ContextCompat.getColor(holder.rootView.getContext(), android.R.color.transparent));

        // The highlight is reset in both branches because holders are recycled; API 23 uses the
        // foreground, and other levels use the background color.
        if (mSelectedChats.contains(conversation)) {
            if (Build.VERSION.SDK_INT == 23)
                holder.rootView.setForeground(lightPrimaryColor);
            else
                holder.rootView.setBackgroundColor(ContextCompat.getColor(holder.rootView.getContext(),themeColor));
        } else {
            if (Build.VERSION.SDK_INT == 23)
                holder.rootView.setForeground(transparent);
            else
                holder.rootView.setBackgroundColor(ContextCompat.getColor(holder.rootView.getContext(),android.R.color.transparent));
        }

        holder.tv_conversation.setText(conversation);
        holder.tv_time.setText(time);

        // Both colors are set either way, so a recycled holder that showed a deleted message does
        // not keep red text.
        if (!wasDeleted) {
            holder.tv_conversation.setTextColor(ContextCompat.getColor(holder.tv_conversation.getContext(), android.R.color.black));
            holder.tv_time.setTextColor(ContextCompat.getColor(holder.tv_conversation.getContext(), android.R.color.darker_gray));
        } else {
            holder.tv_conversation.setTextColor(ContextCompat.getColor(holder.tv_conversation.getContext(), android.R.color.holo_red_dark));
            holder.tv_time.setTextColor(ContextCompat.getColor(holder.tv_conversation.getContext(), android.R.color.holo_red_dark));
        }
    }

    @Override
    public ConversationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_v1, parent, false);
        return new ConversationAdapter.ViewHolder(view,this);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_conversation, tv_time;
        private RelativeLayout rootView;
        /**
         * Lets the click handler read the adapter's current list instead of data captured at bind
         * time.
         */
        private ConversationAdapter mAdapter;

        public ViewHolder(View itemView,ConversationAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
            tv_conversation = itemView.findViewById(R.id.tv_conversation);
            tv_time = itemView.findViewById(R.id.tv_time);
            rootView = itemView.findViewById(R.id.rootView);
            // Define click listener for the ViewHolder's View.
            itemView.findViewById(R.id.rl_parent).setOnClickListener(v -> copyMessageToClipboard(v));
        }

        /**
         * Looks the message up by getAdapterPosition at click time, so it follows the row's
         * current position after list changes. The context must be a SuperActivity for the toast
         * cast; without a clipboard service nothing is copied and no toast appears.
         */
        private void copyMessageToClipboard(View v) {
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // "whatsdelete" is only the clip's label; the message text is the copied content.
            ClipData clip = ClipData.newPlainText("whatsdelete", mAdapter.mChatList.get(getAdapterPosition()).getMessage());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                ((SuperActivity)v.getContext()).showToast(v.getContext().getResources().getString(R.string.message_copied));
            }
        }
    }
}
