/*
 * Binds a list of Chat rows to a RecyclerView, and each row shows a name, the last message, a
 * formatted time and a picture. Callers supply the rows with refreshChatRoom and the selection
 * with refreshSelectedChat. The selection is a list of chat names, and a row counts as selected
 * when its name is in it, so rows with equal names are highlighted together. Selected rows get a
 * highlight color and a selected icon unless the chat carries its own picture bytes.
 */
package com.developer.whatsdelete.adapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ChatRoomHolder> {

    /**
     * Null until refreshChatRoom is first called; getItemCount reports 0 in the meantime.
     */
    private List<Chat> mChatRooms;
    /**
     * Names of selected chats, not positions or ids.
     */
    private List<String> mSelectedChat = new ArrayList<>();

    /**
     * Past the end it returns a new empty Chat instead of throwing; for example, position 5 on a
     * 5-row list gives an empty Chat.
     */
    public Chat getItem(int position) {
        if (mChatRooms.size() > position)
            return mChatRooms.get(position);
        else
            return new Chat();
    }

    @Override
    public int getItemCount() {
        if (mChatRooms != null)
            return mChatRooms.size();
        else
            return 0;
    }

    public List<Chat> getItems() {
        return mChatRooms;
    }

    /**
     * Keeps the caller's list reference, so later in-place changes to that list appear after
     * refreshList.
     */
    public void refreshChatRoom(List<Chat> chat) {
        this.mChatRooms = chat;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row without replacing the data, for lists or selections that were changed in
     * place.
     */
    public void refreshList() {
        notifyDataSetChanged();
    }

    public void refreshSelectedChat(List<String> selectedMessages) {
        this.mSelectedChat = selectedMessages;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ChatRoomHolder holder, int position) {
        int themeColor = R.color.wd_foreground_chat_select;
        ColorDrawable lightPrimaryColor = new ColorDrawable(ContextCompat.getColor(holder.rootView.getContext(), themeColor));
        ColorDrawable transparent = new ColorDrawable(ContextCompat.getColor(holder.rootView.getContext(), android.R.color.transparent));

        // Both branches set the icon and the highlight because holders are recycled and would
        // otherwise keep a previous row's state; API 23 highlights through the foreground, and
        // other levels through the background color.
        if (mSelectedChat.contains(mChatRooms.get(position).getName())) {
            holder.ivUserIcon.setImageResource(R.drawable.user_icon_selected);
            if (Build.VERSION.SDK_INT == 23)
                holder.rootView.setForeground(lightPrimaryColor);
            else
                holder.rootView.setBackgroundColor(ContextCompat.getColor(holder.rootView.getContext(),themeColor));
        } else {
            holder.ivUserIcon.setImageResource(R.drawable.user_icon);
            if (Build.VERSION.SDK_INT == 23)
                holder.rootView.setForeground(transparent);
            else
                holder.rootView.setBackgroundColor(ContextCompat.getColor(holder.rootView.getContext(),android.R.color.transparent));
        }

        // Picture bytes, when present, are decoded on every bind and replace the icon set just
        // above; otherwise the icon is chosen again by selection.
        if(mChatRooms.get(position).getDp()!=null){
            holder.ivUserIcon.setImageBitmap(BitmapFactory.decodeByteArray(mChatRooms.get(position).getDp(), 0, mChatRooms.get(position).getDp().length));
        }else {
            holder.ivUserIcon.setImageResource(mSelectedChat.contains(mChatRooms.get(position).getName()) ? R.drawable.user_icon_selected : R.drawable.user_icon);
        }
        holder.tvUserName.setText(mChatRooms.get(position).getName());
        holder.tvLastMessage.setText(mChatRooms.get(position).getLastMessage());
        holder.tvMessageTime.setText(Constants.getActualTimeFromTimeStamp(mChatRooms.get(position).getTime()));
    }

    @Override
    public ChatRoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatRoomHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_item, parent, false));
    }

    public static class ChatRoomHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootView;
        private TextView tvMessageTime, tvLastMessage, tvUserName;
        private ImageView ivUserIcon;

        public ChatRoomHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.parent);
            tvMessageTime = itemView.findViewById(R.id.tvMessageTime);
            tvLastMessage = itemView.findViewById(R.id.tvLastMessage);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            ivUserIcon = itemView.findViewById(R.id.ivUserIcon);
        }
    }
}
