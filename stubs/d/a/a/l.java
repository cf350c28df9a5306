package d.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

/** Stand-in for the rate dialog library's dialog: rating sets "Show_rate", then 4+ stars open the store, fewer a mail. */
public class l extends Dialog {
    public final String email;
    public final String title;
    public final k listener;
    public final RatingBar ratingBar;

    public l(Context context, String email, String title, k listener) {
        super(context);
        this.email = email;
        this.title = title;
        this.listener = listener;
        setTitle(context.getString(com.lorvono.battery.booster.khaledver.six.R.string.rate_title));
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> rate(rating));
        setContentView(ratingBar);
    }

    public void rate(float stars) {
        Context context = getContext();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("Show_rate", true).apply();
        Intent intent;
        if (stars >= 4) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)).putExtra(Intent.EXTRA_SUBJECT, title);
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dismiss();
    }
}
