/*
 * Shows the scan results as two lists, virus apps and dangerous apps, each with its own uninstall
 * listener.
 */
package com.lorvono.battery.booster.khaledver.six.screen.antivirus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.VirusAdapter;
import com.lorvono.battery.booster.khaledver.six.screen.antivirus.AntivirusActivity;

import app.ui.antivirus.fragment.VirusItemListener;

public class ListAppVirusFragment extends Fragment {
    public VirusAdapter virusAdapter;
    public VirusAdapter dangerousAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_virus, container, false);
        // Must be hosted by AntivirusActivity, whose result lists feed both adapters.
        AntivirusActivity activity = (AntivirusActivity) getActivity();
        // Each adapter gets its own listener, built on this fragment.
        virusAdapter = new VirusAdapter(activity.virusApps, new VirusItemListener(this));
        dangerousAdapter = new VirusAdapter(activity.dangerousApps, new VirusItemListener(this));
        ((RecyclerView) view.findViewById(R.id.rcv_virus)).setAdapter(virusAdapter);
        ((RecyclerView) view.findViewById(R.id.rcv_dangerous)).setAdapter(dangerousAdapter);
        return view;
    }
}
