/*
 * Home tab with two feature lists and two gauges for memory and internal storage use. Both
 * FunctionAdapters report selections back here, and onFunctionSelected forwards them to the host's
 * openFeature, so the host must be a FeatureActivity. refresh reads current memory and
 * data-partition figures and turns each into a percentage with show. It runs once when the view is
 * built and again whenever the host calls it through Refreshable.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main.home;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvono.battery.booster.core.shared.util.BoostSession;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.FunctionAdapter;
import com.lorvono.battery.booster.khaledver.six.widget.circularprogressindicator.CircularProgressIndicator;

import app.lock.ui.Refreshable;
import app.ui.permission.FeatureActivity;
import app.ui.permission.PaddingFragment;
import app.view.ViewDecorator;

public class FragmentHome extends PaddingFragment implements FunctionAdapter.Listener, Refreshable {
    @BindView(R.id.rcv_home_horizontal) public RecyclerView rcvHorizontal;
    @BindView(R.id.rcv_home_vertical) public RecyclerView rcvVertical;
    @BindView(R.id.prg_storage_used) public CircularProgressIndicator prgStorageUsed;
    @BindView(R.id.prg_memory_used) public CircularProgressIndicator prgMemoryUsed;
    @BindView(R.id.tv_memory_used) public TextView tvMemoryUsed;
    @BindView(R.id.tv_storage_used) public TextView tvStorageUsed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        ButterKnife.bind(this, view);
        // The horizontal list shows CLEAN_BOOST_ITEMS and the vertical one SECURITY_ITEMS; both
        // report to this fragment.
        FunctionAdapter horizontal = new FunctionAdapter(BoostSession.CLEAN_BOOST_ITEMS, BoostSession.Orientation.HORIZONTAL);
        FunctionAdapter vertical = new FunctionAdapter(BoostSession.SECURITY_ITEMS, BoostSession.Orientation.VERTICAL);
        horizontal.listener = this;
        vertical.listener = this;
        rcvHorizontal.setAdapter(horizontal);
        rcvVertical.setAdapter(vertical);
        // Runs after binding, so the guard in refresh passes on this first call.
        refresh();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewDecorator.getInstance().apply(getActivity(), view);
    }

    @Override
    public void onFunctionSelected(BoostSession.BoostType boostType) {
        // The activity is null once the fragment is detached; a host that is not a FeatureActivity
        // makes the cast throw ClassCastException.
        if (getActivity() != null) {
            ((FeatureActivity) getActivity()).openFeature(boostType);
        }
    }

    @Override
    public void refresh() {
        // Before onCreateView has bound the views the fields are null, so an early refresh does
        // nothing.
        if (tvMemoryUsed == null) return;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // Measures the data partition, where apps keep their data, not external storage.
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        // Used memory is total minus available: 8 GB total with 3 GB available gives 5 GB used.
        show(prgMemoryUsed, tvMemoryUsed, R.string.memory_used, memory.totalMem - memory.availMem, memory.totalMem);
        show(prgStorageUsed, tvStorageUsed, R.string.storage_used,
                storage.getTotalBytes() - storage.getAvailableBytes(), storage.getTotalBytes());
    }

    public void show(CircularProgressIndicator progress, TextView text, int label, long used, long total) {
        // Multiplies before dividing so the long arithmetic keeps the percentage: 5 of 8 gives 500
        // / 8 = 62, truncated. A zero total gives 0 instead of dividing by zero.
        int percent = total > 0 ? (int) (used * 100 / total) : 0;
        progress.setProgress(percent);
        text.setText(getString(label) + " " + getString(R.string.percent, percent));
    }
}
