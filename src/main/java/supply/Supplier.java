package supply;

/** Gives a value when asked (an injection provider). */
public interface Supplier {
    Object get();
}
