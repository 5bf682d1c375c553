/*
 * A row holder that reports only taps on its root view, passing a null parent, the adapter
 * position and id 0 to the listener. Unlike BaseClickHolder, it registers no long-press handler.
 */
package app.holder;

import android.view.View;
import android.widget.AdapterView.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleClickHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  public OnItemClickListener listener;

  public SimpleClickHolder(@NonNull final View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
  }

  public final void setListener(@Nullable final OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(final View view) {
    // With no listener set, taps are ignored.
    if (null != this.listener) {
      this.listener.onItemClick(null, view, this.getAdapterPosition(), 0L);
    }
  }

}
