package inject;

/**
 * Gives a value when asked (an injection provider). Implementers answer either get or provide;
 * each asks the other.
 */
public interface ValueProvider {

    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
