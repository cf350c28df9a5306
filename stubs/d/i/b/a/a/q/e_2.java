package d.i.b.a.a.q;

import android.content.Context;

import d.i.b.a.a.b_2;
import d.i.b.a.g.a.pb2;

/**
 * Stand-in for the ad SDK's interstitial ad. No ad ever loads: a load request reports failure
 * (error code 3, no fill) to the listener on the main thread, and a() (loaded?) answers false.
 */
public class e_2 {
    public final pb2 a;

    public e_2(Context context) {
        a = new pb2(context);
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        a.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return a.loaded;
    }

    /** Asks for an ad. */
    public void b() {
        a.load();
    }
}
