/*
 * Binds one canned phrase into a clickable list cell by writing the given text into its content
 * view.
 */
package app.message.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.module.message.R;

/**
 * One canned phrase.
 */
public final class CommonWordsViewHolder extends BaseClickHolder {

    public CommonWordsViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Sets only the text, so a recycled cell simply shows the new phrase.
     */
    public final void bind(String words) {
        itemView.<TextView>findViewById(R.id.mTvContent).setText(words);
    }
}
