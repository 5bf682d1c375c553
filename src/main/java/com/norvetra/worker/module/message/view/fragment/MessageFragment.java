/*
 * Lists the user's recent IM conversations from the NIM SDK and opens a chat from them. initData
 * builds the list, wires the all-read and system-notice buttons and registers two SDK observers.
 * Whenever the recent contacts change or one is deleted, refresh reads all of them again and
 * redraws the list. A long press shows a popup that sets or clears the stick-to-top bit in the
 * contact's tag, or deletes the contact. The observers are removed and the popup is dismissed in
 * onDestroyView.
 */
package com.norvetra.worker.module.message.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.view.activity.ChatActivity;
import com.norvetra.worker.module.message.view.activity.SystemNoticeActivity;

import java.util.ArrayList;
import java.util.List;

import app.client.core.lib.im.AvatarLoader;
import app.message.list.adapter.RecentContactAdapter;

/**
 * 会话列表: the IM service's recent contacts, stuck ones first, then the newest. Each shows its
 * unread count; a tap opens the chat, a long press offers stick-to-top and delete. "全部已读"
 * clears every unread count; the system-notice row opens the system notices.
 */
@Route(path = "/message/module/MessageFragment")
public final class MessageFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static final Companion Companion = new Companion();

    public RecentContactAdapter adapter;
    /**
     * The last popup shown, kept so that onDestroyView can dismiss it.
     */
    public PopupWindow contactMenu;

    /**
     * Both ignore what changed and reload the whole list; they are kept in fields so the same
     * instances can be unregistered.
     */
    private final Observer<List<RecentContact>> recentObserver = contacts -> refresh();
    private final Observer<RecentContact> deletedObserver = contact -> refresh();

    public static final class Companion {
        public final Fragment newInstance() {
            return new MessageFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_message;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void initData() {
        View view = getView();
        adapter = new RecentContactAdapter(getContext(), this);
        RecyclerView list = view.findViewById(R.id.mRvRecentContact);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.mTvAllRead).setOnClickListener(this);
        view.findViewById(R.id.mClSysMessage).setOnClickListener(this);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        // Paired with the false calls in onDestroyView.
        observe.observeRecentContact(recentObserver, true);
        observe.observeRecentContactDeleted(deletedObserver, true);
        refresh();
    }

    @Override
    public void onDestroyView() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentObserver, false);
        observe.observeRecentContactDeleted(deletedObserver, false);
        if (contactMenu != null) {
            contactMenu.dismiss();
        }
        super.onDestroyView();
    }

    /** Reloads the recent contacts: the stuck ones first, each part newest first. */
    public final void refresh() {
        // When called before initData has built the adapter, it does nothing.
        if (adapter == null) {
            return;
        }
        List<RecentContact> sticky = new ArrayList<>();
        List<RecentContact> others = new ArrayList<>();
        // The Block query returns its result directly instead of through a callback. Each contact
        // goes to one of two lists in the order returned, and the stuck list is then followed by
        // the rest: A, B*, C, D*, with * marking a stuck contact, gives B, D, A, C.
        for (RecentContact contact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            (AvatarLoader.Companion.getInstance().isStickTop(contact) ? sticky : others).add(contact);
        }
        sticky.addAll(others);
        adapter.clear();
        adapter.addAll(sticky);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTvAllRead) {
            // Clears the unread count of every conversation in the SDK.
            NIMClient.getService(MsgService.class).clearAllUnreadCount();
        } else if (v.getId() == R.id.mClSysMessage && getActivity() instanceof AppCompatActivity) {
            SystemNoticeActivity.Companion.start((AppCompatActivity) getActivity());
        }
    }

    /** Id 0 is a tap (open the chat), -1 a long press (the contact's menu). */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the data range are ignored.
        if (adapter == null || position < 0 || position >= adapter.getDataCount()) {
            return;
        }
        RecentContact contact = adapter.getItem(position);
        if (id == -1L) {
            showContactMenu(view, contact);
        } else {
            // The chat is opened with the contact's id and session type, so a team conversation
            // opens as a team.
            ChatActivity.Companion.start(getActivity(), contact.getContactId(), contact.getSessionType());
        }
    }

    public final void showContactMenu(View anchor, RecentContact contact) {
        View menu = LayoutInflater.from(getContext()).inflate(R.layout.pop_recent_contact, null);
        // Read once when the menu opens; the label and the toggle below both use this value.
        boolean stuck = AvatarLoader.Companion.getInstance().isStickTop(contact);
        ((TextView) menu.findViewById(R.id.mTvStickyRecentContact)).setText(stuck ? "取消置顶" : "置顶");
        // The popup takes the row's width, or 400 pixels when the row has no width yet; focusable
        // is true.
        contactMenu = new PopupWindow(menu, anchor.getWidth() > 0 ? anchor.getWidth() : 400, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.findViewById(R.id.mLlStickyRecentContact).setOnClickListener(v -> {
            contactMenu.dismiss();
            // Only the stick-to-top bit changes: AND with its complement clears it, OR sets it,
            // and the other tag bits are kept. updateRecent then stores the changed tag in the
            // SDK.
            contact.setTag(stuck ? contact.getTag() & ~AvatarLoader.TAG_STICK_TOP : contact.getTag() | AvatarLoader.TAG_STICK_TOP);
            NIMClient.getService(MsgService.class).updateRecent(contact);
        });
        menu.findViewById(R.id.mLlDeleteRecentContact).setOnClickListener(v -> {
            contactMenu.dismiss();
            NIMClient.getService(MsgService.class).deleteRecentContact(contact);
        });
        contactMenu.showAsDropDown(anchor);
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }
}
