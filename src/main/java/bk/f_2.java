package bk;

/** A pair of values under its shrunken name: v is the first, w the second. */
public final class f_2<A, B> {

    public final A v;
    public final B w;

    public f_2(A first, B second) {
        this.v = first;
        this.w = second;
    }
}
