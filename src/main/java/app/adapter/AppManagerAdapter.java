package app.adapter;

public class AppManagerAdapter {
    public interface ItemClickListener {
    }
}
