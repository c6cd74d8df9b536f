package app.adapters;

/**
 * Lazy source for TextListAdapter2's diff callback; each invoke returns a new StringDiffCallback.
 */
public final class TextListAdapterFactory extends mk.j_2 implements lk.a_2 {
    public static final TextListAdapterFactory INSTANCE = new TextListAdapterFactory();

    public TextListAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StringDiffCallback();
    }
}
