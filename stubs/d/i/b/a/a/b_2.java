package d.i.b.a.a;

/**
 * Stand-in for the ad SDK's ad listener (no ad service can be had here). Each event does nothing
 * unless a subclass overrides it: a() closed, a(int) failed to load with an error code, c() left
 * the app, d() loaded, e() opened, k() clicked.
 */
public abstract class b_2 {
    public void a() {
    }

    public void a(int code) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void k() {
    }
}
