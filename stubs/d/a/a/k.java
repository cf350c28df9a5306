package d.a.a;

/** Stand-in for the rate dialog library's listener; the caller passes it along with the dialog. */
public interface k {
}
