package function;

/** Turns one value into another. */
public interface Mapper {
    Object apply(Object input);
}
