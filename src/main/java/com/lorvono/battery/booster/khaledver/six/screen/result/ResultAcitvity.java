/*
 * Shows the completion screen for a boost feature. The int extra from the launching intent picks
 * the toolbar title and result text, a list of other features is offered below, and a done
 * animation plays with a ResultAnimationListener attached. Picking another feature posts a
 * PatternEvent through the shared ListenerRegistry and closes the screen, while Back posts a
 * ShowEvent before the default handling.
 */
package com.lorvono.battery.booster.khaledver.six.screen.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.battery.booster.core.shared.util.BoostSession;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;
import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.adapter.FunctionAdapter;

import app.lock.events.ListenerRegistry;
import app.lock.events.model.PatternEvent;
import app.lock.events.model.ShowEvent;
import app.ui.permission.FeatureActivity;
import app.ui.result.ResultAnimationListener;

public class ResultAcitvity extends FeatureActivity implements FunctionAdapter.Listener {
    public BoostType feature;
    public LottieAnimationView imgDone;
    public LottieAnimationView imCongratulation;
    public View llDone;
    public View scvInfor;
    public View llBackground;
    public View llToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // findType maps the int extra to a BoostType, with 0 used when the extra is absent; when
        // it gives null, the toolbar and result text keep their layout values.
        feature = BoostSession.findType(getIntent().getIntExtra("data open result screen", 0));
        imgDone = findViewById(R.id.img_done);
        imCongratulation = findViewById(R.id.im_congratulation);
        llDone = findViewById(R.id.ll_done);
        scvInfor = findViewById(R.id.scv_infor);
        llBackground = findViewById(R.id.ll_background);
        llToolbar = findViewById(R.id.layout_padding);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.INVISIBLE);
        if (feature != null) {
            ((TextView) findViewById(R.id.tv_toolbar)).setText(feature.title);
            ((TextView) findViewById(R.id.tv_result)).setText(getString(R.string.result_done, getString(feature.title)));
        }
        FunctionAdapter others = new FunctionAdapter(BoostSession.CLEAN_BOOST_ITEMS, BoostSession.Orientation.VERTICAL);
        // Setting the listener to this routes a chosen row to onFunctionSelected.
        others.listener = this;
        ((RecyclerView) findViewById(R.id.rcv_other_features)).setAdapter(others);
        imgDone.setAnimation("result_done.json");
        // The listener is attached before playAnimation so it is in place for the whole run.
        imgDone.addAnimatorListener(new ResultAnimationListener(this));
        imgDone.playAnimation();
    }

    @Override
    public void onFunctionSelected(BoostType boostType) {
        // The chosen type goes out as a PatternEvent to the registry's listeners before this
        // screen finishes.
        ListenerRegistry.getInstance().notifyListeners(new PatternEvent(boostType));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The ShowEvent is posted before the default Back handling closes the activity.
        ListenerRegistry.getInstance().notifyListeners(new ShowEvent());
        super.onBackPressed();
    }
}
