package com.lorvono.battery.booster.khaledver.six.screen.listAppSelect;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.AppItem;

import java.util.ArrayList;
import java.util.List;

public class AppSelectActivity extends FeatureActivity {
    public enum SelectMode { IGNORE, GAME_BOOST, WHILE_LIST_VIRUS }

    public ImageView imBack;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public GoogleProgressBar mGoogleProgressBar;
    public TextView tvContent;
    public ImageView imActionToolbar;
    public List<AppItem> appItems = new ArrayList<>();
    public SelectMode selectMode;
}
