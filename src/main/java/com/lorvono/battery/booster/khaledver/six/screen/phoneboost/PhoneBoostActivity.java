/*
 * Serves phone boost, CPU cooler and power saving from one screen: the type arrives as an int in
 * the "boost type" extra and picks the toolbar title and which of three scan animations runs. A
 * BoostScanner reports to a PhoneBoostScanCallback built with this activity, whose public list,
 * adapter, flag and views it can reach. The select-all box and each item's change keep each other
 * in step. boost hands appList to BoostScanner.kill, records the run and opens the result screen.
 */
package com.lorvono.battery.booster.khaledver.six.screen.phoneboost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.core.shared.util.BoostSession;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.AppCheckAdapter;
import com.lorvono.battery.booster.khaledver.six.screen.listAppSelect.AppSelectActivity;
import com.lorvono.battery.booster.khaledver.six.widget.CpuScanView;
import com.lorvono.battery.booster.khaledver.six.widget.PowerScanView;
import com.lorvono.battery.booster.khaledver.six.widget.RocketScanView;

import app.task.BoostScanner;
import app.ui.boost.phone.PhoneBoostScanCallback;
import app.ui.feature.FeatureChecker;
import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.ArrayList;
import java.util.List;

public class PhoneBoostActivity extends FeatureActivity {
    public BoostType boostType;
    public boolean isScanning;
    public List<AppItem> appList = new ArrayList<>();
    public RocketScanView mRocketScanView;
    public CpuScanView mCpuScanView;
    public PowerScanView mPowerScanView;
    public CheckBox cbSelectAll;
    public RecyclerView.Adapter<?> appAdapter;
    public TextView tvNumberAppKill;
    public View llPhoneBooster;
    public ImageView imMenuToolbar;

    public static void start(Context context, BoostType type) {
        // Sends the type's int value, which onCreate maps back with findType; without the extra
        // the screen runs as phone boost.
        context.startActivity(new Intent(context, PhoneBoostActivity.class).putExtra("boost type", type.value));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_boost);
        boostType = BoostSession.findType(getIntent().getIntExtra("boost type", BoostType.PHONE_BOOST.value));
        ((TextView) findViewById(R.id.tv_toolbar)).setText(boostType.title);
        llPhoneBooster = findViewById(R.id.ll_phone_booster);
        imMenuToolbar = findViewById(R.id.id_menu_toolbar);
        // The menu starts hidden; when shown, it opens the ignore-list selector.
        imMenuToolbar.setVisibility(View.INVISIBLE);
        imMenuToolbar.setOnClickListener(v -> AppSelectActivity.start(this, AppSelectActivity.SelectMode.IGNORE));
        tvNumberAppKill = findViewById(R.id.tv_number_app_kill);
        mRocketScanView = findViewById(R.id.rocket_scan);
        mCpuScanView = findViewById(R.id.cpu_scan);
        mPowerScanView = findViewById(R.id.power_scan);
        cbSelectAll = findViewById(R.id.cb_select_all);
        cbSelectAll.setOnClickListener(v -> {
            // Sets every item first, then redraws the whole list so each row's box matches.
            setAllChecked(cbSelectAll.isChecked());
            appAdapter.notifyDataSetChanged();
        });
        appAdapter = new AppCheckAdapter(appList, () -> {
            // After an item change the select-all box shows checked only when every item is
            // selected; with an empty list it ends up checked.
            boolean all = true;
            for (AppItem item : appList) all &= item.selected;
            cbSelectAll.setChecked(all);
        });
        ((RecyclerView) findViewById(R.id.rcv_app)).setAdapter(appAdapter);
        findViewById(R.id.btn_boost).setOnClickListener(v -> boost());
        // CPU_COOLER uses the CPU view, POWER_SAVING the power view, and any other type the rocket
        // view.
        CpuScanView scanView = boostType == BoostType.CPU_COOLER ? mCpuScanView
                : boostType == BoostType.POWER_SAVING ? mPowerScanView : mRocketScanView;
        scanView.start();
        isScanning = true;
        new BoostScanner(this, new PhoneBoostScanCallback(this)).scan();
    }

    public void setAllChecked(boolean checked) {
        // Changes only the data; the caller must notify the adapter.
        for (AppItem item : appList) item.selected = checked;
    }

    public void boost() {
        // kill receives the whole list with its selected flags; finish keeps back navigation from
        // the result screen from returning here.
        BoostScanner.kill(this, appList);
        FeatureChecker.markRun(boostType);
        openResult(boostType);
        finish();
    }
}
