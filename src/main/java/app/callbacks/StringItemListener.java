package app.callbacks;

/** A string picked from a list. */
public interface StringItemListener {
    void onItemClicked(String item);
}
