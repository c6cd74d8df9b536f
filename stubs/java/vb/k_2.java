package vb;

/**
 * The shrunken build's name for Material's drop-down end-icon delegate of a text field, whose
 * touch case an app dispatcher carries: j whether the pop-up list is stale, u() whether it shows,
 * w() shows or hides it, x() refreshes the end icon. Material 1.2.1 (on the class path) runs its
 * own, so nothing builds one here.
 */
public abstract class k_2 {
    public boolean j;

    public abstract boolean u();

    public abstract void w();

    public abstract void x();
}
