/*
 * Bottom-sheet dialog that lists date strings and reports the one the user taps. Callers set the
 * dates and the listener before the dialog is created. onCreate builds the adapter over the
 * recycler and copies the dates into it. A click passes the adapter item at that position to the
 * listener, then closes the dialog.
 */
package business.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import app.ui.dialog.BottomDialog;
import f.e.a.c.a.callback.DateSelectListener;
import app.business.adapter.AttendanceDateAdapter;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.module.business.R;

import java.util.List;

public final class AttendanceDateDialog extends BottomDialog implements AdapterView.OnItemClickListener {

    public List<String> dates;
    public AttendanceDateAdapter adapter;

    public DateSelectListener listener;

    public AttendanceDateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_attendance_date;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        super.applyLayoutParams(lp);
    }

    /**
     * Replaces the adapter contents with the current dates list. It does nothing before
     * setupRecycler has created the adapter, so calling it earlier shows nothing.
     */
    public final void refreshDates() {
        if (adapter != null) {
            adapter.clear();
        }
        if (adapter != null) {
            adapter.addAll(dates);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes this dialog, an AdapterView.OnItemClickListener, to the adapter alongside the
     * context.
     */
    public final void setupRecycler() {
        Context context = getContext();
        adapter = new AttendanceDateAdapter(context, this);
        ((LMRecyclerView) findViewById(R.id.mRvDlgDate)).setAdapter(adapter);
    }

    /**
     * Stores the reference only. refreshDates reads it, so a list set after onCreate appears only
     * once refreshDates runs again.
     */
    public final void setDates(List<String> dates) {
        this.dates = dates;
    }

    public final void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupRecycler must run first so that refreshDates has an adapter to fill.
        setupRecycler();
        refreshDates();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onDateSelected(adapter == null ? null : adapter.getItem(position));
        }
        // The dialog closes whether or not a listener was set.
        dismiss();
    }

}
