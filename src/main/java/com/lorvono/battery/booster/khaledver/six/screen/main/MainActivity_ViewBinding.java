/*
 * Connects MainActivity's three view fields to views in the inflated layout, as ButterKnife
 * binding requires. The constructor looks up each id in the source view and assigns it.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls the
 * fields so the views can be released.
 */
package com.lorvono.battery.booster.khaledver.six.screen.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvono.battery.booster.khaledver.six.R;
import com.lorvono.battery.booster.khaledver.six.widget.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_control_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.mViewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'mViewPagerHome'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The target reference doubles as the bound flag, so a second unbind call fails here
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mBottomNavigationView = null;
        target.tvTitleToolbar = null;
        target.mViewPagerHome = null;
    }
}
