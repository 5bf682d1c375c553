package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.SimpleClickHolder;
import com.norvetra.worker.module.business.R;

/**
 * Title row over a talent task list; clear empties the notice line so a recycled header shows nothing old.
 */
public final class TaskingHeaderHolder extends SimpleClickHolder {

    public TaskingHeaderHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void clear() {
        itemView.<TextView>findViewById(R.id.mTvTip).setText("");
    }
}
