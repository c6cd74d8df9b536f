package upload;

import android.content.Context;

import backend.BackendRegistry;

import clock.Clock;

import java.util.concurrent.Executor;

import store.EventStore;
import store.HealthMetricsStore;

import sync.SyncGuard;

import transport.TransportTarget;

/**
 * Uploads the events queued for a target through its backend. With no backend registered for
 * a target, its events stay queued and the attempt is rescheduled.
 */
public final class Uploader {

    public final Context context;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final HealthMetricsStore healthMetricsStore;

    public Uploader(Context context, BackendRegistry backendRegistry, EventStore eventStore,
            WorkScheduler workScheduler, Executor executor, SyncGuard guard, Clock clock,
            Clock uptimeClock, HealthMetricsStore healthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.healthMetricsStore = healthMetricsStore;
    }

    /** Tries to upload target's events; without its backend, schedules the next attempt. */
    public void upload(final TransportTarget target, final int attempt) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (backendRegistry.get(target.backendName) == null) {
                    workScheduler.schedule(target, attempt + 1);
                }
            }
        });
    }
}
