package app.function;

/** A yes/no test on one value. */
public interface Condition {
    boolean apply(Object input);
}
