/*
 * A list-row holder built on BaseClickHolder that accepts a text value to bind and always returns
 * false from onLongClick.
 */
package app.mine.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.holder.BaseClickHolder;

public final class StringViewHolder extends BaseClickHolder {

    public StringViewHolder(View itemView) {
        super(itemView);
    }

    public void bindText(String text) {
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
