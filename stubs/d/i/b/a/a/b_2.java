package d.i.b.a.a;

/** Stand-in for the ad SDK's listener: a() closed, a(int) failed, c() left, d() loaded, e() opened, k() clicked. */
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
