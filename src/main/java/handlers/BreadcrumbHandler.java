package handlers;

/** Receives breadcrumbs, short notes of what the app did, for crash reports. */
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
