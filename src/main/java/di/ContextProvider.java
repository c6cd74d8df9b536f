package di;

import android.content.Context;

import inject.ValueProvider;

/** Provides the application context. */
public interface ContextProvider extends ValueProvider {
    @Override
    Context provide();
}
