package download;

/** Networks on which downloads may run. */
public enum NetworkPolicy {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
