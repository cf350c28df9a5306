package d.a.a;

/** Stand-in for the rate dialog library's listener. */
public interface k {
}
