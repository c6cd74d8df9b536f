package analytics;

import breadcrumbs.BreadcrumbSource;
import eventlog.BlockingEventLogger;

/**
 * Receives analytics events for the crash reporter (Firebase Crashlytics' analytics listener; not
 * served here): where breadcrumbs and events go once analytics is there.
 */
public final class AnalyticsReceiver {
    public BreadcrumbSource breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
