/*
 * Maps a Download to its sort key as a long, for use wherever a raw ToLongFunction is expected.
 */
package app.ui;

import java.util.function.ToLongFunction;

import downloads.Download;

// Every kind yields the download's long value.
public final class LongValueFunction implements ToLongFunction {
    public final int kind;
    public LongValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object value) {
        // Any argument that is not a Download fails here with ClassCastException.
        return ((Download) value).getSortKey();
    }

    public static final LongValueFunction ZERO = new LongValueFunction(0);
    public static final LongValueFunction ONE = new LongValueFunction(1);
}
