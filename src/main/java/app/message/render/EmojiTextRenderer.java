package app.message.render;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows a chat text that may hold emoji in a TextView. The emoji that EmoticonPickerView puts
 * into the input are Unicode characters, which the platform's fonts draw, so the text is shown as
 * it is; a null text shows nothing. textSize (sp) above 0 sets the view's size, 0 keeps it.
 */
public final class EmojiTextRenderer {
    public static final EmojiTextRenderer INSTANCE = new EmojiTextRenderer();
    public static final EmojiTextRenderer instance = INSTANCE;

    public final void render(Context context, TextView view, String text, int textSize) {
        if (view == null) {
            return;
        }
        if (textSize > 0) {
            view.setTextSize(textSize);
        }
        view.setText(text == null ? "" : text);
    }
}
