package app.callbacks;

/** Host of the free class list. */
public interface FreeClassListener {
}
