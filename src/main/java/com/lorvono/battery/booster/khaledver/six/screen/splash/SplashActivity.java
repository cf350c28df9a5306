package com.lorvono.battery.booster.khaledver.six.screen.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.ui.splash.SplashAdCallback;
import d.i.b.a.a.q.e_2;

/** The launcher screen: asks for an interstitial ad; SplashAdCallback then opens the main screen. */
public class SplashActivity extends AppCompatActivity {
    public e_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new e_2(this);
        interstitialAd.a(new SplashAdCallback(this));
        AdManager.getInstance().interstitialAd = interstitialAd;
        interstitialAd.b();
    }
}
