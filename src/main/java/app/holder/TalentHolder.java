/*
 * Binds one talent group: its title plus a nested list of its child items. That list gets snapping
 * scroll behaviour and a fresh TalentItemAdapter on each bind. The listener, the selected id and
 * this group's adapter position are handed to that adapter, not used by this holder.
 */
package app.holder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.TalentInfo;

import java.util.Objects;

import app.work.adapter.TalentItemAdapter;

public final class TalentHolder extends BaseClickHolder {

  public TalentHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindTalent(@Nullable final TalentInfo info, @Nullable final OnItemClickListener listener,
      @Nullable final String selectedId) {
    itemView.<TextView>findViewById(R.id.mTvCellTitle).setText(info == null ? null : info.getName());

    // A SnapHelper cannot attach to a RecyclerView that already has a fling listener. The reused
    // view keeps the one from the previous bind, so it is cleared first.
    itemView.<LMRecyclerView>findViewById(R.id.mRvTalentCell).setOnFlingListener(null);
    new LinearSnapHelper().attachToRecyclerView(itemView.<LMRecyclerView>findViewById(R.id.mRvTalentCell));

    Context context = itemView.getContext();
    // Throws NullPointerException if the item view has no context.
    Objects.requireNonNull(context);
    TalentItemAdapter talentItemAdapter = new TalentItemAdapter(
        context, listener, getAdapterPosition());
    talentItemAdapter.setSelectedId(selectedId);
    // A null info passes null as the child list.
    talentItemAdapter.addAll(info == null ? null : info.getChilds());

    itemView.<LMRecyclerView>findViewById(R.id.mRvTalentCell).setAdapter(talentItemAdapter);
    // This keeps the inner list from taking part in the parent's nested scrolling.
    itemView.<LMRecyclerView>findViewById(R.id.mRvTalentCell).setNestedScrollingEnabled(false);
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }

}
