/*
 * A CpuScanView that plays scan_power.json; SmartChargerBoostActivity starts it.
 */
package com.lorvono.battery.booster.khaledver.six.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PinChargerView extends CpuScanView {
    public PinChargerView(Context context, AttributeSet attrs) {
        super(context, attrs, "scan_power.json");
    }
}
