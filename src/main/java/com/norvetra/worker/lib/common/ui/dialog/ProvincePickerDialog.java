/*
 * Cascading three-column picker: onCreate fills the province column from the list, and each fill
 * of an upper column refills the ones below, so the lower columns list the children of the current
 * selection. The getters read each column's current index and walk the tree, returning null where
 * a level has no node at that index. The name setters, setProvinces and the text setters must be
 * called before show, since onCreate reads them once.
 */
package com.norvetra.worker.lib.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;
import com.norvetra.worker.lib.coremodel.data.bean.CityInfo;
import com.norvetra.worker.lib.coremodel.data.bean.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

import app.cache.tools.ScreenUtils;
import app.listener.AddressSelectListener;
import app.ui.dialog.BottomDialog;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Province / city / district picker over the area tree (common/getAreaTree, level 3). Confirm
 * hands the three chosen nodes to the listener; with a clear text set, the left button clears
 * instead of cancelling and hands on three nulls. Names given before show preselect the nodes.
 */
public final class ProvincePickerDialog extends BottomDialog implements View.OnClickListener,
        NumberPickerView.OnValueChangeListenerInScrolling {

    /**
     * Never null: setProvinces swaps a null list for an empty one.
     */
    private List<ProvinceInfo> provinces = new ArrayList<>();
    private AddressSelectListener listener;
    /**
     * Non-empty turns the left button from cancel into clear.
     */
    private String clearText;
    private String hint;
    /**
     * The three names are matched exactly against node names and reused on every refill: after
     * scrolling to another province, fillCities tries cityName again and lands on index 0 when
     * that province has no such city.
     */
    private String provinceName;
    private String cityName;
    private String areaName;

    public ProvincePickerDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_province_picker;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        super.applyLayoutParams(lp);
        // 45% of the screen height, truncated: a 2000 px tall screen gives a 900 px dialog.
        lp.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * .45);
    }

    public void setProvinces(List<ProvinceInfo> provinces) {
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    public void setClearText(String clearText) {
        this.clearText = clearText;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.mTvTitle)).setText(hint);
        TextView cancel = findViewById(R.id.mTvCancel);
        if (!TextUtils.isEmpty(clearText)) cancel.setText(clearText);
        cancel.setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
        picker(R.id.mProvincePicker).setOnValueChangeListenerInScrolling(this);
        picker(R.id.mCityPicker).setOnValueChangeListenerInScrolling(this);
        List<String> names = new ArrayList<>();
        for (ProvinceInfo p : provinces) names.add(p.getName());
        fill(R.id.mProvincePicker, names, provinceName);
        // Runs after the province fill because getProvince reads the province picker's value.
        fillCities();
    }

    private NumberPickerView picker(int id) {
        return findViewById(id);
    }

    /** Shows the names and selects the one equal to selected (the first when none is). */
    private void fill(int id, List<String> names, String selected) {
        NumberPickerView picker = picker(id);
        picker.refreshByNewDisplayedValues(names.toArray(new String[0]));
        // indexOf gives -1 for a null or unknown name, which max turns into 0: with names [A, B,
        // C], "B" selects 1 and "Z" selects 0.
        picker.setValue(Math.max(names.indexOf(selected), 0));
    }

    public ProvinceInfo getProvince() {
        int i = picker(R.id.mProvincePicker).getValue();
        // The bounds check covers an empty province list, where the picker's value 0 has no node.
        return i < provinces.size() ? provinces.get(i) : null;
    }

    public CityInfo getCity() {
        ProvinceInfo p = getProvince();
        int i = picker(R.id.mCityPicker).getValue();
        return p != null && p.getChilds() != null && i < p.getChilds().size() ? p.getChilds().get(i) : null;
    }

    public AreaInfo getArea() {
        CityInfo c = getCity();
        int i = picker(R.id.mAreaPicker).getValue();
        return c != null && c.getChilds() != null && i < c.getChilds().size() ? c.getChilds().get(i) : null;
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        ProvinceInfo p = getProvince();
        if (p != null && p.getChilds() != null) for (CityInfo c : p.getChilds()) names.add(c.getName());
        fill(R.id.mCityPicker, names, cityName);
        fillAreas();
    }

    private void fillAreas() {
        List<String> names = new ArrayList<>();
        CityInfo c = getCity();
        if (c != null && c.getChilds() != null) for (AreaInfo a : c.getChilds()) names.add(a.getName());
        fill(R.id.mAreaPicker, names, areaName);
    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
        // Only the province and city pickers register this listener, so the else branch is the
        // city column.
        if (picker.getId() == R.id.mProvincePicker) fillCities();
        else fillAreas();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTvConfirm) {
            // Any of the three may be null when a level has no node at the chosen index.
            if (listener != null) listener.onAddressSelected(getProvince(), getCity(), getArea());
        } else if (!TextUtils.isEmpty(clearText) && listener != null) {
            listener.onAddressSelected(null, null, null);
        }
        // Both buttons close the dialog after handing on their result.
        dismiss();
    }
}
