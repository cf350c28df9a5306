package d.a.a;

import com.lorvono.battery.booster.khaledver.six.R;

/** Stand-in for the rate dialog library's styles. */
public final class j {
    public static final int DialogTheme = R.style.DialogTheme;
}
