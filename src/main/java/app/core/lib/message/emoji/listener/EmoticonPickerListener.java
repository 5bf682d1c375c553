package app.core.lib.message.emoji.listener;

/**
 * Told of each pick in EmoticonPickerView: an emoji by its key (the emoji text), or a sticker by
 * its category and name.
 */
public interface EmoticonPickerListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String category, String name);
}
