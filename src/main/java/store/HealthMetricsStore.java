package store;

/** Counts of events dropped on the way to upload, reported with the next upload. */
public interface HealthMetricsStore {

    void recordDropped(String reason, long count);
}
