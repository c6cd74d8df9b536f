/*
 * Supplies TileAdapter's lazily built diff callback: the shared static instance returns a new
 * TileDiffCallback each time it is invoked.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TileConfigFactory extends Lambda<TileDiffCallback> implements Function0<TileDiffCallback> {
    public static final TileConfigFactory instance = new TileConfigFactory();

    public TileConfigFactory() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final TileDiffCallback invoke() {
        return new TileDiffCallback();
    }
}
