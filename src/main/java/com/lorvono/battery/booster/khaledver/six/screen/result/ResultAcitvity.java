package com.lorvono.battery.booster.khaledver.six.screen.result;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.battery.booster.core.shared.util.BoostSession.BoostType;

import app.ui.permission.FeatureActivity;

public class ResultAcitvity extends FeatureActivity {
    public BoostType feature;
    public LottieAnimationView imgDone;
    public LottieAnimationView imCongratulation;
    public View llDone;
    public View scvInfor;
    public View llBackground;
    public View llToolbar;
}
