/*
 * Hosts an emoticon picker with stickers turned on, passes it an EditText supplied from outside,
 * and logs what the user picks. The input field must be set with setInputField before
 * onActivityCreated. At that point initEmoticonPicker reads the field once and hands that value to
 * the picker, so a later call only updates the field. Both selection callbacks here only write
 * debug logs.
 */
package com.norvetra.worker.module.message.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.view.widget.EmoticonPickerView;

import app.cache.tools.LogUtils;
import app.core.lib.message.emoji.listener.EmoticonPickerListener;

public final class BottomEmojiFragment extends BaseFragment implements EmoticonPickerListener {

    public static final Companion Companion = new Companion();
    /**
     * Stays null until setInputField is called; whatever it holds when initEmoticonPicker runs is
     * what the picker receives.
     */
    public EditText inputField;

    public static final class Companion {
        public Companion() {
        }

        public final BottomEmojiFragment newInstance() {
            // Defaults the stored argument to 0.
            return newInstance(0);
        }

        // Creates the fragment with the given value stored in its arguments
        public final BottomEmojiFragment newInstance(int id) {

            BottomEmojiFragment emojiFragment = new BottomEmojiFragment();

            Bundle args = new Bundle();
            args.putInt(BaseFragment.Companion.getArgumentKey(), id);

            emojiFragment.setArguments(args);

            return emojiFragment;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_bottom_emoji;
    }

    /**
     * Looks the picker up through getView() for each call, so it needs the created view and must
     * run after onCreateView.
     */
    public final void initEmoticonPicker() {
        View view = getView();
        ((EmoticonPickerView) (view == null ? null : view.findViewById(R.id.mEmoticonPickerView))).setWithSticker(true);
        View view1 = getView();
        ((EmoticonPickerView) (view1 == null ? null : view1.findViewById(R.id.mEmoticonPickerView))).setEmoticonPickerListener(this);
        View view2 = getView();
        ((EmoticonPickerView) (view2 == null ? null : view2.findViewById(R.id.mEmoticonPickerView))).setInputField(inputField);
    }

    @Override
    public void onEmojiSelected(String s) {
        // Only logs the key; this callback does not write into inputField itself.
        LogUtils.INSTANCE.logDebug(BaseFragment.Companion.getTag(), "onEmojiSelected-key = " + s);
    }

    @Override
    public void onStickerSelected(String s, String s1) {
        // Logs the category name and the sticker name as two separate debug lines.
        LogUtils.INSTANCE.logDebug(BaseFragment.Companion.getTag(), "onEmojiSelected-categoryName = " + s);
        LogUtils.INSTANCE.logDebug(BaseFragment.Companion.getTag(), "onEmojiSelected-stickerName = " + s1);
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEmoticonPicker();
    }

    public final void setInputField(EditText editText) {
        this.inputField = editText;
    }
}
