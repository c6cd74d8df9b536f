package app.contracts;

import app.callbacks.FreeClassListener;

/** Free classes screen as the host of its class list. */
public interface FreeClassClickListener extends FreeClassListener {
}
