package app.callbacks;

/** Home screens: the slider data is ready in the dashboard view model. */
public interface DashboardNavigator {
    void setupSliders();
}
