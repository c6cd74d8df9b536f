package runtime;

/** Does the runtime's background work. */
public interface Worker {
    void run(Runnable work);
}
