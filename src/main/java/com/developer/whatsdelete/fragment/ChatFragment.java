/*
 * Shows the saved chat rooms in a vertical list and lets the user open or bulk-delete them. The
 * presenter loads the rooms and hands them back through loadChatRooms, which fills the adapter or
 * shows the empty layout. A tap opens the conversation for that chat's name. A long-press starts a
 * contextual action mode in which taps toggle chats in or out of a selection, kept as a list of
 * names. Delete opens a prompt, and the rooms are removed from the repository and the adapter only
 * when request code 11 comes back with RESULT_OK. The fields actionMode, isMultiSelect and
 * mSelectedChats are shared by the click listener, the action-mode callbacks and the result
 * handler, and onDestroyActionMode resets all three.
 */
package com.developer.whatsdelete.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.activity.ConversationActivity;
import com.developer.whatsdelete.adapter.ChatRoomAdapter;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeletePrompt;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.base.SuperFragment;
import com.developer.whatsdelete.room.entity.Chat;
import com.developer.whatsdelete.room.repository.Repository;
import com.developer.whatsdelete.ui.presenter.ChatFragmentPresenter;
import com.developer.whatsdelete.ui.view.ChatFragmentView;
import com.developer.whatsdelete.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends SuperFragment<ChatFragmentPresenter> implements ChatFragmentView, ActionMode.Callback {

    /**
     * Created once in onCreate, so with setRetainInstance(true) the same adapter, and its rows, is
     * reattached to each new RecyclerView.
     */
    private ChatRoomAdapter mAdapter;
    private LinearLayout noChatLayout;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Holds a value only while the contextual bar is shown. multiSelect ignores taps while it is
     * null.
     */
    private ActionMode actionMode = null;
    private boolean isMultiSelect = false;
    /**
     * The selection holds chat names, not positions, so all matching checks compare by name. A
     * name is toggled as a whole, and two rows with the same name would be selected together.
     */
    private List<String> mSelectedChats = new ArrayList<>();

    public ChatFragment(){

    }

    /**
     * Used by pull-to-refresh and after a conversation returns RESULT_OK; loadChatRooms is the
     * view callback that takes the list and stops the spinner.
     */
    private void reloadChatRooms(){
        mPresenter.refreshChatRooms();
    }

    @SuppressLint("StringFormatInvalid")
    private void multiSelect(int position) {
        Chat item = mAdapter.getItem(position);

        if (item != null && actionMode != null) {
            if (mSelectedChats.contains(item.getName())) {
                mSelectedChats.remove(item.getName());
            } else {
                mSelectedChats.add(item.getName());
            }
            if (mSelectedChats.size() > 0)
                actionMode.setTitle(getResources().getString(R.string.action_mode_item_selected, mSelectedChats.size()));
            else {
                actionMode.setTitle("");
                actionMode.finish();
            }

            mAdapter.refreshSelectedChat(mSelectedChats);
        }
    }
    /**
     * Lets the host close the contextual bar from outside. Calling finish() runs
     * onDestroyActionMode, which clears the selection.
     */
    public void ActionbarVisibilty() {
        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public void loadChatRooms(List<Chat> chats) {
        // The spinner is stopped on every callback, whether or not rooms were found.
        refreshLayout.setRefreshing(false);
        // A null or empty list only reveals the empty layout; the adapter is refreshed only when
        // there is at least one room.
        if(chats!=null && chats.size()>0) {
            mAdapter.refreshChatRoom(chats);
            noChatLayout.setVisibility(View.GONE);
        }

        else {
            noChatLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        // Only opens the confirmation prompt; the deletion itself happens in onActivityResult for
        // request code 11. Returning false leaves the action mode and its selection in place until
        // that result arrives.
        if (item.getItemId() == R.id.menu_delete) {
            ShowAdsWhatsDeletePrompt.start(getActivity(), "", true);
        }
        return false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A conversation whose newest message was deleted changed its last message: reload.
        if (requestCode == ConversationActivity.REQUEST_CODE_CONVERSATION && resultCode == Activity.RESULT_OK)
            reloadChatRooms();

        // Deletes every selected chat from the repository and the adapter's list. The loop walks a
        // copy, because matching items are removed from the live list inside it, and removing from
        // the list being iterated would throw ConcurrentModificationException. A toast is shown
        // for each deleted chat, so deleting three chats shows three toasts.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                for (Chat item : new ArrayList<>(mAdapter.getItems())) {
                    if (mSelectedChats.contains(item.getName())) {
                        Repository.openRepository(getActivity()).deleteUser(item.getName());
                        mAdapter.getItems().remove(item);
                        Toast.makeText(getActivity(), R.string.image_delete, Toast.LENGTH_SHORT).show();
                    }
                }
                // Redraws once after all removals, and the empty layout is then chosen from the
                // remaining count.
                mAdapter.refreshList();
                Log.d("ChatFragment", "Hello onActivityResult >>>>001 " + mAdapter.getItemCount());
                if (mAdapter != null && mAdapter.getItemCount() > 0)
                    noChatLayout.setVisibility(View.GONE);
                else
                    noChatLayout.setVisibility(View.VISIBLE);

                // Finishing the mode runs onDestroyActionMode, which clears the now-deleted names
                // from the selection.
                if (actionMode != null)
                    actionMode.finish();
            }

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so mAdapter and the selection fields, across configuration
        // changes.
        setRetainInstance(true);
        mAdapter = new ChatRoomAdapter();

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The cast is guarded so that hosts that are not SuperActivity still get the menu.
        if (getActivity() instanceof SuperActivity) ((SuperActivity) getActivity()).setActionbarVisible(true);
        mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null)
            mPresenter.refreshChatRooms();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs whenever the bar closes, whether from finish() or from the user dismissing it. All
        // selection state is therefore reset here in one place, and the adapter gets an empty list
        // so no row stays marked.
        actionMode = null;
        isMultiSelect = false;
        mSelectedChats = new ArrayList<>();
        mAdapter.refreshSelectedChat(new ArrayList<>());
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

        // setStatusBarColor exists only from Lollipop (API 21). The translucent flag is cleared
        // first so the colour takes effect while the bar is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.wd_colorPrimaryDark));
        }

        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize Views.
        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        noChatLayout = view.findViewById(R.id.parentEmpty);
        // Construct Recycler and load data to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Starts the first load as soon as the adapter is attached.
        mPresenter.refreshChatRooms();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Outside selection mode a tap opens the conversation; inside it, the tap only
                // toggles the selection.
                if (isMultiSelect) {
                    multiSelect(position);
                } else {
                    ConversationActivity.start(getActivity(), mAdapter.getItem(position).getName());
                    ads_showFullAds(false);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long-press switches into selection mode, and every long-press then
                // toggles the pressed item. Long-pressing the same single item twice empties the
                // selection and closes the mode.
                if (!isMultiSelect) {
                    isMultiSelect = true;
                    if (actionMode == null) {
                        // startSupportActionMode runs onCreateActionMode and onPrepareActionMode.
                        // The returned mode must be stored before multiSelect runs, because
                        // multiSelect ignores the press while actionMode is null.
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(ChatFragment.this);

                    }
                }
                multiSelect(position);
            }
        }));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(() -> {
            reloadChatRooms();
        });
    }
    @Override
    public ChatFragmentPresenter setupPresenter() {
        // Builds the presenter with this fragment as its view, so loaded rooms come back through
        // loadChatRooms.
        return new ChatFragmentPresenter(this, getActivity());
    }



}
