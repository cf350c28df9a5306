package d.a.a;

import com.lorvono.battery.booster.khaledver.six.R;

/** Stand-in for the rate dialog library's strings: the feedback address and mail title. */
public final class i {
    public static final int email_feedback = R.string.email_feedback;
    public static final int Title_email = R.string.Title_email;
}
