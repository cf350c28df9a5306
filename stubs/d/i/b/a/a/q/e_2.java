package d.i.b.a.a.q;

import android.content.Context;

import d.i.b.a.a.b_2;
import d.i.b.a.g.a.pb2;

/** Stand-in for the ad SDK's interstitial: no ad loads, a load reports failure (3) and a() answers false. */
public class e_2 {
    public final pb2 a;

    public e_2(Context context) {
        a = new pb2();
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    public boolean a() {
        return a.loaded;
    }

    public void b() {
        a.load();
    }
}
