/*
 * Bottom sheet that lists the employers passed to setEmployers, one plain TextView per row, built
 * in code. Both a row tap and the add button go through select, which reports to the listener if
 * one is set and then closes the dialog. The adapter reads the employers field each time it counts
 * or binds rows, and the listener is read only when a tap happens.
 */
package app.base.lib.common.kit.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerInfo;

import java.util.ArrayList;
import java.util.List;

import app.cache.tools.ScreenUtils;
import app.listener.EmployerSelectListener;
import app.ui.dialog.BottomDialog;

/**
 * The user's employers (employer/getList) as a list: a tap hands that employer and its position
 * to the listener; "add employer" hands on null (the caller opens the new-employer screen).
 */
public final class EmployerPickerDialog extends BottomDialog implements View.OnClickListener {

    private List<EmployerInfo> employers = new ArrayList<>();
    private EmployerSelectListener listener;

    public EmployerPickerDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_employer_picker;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        super.applyLayoutParams(lp);
        // The sheet is fixed at 45% of the screen height, truncated to whole pixels; for example,
        // 1776 px gives 799 px.
        lp.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * .45);
    }

    public void setEmployers(List<EmployerInfo> employers) {
        // A null list is stored as an empty list, so getItemCount returns 0 and binding never
        // reads null.
        this.employers = employers == null ? new ArrayList<>() : employers;
    }

    public void setListener(EmployerSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = findViewById(R.id.mRvDlgEmployer);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // The padding is in raw pixels, not dp: 32 left and right, 24 top and bottom.
                row.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(employers.get(position).getName());
                // The click handler captures this bind's position, and select passes it on
                // together with the employer at that index.
                holder.itemView.setOnClickListener(v -> select(employers.get(position), position));
            }

            @Override
            public int getItemCount() {
                return employers.size();
            }
        });
        findViewById(R.id.mTvDlgAddEmployer).setOnClickListener(this);
    }

    private void select(EmployerInfo info, int position) {
        // Without a listener, a tap only closes the dialog.
        if (listener != null) listener.onEmployerSelected(info, position);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the add-employer view uses this class as its click handler, so a click here always
        // means add and reports null with position -1.
        select(null, -1);
    }
}
