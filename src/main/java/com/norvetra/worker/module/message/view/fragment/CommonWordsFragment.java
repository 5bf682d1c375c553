/*
 * Shows one list of canned phrases in the chat's bottom panel, picked by an isEmployer argument,
 * and hands a tapped phrase to the host ChatActivity's input. newInstance puts the flag in the
 * fragment's arguments. initData reads it, builds the list and fills it from the matching string
 * array, and onItemClick passes the tapped phrase to putInput.
 */
package com.norvetra.worker.module.message.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.view.activity.ChatActivity;

import java.util.Arrays;

import app.message.list.adapter.CommonWordsAdapter;

/**
 * One page of canned phrases (常用语) in the chat's bottom panel: the talent's or the employer's.
 * A tap puts the phrase into the chat's input.
 */
public final class CommonWordsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public static final String KEY_IS_EMPLOYER = "isEmployer";
    public static final Companion Companion = new Companion();

    public CommonWordsAdapter adapter;

    public static final class Companion {
        /**
         * The flag goes into the arguments, which Android restores with the fragment when it is
         * recreated.
         */
        public final CommonWordsFragment newInstance(boolean isEmployer) {
            CommonWordsFragment fragment = new CommonWordsFragment();
            Bundle args = new Bundle();
            args.putBoolean(KEY_IS_EMPLOYER, isEmployer);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_common_words;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // No arguments means false, so the talent phrases are shown.
        boolean isEmployer = getArguments() != null && getArguments().getBoolean(KEY_IS_EMPLOYER);
        adapter = new CommonWordsAdapter(getContext(), this);
        RecyclerView list = getView().findViewById(R.id.mRvCommonWords);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The phrases come straight from the string-array resource, in its order.
        adapter.addAll(Arrays.asList(getResources().getStringArray(
                isEmployer ? R.array.message_common_words_employer : R.array.message_common_words_talent)));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only events with id 0 act; any other id, a list that is not built yet, or a position
        // outside the phrases is ignored.
        if (id != 0 || adapter == null || position < 0 || position >= adapter.getDataCount()) {
            return;
        }
        // Outside a ChatActivity a tap does nothing.
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).putInput(adapter.getItem(position));
        }
    }

    @Override
    public boolean isToolbarVisible() {
        // This fragment shows no toolbar of its own.
        return false;
    }
}
