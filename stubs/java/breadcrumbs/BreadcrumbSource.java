package breadcrumbs;

import handlers.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the app's breadcrumbs to the registered handlers (Firebase Crashlytics' breadcrumb source;
 * not served here).
 */
public final class BreadcrumbSource {
    public final int kind;
    private final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public BreadcrumbSource(int kind) {
        this.kind = kind;
    }

    public synchronized void registerHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }

    public void record(String breadcrumb) {
        List<BreadcrumbHandler> copy;
        synchronized (this) {
            copy = new ArrayList<>(handlers);
        }
        for (BreadcrumbHandler handler : copy) {
            handler.handleBreadcrumb(breadcrumb);
        }
    }
}
