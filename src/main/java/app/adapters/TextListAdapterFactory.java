/*
 * A zero-argument Kotlin function whose single shared instance returns a new StringDiffCallback
 * each time it is invoked. TextListAdapter2's lazy delegate calls it once per adapter.
 */
package app.adapters;

public final class TextListAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TextListAdapterFactory INSTANCE = new TextListAdapterFactory();

    public TextListAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StringDiffCallback();
    }
}
