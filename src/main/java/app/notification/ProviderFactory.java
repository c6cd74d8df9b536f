/*
 * A single ValueProvider class whose kind decides what provide builds from delegate. The unused
 * array parameters only give the constructors different signatures, so each one can set its own
 * kind. Kind 0 wraps the delegate's ApiClient in an ApiClientHolder, and 1 wraps a lazy view of
 * the delegate in a LazyValueHolder. Kind 2 wraps a Context in a ContextHolder, and 3 or any other
 * value builds a LiveClickListener from an ApiClient.
 */
package app.notification;

import android.content.Context;

import app.api.ApiClient;
import di.ApiClientHolder;
import di.ContextHolder;
import di.ContextProvider;
import di.LazyValueHolder;
import di.LiveClickListener;
import inject.LazyProviders;
import app.util.LazyValue;
import inject.ValueProvider;

public class ProviderFactory implements ValueProvider {
    public final int kind;
    public final Object delegate;

    public ProviderFactory(ValueProvider delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    public ProviderFactory(ValueProvider delegate, byte[] unused) {
        this.kind = 1;
        this.delegate = delegate;
    }

    public ProviderFactory(ValueProvider delegate, char[] unused) {
        this.kind = 2;
        this.delegate = delegate;
    }

    public ProviderFactory(ValueProvider delegate, short[] unused) {
        this.kind = 3;
        this.delegate = delegate;
    }

    public ProviderFactory(int kind, String delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0: {
                Object client = ((ValueProvider) this.delegate).provide();
                return new ApiClientHolder((ApiClient) client);
            }
            case 1: {
                LazyValue lazy = LazyProviders.lazyOf((ValueProvider) this.delegate);
                return new LazyValueHolder(lazy);
            }
            case 2: {
                // Kind 2 needs a delegate that is also a ContextProvider; otherwise this cast
                // throws ClassCastException.
                Context context = ((ContextProvider) this.delegate).provide();
                return new ContextHolder(context);
            }
            default: {
                Object client = ((ValueProvider) this.delegate).provide();
                return new LiveClickListener((ApiClient) client);
            }
        }
    }
}
