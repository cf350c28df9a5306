package com.lorvono.battery.booster.khaledver.six.screen.junkfile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.battery.booster.khaledver.six.widget.AnimatedExpandableListView;
import com.lorvono.battery.booster.khaledver.six.widget.CleanJunkFileView;
import com.lorvono.battery.booster.khaledver.six.widget.RotateLoading;

import app.ui.permission.FeatureActivity;
import booster.cleaner.app.core.shared.module.model.JunkGroup;
import booster.cleaner.app.core.shared.module.model.JunkItem;

import java.util.ArrayList;
import java.util.List;

public class JunkFileActivity extends FeatureActivity {
    public List<JunkGroup> junkGroups = new ArrayList<>();
    public AnimatedExpandableListView mRecyclerView;
    public TextView mTvTotalCache;
    public TextView mTvType;
    public TextView mTvNoJunk;
    public Button mBtnCleanUp;
    public View mViewLoading;
    public RotateLoading mRotateloadingApks;
    public RotateLoading mRotateloadingCache;
    public RotateLoading mRotateloadingDownloadFiles;
    public RotateLoading mRotateloadingLargeFiles;
    public TextView tvPkgName;
    public LottieAnimationView avProgress;
    public TextView tvCalculating;
    public TextView tvToolbar;
    public ImageView imBack;
    public CleanJunkFileView mCleanJunkFileView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, JunkFileActivity.class));
    }

    public void cleanFiles(List<JunkItem> items) {
    }
}
