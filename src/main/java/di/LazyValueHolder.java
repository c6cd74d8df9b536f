package di;

import app.util.LazyValue;

/** Holds a value made on first use. */
public final class LazyValueHolder {

    public final LazyValue value;

    public LazyValueHolder(LazyValue value) {
        this.value = value;
    }
}
