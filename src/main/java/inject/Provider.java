package inject;

/** Gives a value when asked (an injection provider). */
public interface Provider {
    Object get();
}
