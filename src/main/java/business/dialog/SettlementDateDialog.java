/*
 * A bottom dialog that lists settlement dates and reports the one tapped. Callers set the
 * listener, the date list and the selected position before the dialog is created, because onCreate
 * builds the adapter from selectedPosition and fills it from dateList. Later list changes need
 * refreshData. A row tap sends the chosen item to the listener and closes the dialog.
 */
package business.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import f.e.a.c.a.callback.SettlementDateListener;
import app.business.adapter.SettlementDateAdapter;
import app.ui.dialog.BottomDialog;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementDateInfo;
import com.norvetra.worker.module.business.R;

import java.util.List;

/**
 * 结算日期选择
 */
public final class SettlementDateDialog extends BottomDialog implements AdapterView.OnItemClickListener {

    public SettlementDateListener listener;
    public List<SettlementDateInfo> dateList;
    /**
     * Defaults to 0, so the first row is highlighted unless setSelectedPosition is called; the
     * setter also accepts null.
     */
    public Integer selectedPosition = 0;
    public SettlementDateAdapter adapter;

    public SettlementDateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_settlement_date;
    }

    /**
     * Only delegates to the base class and changes no parameters.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        super.applyLayoutParams(params);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Clears the adapter, refills it from dateList and then notifies it. Each step is skipped
        // while the adapter is null, which is the case until setupRecyclerView has assigned it.
        if (adapter != null) {
            adapter.clear();
        }
        if (adapter != null) {
            adapter.addAll(dateList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置RecyclerView列表
     */
    public void setupRecyclerView() {
        // Each call creates a new adapter with this dialog as its item click listener. The
        // selected index is read only here, so a later setSelectedPosition moves nothing until
        // this runs again.
        adapter = new SettlementDateAdapter(getContext(), this);
        if (adapter != null) {
            adapter.setSelectedIndex(selectedPosition);
        }
        ((LMRecyclerView) findViewById(R.id.mRvDlgDate)).setAdapter(adapter);
    }

    /**
     * 设置监听器
     *
     * @param listener {@link SettlementDateListener}
     */
    public void setListener(@Nullable SettlementDateListener listener) {
        this.listener = listener;
    }

    /**
     * 设置日期列表
     *
     * @param dateList 日期列表
     */
    public void setDateList(@Nullable List<SettlementDateInfo> dateList) {
        this.dateList = dateList;
    }

    /**
     * 默认定位的位置
     *
     * @param selectedPosition 行索引
     */
    public void setSelectedPosition(@Nullable Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter has to exist before refreshData, or the refill does nothing.
        setupRecyclerView();
        refreshData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (this.listener != null) {
            // The item is looked up by the clicked index i. The dialog closes whether or not a
            // listener is set.
            this.listener.onDateChosen(adapter == null ? null : (SettlementDateInfo) adapter.getItem(i));
        }
        dismiss();
    }
}
