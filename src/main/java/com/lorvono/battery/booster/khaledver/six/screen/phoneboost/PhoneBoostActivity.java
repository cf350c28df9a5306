package com.lorvono.battery.booster.khaledver.six.screen.phoneboost;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.widget.CpuScanView;
import com.lorvono.battery.booster.khaledver.six.widget.PowerScanView;
import com.lorvono.battery.booster.khaledver.six.widget.RocketScanView;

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
        context.startActivity(new Intent(context, PhoneBoostActivity.class).putExtra("data open function", type.value));
    }

    public void setAllChecked(boolean checked) {
        for (AppItem item : appList) item.selected = checked;
    }
}
