package ec;

/** The shrunken build's name for Dagger's DoubleCheck: b(provider) is a lazy over the provider. */
public final class a0_2 implements y_2 {
    private final b0 provider;
    private volatile Object value;
    private volatile boolean made;

    private a0_2(b0 provider) {
        this.provider = provider;
    }

    public static y_2 b(b0 provider) {
        return new a0_2(provider);
    }

    @Override
    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = provider.c();
                    made = true;
                }
            }
        }
        return value;
    }
}
