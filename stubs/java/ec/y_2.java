package ec;

/** The shrunken build's name for Dagger's Lazy: a value made on first get and kept. */
public interface y_2 {
    Object get();
}
