package callbacks;

import tasks.TaskHandle;

/** Fetches a token for a pending task. */
public interface HolderCallback {
    Object fetchToken(TaskHandle task);
}
