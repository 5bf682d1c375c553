/*
 * Shows a single date string in a list row; the bind registers no click targets, and long presses
 * are left unconsumed.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.holder.BaseClickHolder;
import com.norvetra.worker.module.business.R;

/**
 * 日期列表项
 */
public final class DateViewHolder extends BaseClickHolder {

    public DateViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定日期信息
     *
     * @param date 日期
     */
    public void bindDate(@Nullable String date) {
        TextView mTvDate = itemView.findViewById(R.id.mTvDate);
        // A null date sets null text, which clears a value left over from a recycled row.
        mTvDate.setText(date);
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
