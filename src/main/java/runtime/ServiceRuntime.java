package runtime;

import inject.Provider;

import source.ValueSource;

/** The running service: its two value sources, its dispatcher and worker, and its uploader provider. */
public final class ServiceRuntime {

    public final ValueSource primarySource;
    public final ValueSource secondarySource;
    public final Dispatcher dispatcher;
    public final Worker worker;
    public final Provider uploaderProvider;

    public ServiceRuntime(ValueSource primarySource, ValueSource secondarySource, Dispatcher dispatcher,
            Worker worker, Provider uploaderProvider) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.dispatcher = dispatcher;
        this.worker = worker;
        this.uploaderProvider = uploaderProvider;
    }
}
