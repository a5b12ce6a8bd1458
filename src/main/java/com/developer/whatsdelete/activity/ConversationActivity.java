/*
 * Shows the stored message history of one user, whose name arrives as a launch extra, and lets
 * messages be selected and deleted. The presenter loads the history and hands it back through
 * loadConversations, and pull-to-refresh repeats the load. A long press starts an action mode in
 * which taps toggle messages in mSelectedChats. Its delete item opens a prompt. A later result
 * with request code 11 and RESULT_OK removes the selected messages from the repository on a
 * background thread and refreshes the list. The toolbar menu takes a screenshot through the
 * presenter and opens it in ImagePreview.
 */
package com.developer.whatsdelete.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.adapter.ConversationAdapter;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeletePrompt;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.room.entity.Conversation;
import com.developer.whatsdelete.room.repository.Repository;
import com.developer.whatsdelete.ui.presenter.ConversationPresenter;
import com.developer.whatsdelete.ui.view.ConversationView;
import com.developer.whatsdelete.utils.Constants;
import com.developer.whatsdelete.utils.RecyclerItemClickListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConversationActivity extends SuperActivity<ConversationPresenter> implements ConversationView, ActionMode.Callback {

    /**
     * ChatActivity.onPageResult forwards a RESULT_OK under this code to the chat page. This
     * activity sets RESULT_OK when a deletion removes the newest message.
     */
    public static final int REQUEST_CODE_CONVERSATION = 199;
    public static final String KEY_USER_NAME = "_user_name";

    private String userName;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ConversationAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ActionMode actionMode = null;
    private boolean isMultiSelect = false;
    /**
     * Selected messages are keyed by their text, so messages with equal text toggle and delete
     * together.
     */
    private List<String> mSelectedChats = new ArrayList<>();
    private LinearLayout adsbanner;
    private Gson gson;

    private void reloadChats() {
        mPresenter.chatsOf(userName);
    }

    /**
     * Toggles the tapped message only while the action mode is open. When the last message is
     * deselected, the mode is finished, and onDestroyActionMode then clears all selection state.
     * Example: a long press on one message titles the mode with a count of 1, and tapping it again
     * empties the list and ends the mode.
     */
    @SuppressLint("StringFormatInvalid")
    private void multiSelect(int position) {
        Conversation data = mAdapter.getItem(position);
        if (data != null) {
            if (actionMode != null) {
                if (mSelectedChats.contains(data.getMessage())) {
                    mSelectedChats.remove(data.getMessage());
                } else {
                    mSelectedChats.add(data.getMessage());
                }
                if (mSelectedChats.size() > 0) {
                    actionMode.setTitle(getResources().getString(R.string.action_mode_chat_selected, mSelectedChats.size()));
                } else {
                    actionMode.setTitle("");
                    actionMode.finish();
                }
                mAdapter.refreshSelectedList(mSelectedChats);
            }
        }
    }

    /**
     * Started for a result so the caller hears, under REQUEST_CODE_CONVERSATION, when the newest
     * message was deleted.
     */
    public static void start(Activity activity, String userName) {
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra(KEY_USER_NAME, userName);
        activity.startActivityForResult(intent, REQUEST_CODE_CONVERSATION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void loadConversations(List<Conversation> chatList) {
        refreshLayout.setRefreshing(false);
        mAdapter.refreshConversation(chatList);
        // Scrolls to the newest message, which is last in the list.
        mRecyclerView.scrollToPosition(chatList.size() - 1);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public boolean onActionItemClicked(ActionMode mode, @NonNull MenuItem menuItem) {
        // Nothing is deleted here. The removal runs later, in onActivityResult, when a result
        // under code 11 returns.
        if (menuItem.getItemId() == R.id.menu_delete) {
            ShowAdsWhatsDeletePrompt.start(this, "", true);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 11 && i2 == Activity.RESULT_OK) {
            // The selection as confirmed: finishing the mode below replaces mSelectedChats before
            // the background work reads it.
            List<String> selected = mSelectedChats;
            // Remove the selected messages from the stored conversation of this user
            Repository.openRepository(this).allConversationsOfUser(userName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull String s) {
                            List<Conversation> conversations = Constants.dSerializeJson(s, gson);
                            // The loop runs over a copy, so matches can be removed from
                            // conversations inside it without a ConcurrentModificationException.
                            List<Conversation> newConversationList = new ArrayList<>(conversations);
                            for (Conversation conversation : newConversationList) {
                                if (selected.contains(conversation.getMessage())) {
                                    // Deleting the newest message also replaces the stored
                                    // last-message text and sets RESULT_OK for the caller. The
                                    // index is read before the removal.
                                    if (conversations.indexOf(conversation) == conversations.size() - 1) {
                                        Repository.openRepository(ConversationActivity.this).updateLastMessage(userName, "This message was deleted");
                                        setResult(Activity.RESULT_OK);
                                    }
                                    // Each match is removed and the remaining list is written back
                                    // on its own. Example: with messages A, B, C and A and C
                                    // selected, A is removed and B, C are stored. C is then at
                                    // index 1 of 2, the last, so the last-message text changes and
                                    // only B is stored.
                                    conversations.remove(conversation);

                                    // Persist the remaining messages, then refresh the list on the main thread
                                    Single.<List<Conversation>>create(emitter -> {
                                        // Because of trampoline, this runs on the current io
                                        // thread. The write therefore finishes before the copy is
                                        // posted to the main thread for the adapter.
                                        Repository.openRepository(ConversationActivity.this).updateConversationsOfUser(gson.toJson(conversations), userName);
                                        emitter.onSuccess(new ArrayList<>(conversations));
                                    }).subscribeOn(Schedulers.trampoline())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SingleObserver<List<Conversation>>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {
                                                }

                                                @Override
                                                public void onSuccess(@NonNull List<Conversation> conversations) {
                                                    mAdapter.refreshConversation(conversations);
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                }
                                            });
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            // The count is read before the action mode is finished, while mSelectedChats still
            // holds the selection.
            showToast(getResources().getQuantityString(R.plurals.chats_deleted_successfully, mSelectedChats.size()));
            if(actionMode != null) {
                actionMode.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        adsbanner = (LinearLayout)findViewById(R.id.adsbanner);

        ads_bannerHeader((ViewGroup) findViewById(R.id.adsbanner));

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        // A pull reloads through the presenter, and loadConversations stops the spinner when the
        // data arrives.
        refreshLayout.setOnRefreshListener(this::reloadChats);
        Intent intent = getIntent();
        if (intent != null) {
            userName = intent.getStringExtra(KEY_USER_NAME);
            // Without a user name, no history is loaded and no adapter is attached.
            if (userName != null) {
                mPresenter.chatsOf(userName);
                setUpToolBar((userName), true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(ConversationActivity.this);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mAdapter = new ConversationAdapter(userName);
                mRecyclerView.setAdapter(mAdapter);
            }
        }

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isMultiSelect) {
                    multiSelect(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long press enters multi-select and opens the action mode. The pressed
                // message is then selected exactly as a tap would select it.
                if (!isMultiSelect) {
                    isMultiSelect = true;
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(ConversationActivity.this);
                    }
                }
                multiSelect(position);
            }
        }));
        // gson is read only later, by the background work in onActivityResult.
        gson = new Gson();
    }

    @Override
    public ConversationPresenter setupPresenter() {
        return new ConversationPresenter(this, this);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        setActionbarVisible(true);
        actionMode.getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Resets every piece of selection state and the adapter's highlighting, so the next long
        // press starts from an empty selection.
        this.actionMode = null;
        isMultiSelect = false;
        mSelectedChats = new ArrayList<>();
        mAdapter.refreshSelectedList(new ArrayList<>());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ss) {
            mPresenter.takeScreenShot();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        setThemeColorStatusBar();
        return true;
    }

    @Override
    public void onScreenShotTaken(File file) {
        showToast("Screenshot saved to gallery");
        // The flag is passed as true, which makes ImagePreview hide its save item.
        ImagePreview.start(this, file.getPath(), true);
    }
}
