/*
 * Wraps a RecyclerView row so that a tap or long press on its root view goes to one
 * AdapterView.OnItemClickListener. The listener gets a null parent, the holder's adapter position,
 * and an id of 0 for a tap or -1 for a long press.
 */
package app.holder;

import android.view.View;
import android.widget.AdapterView.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BaseClickHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener, View.OnLongClickListener {

  @Nullable public OnItemClickListener listener;

  public BaseClickHolder(@NonNull final View itemView) {
    super(itemView);
    // The holder handles both gestures itself, so the listener can be set or replaced at any time
    // after construction. With no listener set, both gestures are ignored.
    itemView.setOnClickListener(this);
    itemView.setOnLongClickListener(this);
  }

  @Nullable
  public final OnItemClickListener getListener() {
    return this.listener;
  }

  public final void setListener(@Nullable final OnItemClickListener onItemClickListener) {
    this.listener = onItemClickListener;
  }

  @Override
  public void onClick(@NonNull final View view) {
    if (null != listener) {
      // The id argument tells the listener which gesture fired: 0 here for a tap, -1 below for a
      // long press.
      listener.onItemClick(null, view, getAdapterPosition(), 0L);
    }
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    if (null != listener) {
      listener.onItemClick(null, v, getAdapterPosition(), -1L);
    }
    // A reported long press is consumed, so no plain click follows on release.
    return null != listener;
  }
}
