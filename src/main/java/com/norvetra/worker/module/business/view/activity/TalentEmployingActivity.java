/*
 * Shows one employing job's title, employer and work period with its settlement dates, both handed
 * over by Launcher as intent extras; nothing is fetched here. Launcher serializes the job info and
 * a copy of the dates, and onCreate reads both back under the same keys.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementDateInfo;
import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.module.business.R;

import app.business.adapter.SettlementDateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇用中-申请结算: a job the talent is working on (taskType 1) with the settlement dates that
 * TalentEmployingFragment fetched for it (talentJob/getSettlementDateList).
 */
public final class TalentEmployingActivity extends BaseActivity implements View.OnClickListener {
    public static final Launcher LAUNCHER = new Launcher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_talent_employing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.mIvBack).setOnClickListener(this);
        TalentEmployingInfo info = (TalentEmployingInfo) getIntent().getSerializableExtra("EMPLOYING_DATA_KEY");
        // Without job info the header views keep their layout text; the work period is start and
        // end joined by a hyphen.
        if (info != null) {
            ((TextView) findViewById(R.id.mTvTitle)).setText(info.getTitle());
            ((TextView) findViewById(R.id.mTvCompany)).setText(info.getEmployerName());
            ((TextView) findViewById(R.id.mTvWorkDate)).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        }
        SettlementDateAdapter adapter = new SettlementDateAdapter(this, null);
        RecyclerView dates = findViewById(R.id.mRvWaitSettlement);
        // A vertical LinearLayoutManager is needed here, since a RecyclerView without a layout
        // manager lays out no rows.
        dates.setLayoutManager(new LinearLayoutManager(this));
        dates.setAdapter(adapter);
        // The unchecked cast matches the ArrayList that Launcher stores; through Launcher the list
        // is never null, because a null input becomes an empty list.
        adapter.addAll((List<SettlementDateInfo>) getIntent().getSerializableExtra("SETTLEMENT_DATE_KEY"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvBack) {
            onBackPressed();
        }
    }

    public static final class Launcher {
        public final void start(AppCompatActivity activity, List<SettlementDateInfo> dates, TalentEmployingInfo info) {
            Intent intent = new Intent(activity, TalentEmployingActivity.class);
            // Copying into an ArrayList gives a Serializable value for the extra and detaches it
            // from later changes to the caller's list; null becomes an empty list.
            intent.putExtra("SETTLEMENT_DATE_KEY", dates == null ? new ArrayList<SettlementDateInfo>() : new ArrayList<>(dates));
            intent.putExtra("EMPLOYING_DATA_KEY", info);
            activity.startActivity(intent);
        }
    }
}
