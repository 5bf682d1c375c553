/*
 * Runs one IM chat session through the NIM SDK: it reads the session id and type from the intent,
 * shows the newest messages, sends typed text, and updates rows as messages arrive or change
 * status. Messages are matched to this session by id and type, and to rows by uuid, so a message
 * is listed once and a status change redraws its own row. Observers are registered in onCreate and
 * removed in onDestroy; onResume marks this session as the one being chatted, and onPause clears
 * that. The bottom area holds at most one panel fragment, emoji or canned phrases, toggled by its
 * icon.
 */
package com.norvetra.worker.module.message.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.view.fragment.BottomCommonWordsFragment;
import com.norvetra.worker.module.message.view.fragment.BottomEmojiFragment;

import java.util.List;

import app.client.core.lib.im.ConversationHelper;
import app.core.base.lib.common.util.NavigationUtils;
import app.message.list.adapter.MessageAdapter;

/**
 * 聊天: one IM session (an account, or a team). Shows the session's messages, sends texts, and
 * opens the bottom panels: emoji and canned phrases. Opened by route with the session id in
 * NavigationUtils.INTENT_DATA_KEY and, for a team, its type in SESSION_TYPE_KEY.
 */
@Route(path = "/message/module/ChatActivity")
public final class ChatActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Holds the enum constant's name; onCreate turns it back with SessionTypeEnum.valueOf.
     */
    public static final String SESSION_TYPE_KEY = "SESSION_TYPE_KEY";
    /** Messages loaded when the chat opens. */
    public static final int PAGE_SIZE = 50;
    /**
     * Gives callers a start method that builds the intent extras this activity reads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Null when the intent carries no INTENT_DATA_KEY.
     */
    public String sessionId;
    /**
     * Stays P2P when the intent has no SESSION_TYPE_KEY.
     */
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public MessageAdapter adapter;
    /**
     * The one panel fragment now in mFlBottomPanel, or null while that area is hidden.
     */
    public Fragment bottomPanel;

    /**
     * Kept in fields because a method reference makes a new object each time it is evaluated;
     * onDestroy must unregister the same instances that were registered.
     */
    private final Observer<List<IMMessage>> receiveObserver = this::onMessagesReceived;
    private final Observer<IMMessage> statusObserver = this::onMessageStatus;

    public static final class Companion {
        public final void start(Activity activity, String sessionId, SessionTypeEnum sessionType) {
            Bundle extras = new Bundle();
            extras.putString(NavigationUtils.INTENT_DATA_KEY, sessionId);
            // A null type is sent as P2P, so a chat opened this way always carries the type extra.
            extras.putString(SESSION_TYPE_KEY, (sessionType == null ? SessionTypeEnum.P2P : sessionType).name());
            NavigationUtils.INSTANCE.navigate(activity, NavigationUtils.CHAT, extras);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(NavigationUtils.INTENT_DATA_KEY);
        String type = getIntent().getStringExtra(SESSION_TYPE_KEY);
        if (type != null) {
            // valueOf throws IllegalArgumentException for a name that is not a SessionTypeEnum
            // constant.
            sessionType = SessionTypeEnum.valueOf(type);
        }
        // The team is looked up only for team sessions; for P2P, or when no team is found, the
        // title is the session id.
        Team team = sessionType == SessionTypeEnum.Team ? ConversationHelper.INSTANCE.getTeam(sessionId) : null;
        ((TextView) findViewById(R.id.mTvTitle)).setText(team != null ? team.getName() : sessionId);

        adapter = new MessageAdapter(this, this);
        RecyclerView list = findViewById(R.id.mRvMessage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Fills the list from the bottom, so a short chat sits just above the input.
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        findViewById(R.id.mIvBack).setOnClickListener(this);
        findViewById(R.id.mTvSend).setOnClickListener(this);
        findViewById(R.id.mIvEmoji).setOnClickListener(this);
        findViewById(R.id.mIvCommonWords).setOnClickListener(this);
        // Tapping the input hides any open bottom panel; see onClick.
        findViewById(R.id.mEtMessage).setOnClickListener(this);

        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        // true registers; the same observers are unregistered with false in onDestroy.
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeMsgStatus(statusObserver, true);
        loadHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the chat shows, its messages are read as they come: its unread count clears.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    protected void onPause() {
        // Marks no session as being chatted while this screen is hidden, so the SDK counts unread
        // messages for this one again.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeMsgStatus(statusObserver, false);
        super.onDestroy();
    }

    /** The newest messages of the session, oldest first. */
    public final void loadHistory() {
        // Up to PAGE_SIZE (50) messages older than the anchor are asked for, in ascending order
        // because of the last argument.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        // Replaces whatever the list holds with the query's result, then shows the
                        // last message.
                        adapter.clear();
                        adapter.addAll(messages);
                        adapter.notifyDataSetChanged();
                        scrollToLast();
                    }

                    // A failed query or an exception leaves the list as it is.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    public final void sendText() {
        EditText input = findViewById(R.id.mEtMessage);
        String text = input.getText().toString().trim();
        // Input that is empty after trimming, such as three spaces, sends nothing and is left in
        // the box.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        input.setText("");
        IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        // Listed before sending so it shows at once; its later status change comes through
        // statusObserver and redraws the row.
        addMessage(message);
        // false marks a first send; onItemClick passes true for a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** Puts a canned phrase into the input, to be sent as it is or after editing. */
    public final void putInput(String text) {
        EditText input = findViewById(R.id.mEtMessage);
        input.setText(text);
        // Puts the cursor after the last character, so typing continues the phrase.
        input.setSelection(input.getText().length());
    }

    private boolean isThisSession(IMMessage message) {
        // Both type and id must match, so a P2P account and a team that share an id string stay
        // apart; a null message never matches.
        return message != null && message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    private void onMessagesReceived(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (isThisSession(message)) {
                addMessage(message);
            }
        }
    }

    private void onMessageStatus(IMMessage message) {
        if (!isThisSession(message)) {
            return;
        }
        // Finds the row by uuid and swaps in the updated message; a uuid that is not in the list
        // changes nothing.
        List<IMMessage> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUuid(), message.getUuid())) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void addMessage(IMMessage message) {
        // A linear scan by uuid, so a message already listed, such as one delivered twice, is not
        // added again.
        for (IMMessage item : adapter.getItems()) {
            if (TextUtils.equals(item.getUuid(), message.getUuid())) {
                return;
            }
        }
        adapter.addItem(message);
        // The new message is the last data item, at index count minus one.
        adapter.notifyItemInserted(adapter.getDataCount() - 1);
        scrollToLast();
    }

    private void scrollToLast() {
        // On an empty list there is no scroll, since the position would be -1.
        if (adapter.getDataCount() > 0) {
            ((RecyclerView) findViewById(R.id.mRvMessage)).scrollToPosition(adapter.getDataCount() - 1);
        }
    }

    /** Shows the panel in the bottom area, or hides it when it already shows. */
    public final void toggleBottomPanel(Fragment panel) {
        // Compared by class, so a fresh instance of the shown panel's type counts as the same one:
        // emoji tapped twice hides the panel, while emoji and then canned phrases swaps them.
        boolean same = bottomPanel != null && bottomPanel.getClass() == panel.getClass();
        if (bottomPanel != null) {
            // The old panel is removed first, so the container never holds two; commitNow finishes
            // each change before the visibility is set below.
            getSupportFragmentManager().beginTransaction().remove(bottomPanel).commitNow();
            bottomPanel = null;
        }
        if (!same) {
            bottomPanel = panel;
            getSupportFragmentManager().beginTransaction().add(R.id.mFlBottomPanel, panel).commitNow();
        }
        findViewById(R.id.mFlBottomPanel).setVisibility(bottomPanel == null ? View.GONE : View.VISIBLE);
    }

    public final void hideBottomPanel() {
        if (bottomPanel != null) {
            // Passing the shown panel makes same true, so it is removed and nothing is added.
            toggleBottomPanel(bottomPanel);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIvBack) {
            onBackPressed();
        } else if (id == R.id.mTvSend) {
            sendText();
        } else if (id == R.id.mIvEmoji) {
            BottomEmojiFragment emoji = BottomEmojiFragment.Companion.newInstance();
            // The emoji panel gets the input field before it is shown.
            emoji.setInputField((EditText) findViewById(R.id.mEtMessage));
            toggleBottomPanel(emoji);
        } else if (id == R.id.mIvCommonWords) {
            toggleBottomPanel(BottomCommonWordsFragment.Companion.newInstance());
        } else if (id == R.id.mEtMessage) {
            hideBottomPanel();
        }
    }

    /** A tap on a failed message's resend icon sends it again; other taps do nothing here. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the resend icon on a row inside the data range acts.
        if (view == null || view.getId() != R.id.mIvReSend || position < 0 || position >= adapter.getDataCount()) {
            return;
        }
        IMMessage message = adapter.getItem(position);
        // true sends the existing message again as a resend; its status update then redraws its
        // row.
        NIMClient.getService(MsgService.class).sendMessage(message, true);
    }
}
