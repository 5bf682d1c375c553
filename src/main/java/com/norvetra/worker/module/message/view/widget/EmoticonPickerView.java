/*
 * Shows a fixed set of emoji as a seven-column grid that is its own item-click listener. The
 * constructor sets up the grid and calls refresh, which copies EMOJI into keys in order and wraps
 * keys in an ArrayAdapter, so a grid position is also an index into EMOJI. The input field and
 * listener are set afterwards through the setters and may stay null, so each click checks both
 * before using them.
 */
package com.norvetra.worker.module.message.view.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.core.lib.message.emoji.listener.EmoticonPickerListener;

/**
 * The chat's emoji panel: a grid of emoji (Unicode, drawn by the platform's fonts). A tap puts
 * the emoji into the input field at its cursor and tells the listener. The app ships no sticker
 * sets, so withSticker only records the wish (onStickerSelected is never called).
 */
public final class EmoticonPickerView extends GridView implements AdapterView.OnItemClickListener {

    private static final String[] EMOJI = {
            "😀", "😁", "😂", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍",
            "😘", "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮",
            "😪", "😫", "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃",
            "😲", "😞", "😟", "😤", "😢", "😭", "😨", "😩", "😬", "😰", "😱", "😳",
            "😡", "😠", "👍", "👎", "👏", "🙏", "💪", "👌", "❤", "💔", "🌹", "🎉"
    };

    /**
     * Backs the adapter and is filled only by refresh, in EMOJI order.
     */
    private final List<String> keys = new ArrayList<>();
    private boolean withSticker;
    private EmoticonPickerListener listener;
    private EditText inputField;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 emoji over 7 columns give eight full rows and a ninth row holding 4.
        setNumColumns(7);
        setGravity(Gravity.CENTER);
        setOnItemClickListener(this);
        refresh();
    }

    public final void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }

    public final void setEmoticonPickerListener(EmoticonPickerListener listener) {
        this.listener = listener;
    }

    public final void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    private void refresh() {
        // Clearing first keeps a repeated refresh from listing every emoji twice.
        keys.clear();
        for (String emoji : EMOJI) {
            keys.add(emoji);
        }
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, keys) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                // android.R.layout.simple_list_item_1 is a single TextView, so the cast holds.
                // Gravity is set on every call because a recycled convertView comes back through
                // here too.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        // Indexes EMOJI rather than keys; both hold the same order, so position 0 is the first
        // emoji.
        String key = EMOJI[position];
        if (inputField != null) {
            Editable text = inputField.getText();
            // A field with no cursor reports -1, which is clamped to 0 so the emoji lands at the
            // start. A selection running back from 5 to 2 is reordered to replace 2..5, and an
            // empty selection (start == end) turns replace into a plain insert.
            int start = Math.max(inputField.getSelectionStart(), 0);
            int end = Math.max(inputField.getSelectionEnd(), 0);
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
        if (listener != null) {
            listener.onEmojiSelected(key);
        }
    }
}
