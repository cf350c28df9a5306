/*
 * Shows, in a vertical RecyclerView backed by AppListAdapter, only those entries from the
 * fragment's data argument whose isSysApp is true.
 */
package app.lock.fragments.apps;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.lock.model.CommLockInfo;

import app.lock.core.common.shared.module.feature.adapter.AppListAdapter;
import app.lock.core.common.shared.module.feature.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LockedAppsFragment extends BaseFragment {

    public RecyclerView appList;
    public List<CommLockInfo> lockInfos;
    public AppListAdapter appAdapter;
    public List<CommLockInfo> systemApps;


    @Override
    public void initViews(View view) {
        appList = rootView.findViewById(R.id.recycler_view);

        appList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The arguments must hold a data list; a missing bundle or key ends in a
        // NullPointerException in this method.
        lockInfos = getArguments().getParcelableArrayList("data");


        appAdapter = new AppListAdapter(getContext());
        appList.setAdapter(appAdapter);

        systemApps = new ArrayList<>();

        // The filter keeps the argument's order, and an empty input gives an empty adapter.
        for (CommLockInfo info : lockInfos) {
            if (info.isSysApp()) systemApps.add(info);
        }
        // Only the filtered list reaches the adapter, while lockInfos keeps every entry.
        appAdapter.setData(systemApps);
    }

    @Override
    public int getLayoutResId() {
        // Same layout as UserAppsFragment; only the filter differs.
        return R.layout.fragment_lock_app_list;
    }
}
