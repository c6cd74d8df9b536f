package runtime;

/** Hands work to the runtime's worker. */
public interface Dispatcher {
    void dispatch(Runnable work);
}
