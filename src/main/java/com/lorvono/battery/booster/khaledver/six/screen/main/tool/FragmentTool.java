/*
 * Shows two vertical lists of features, one built from BoostSession's clean-boost items and one
 * from its security items. Each list gets its own FunctionAdapter, and the fragment listens to
 * both. A tapped item arrives in onFunctionSelected, which passes its BoostType to the host
 * activity's openFeature.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main.tool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.FunctionAdapter;

import com.lorvono.battery.booster.core.shared.util.BoostSession;
import app.ui.permission.FeatureActivity;
import app.ui.permission.PaddingFragment;
import app.view.ViewDecorator;

public class FragmentTool extends PaddingFragment implements FunctionAdapter.Listener {
  @BindView(R.id.rcv_clean_boost) public RecyclerView rcvCleanBoost;
  @BindView(R.id.rcv_security) public RecyclerView rcvSecurity;

  /**
   * Created anew in each onCreateView, so they live as long as the current view.
   */
  public FunctionAdapter cleanBoostAdapter;
  public FunctionAdapter securityAdapter;

  /**
   * A selection made while getActivity() returns null is dropped. Otherwise the host must be a
   * FeatureActivity, or the cast throws ClassCastException.
   */
  @Override public void onFunctionSelected(BoostSession.BoostType boostType) {
    if(getActivity() !=null){
      ((FeatureActivity) getActivity()).openFeature(boostType);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tool_new, container, false);
    ButterKnife.bind(this, view);
    // ButterKnife.bind must come first, or the RecyclerView fields would still be null here.
    cleanBoostAdapter =
        new FunctionAdapter(BoostSession.CLEAN_BOOST_ITEMS, BoostSession.Orientation.VERTICAL);
    rcvCleanBoost.setAdapter(cleanBoostAdapter);

    securityAdapter =
        new FunctionAdapter(BoostSession.SECURITY_ITEMS, BoostSession.Orientation.VERTICAL);
    rcvSecurity.setAdapter(securityAdapter);

    // The fragment is the single listener for both adapters, so either list leads to the same
    // openFeature call.
    cleanBoostAdapter.listener = this;
    securityAdapter.listener = this;
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ViewDecorator.getInstance().apply(getActivity(), view);
  }
}
