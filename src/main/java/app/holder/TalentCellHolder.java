/*
 * Draws one talent choice as a text chip, highlighted when its id matches the selected id. Taps
 * are reported with the adapter position plus the position given at construction.
 */
package app.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.TalentCellInfo;

public final class TalentCellHolder extends BaseClickHolder {

  /**
   * Set once at construction and never changed by binding. It reaches the listener as the id
   * argument.
   */
  public int position;

  public TalentCellHolder(@NonNull final View itemView, final int position) {
    super(itemView);
    this.position = position;
  }

  public final void bindTalentCell(@Nullable final TalentCellInfo talentCellInfo,
      @Nullable final String selectedId) {
    // TextUtils.equals treats two nulls as equal, so a null selected id also highlights a chip
    // whose info or id is null.
    if (TextUtils.equals(selectedId, talentCellInfo == null ? null : talentCellInfo.getId())) {
      itemView.<TextView>findViewById(R.id.mTvTalentCell).setBackgroundResource(R.drawable.bg_ffd424_shape_radius_7);
    } else {
      itemView.<TextView>findViewById(R.id.mTvTalentCell).setBackgroundResource(R.drawable.bg_f5f5f5_shape_radius_7);
    }
    itemView.<TextView>findViewById(R.id.mTvTalentCell).setText(talentCellInfo == null ? null : talentCellInfo.getName());
    // The root keeps its own listener from the constructor, so taps on either the chip or the root
    // land in this onClick.
    itemView.<TextView>findViewById(R.id.mTvTalentCell).setOnClickListener(this);
  }

  @Override
  public void onClick(@NonNull final View view) {
    if (getListener() != null) {
      // For example, a holder built with position 4 and tapped at adapter position 1 calls
      // onItemClick(null, view, 1, 4).
      getListener().onItemClick(null, view, getAdapterPosition(), this.position);
    }
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }
}
