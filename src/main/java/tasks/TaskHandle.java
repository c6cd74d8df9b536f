package tasks;

import app.tasks.PendingTask;

/** A task as the token and request helpers hand it around. */
public class TaskHandle<T> extends PendingTask<T> {
}
