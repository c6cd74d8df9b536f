package instanceid;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Lets token requests for the same sender and subtype share one pending task: the pending task of
 * each (sender, subtype) pair, and the executor their continuations run on.
 */
public final class RequestCoalescer {
    public final Map<Object, Object> pendingRequests = new HashMap<>();
    public final Executor executor;

    public RequestCoalescer(Executor executor) {
        this.executor = executor;
    }
}
