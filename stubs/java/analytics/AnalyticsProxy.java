package analytics;

import breadcrumbs.BreadcrumbSource;
import eventlog.BlockingEventLogger;
import handlers.BreadcrumbHandler;

import java.util.ArrayList;

/**
 * Stands for analytics until it is there (Firebase Crashlytics' analytics deferred proxy; not
 * served here): breadcrumb handlers registered meanwhile wait in pendingHandlers.
 */
public final class AnalyticsProxy {
    public final ArrayList<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public BreadcrumbSource breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
