package mk;

/** A mutable int shared with a lambda (Kotlin's Ref.IntRef) under its shrunken name. */
public final class o_2 {

    public int v;
}
