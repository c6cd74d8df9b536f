package core;

import ec.y_2;

/**
 * The in-app messaging controller that ModuleProvider's kind 3 builds from its providers (a
 * messaging SDK's Dagger component merged into the program by the shrunken build; not served
 * here, and nothing in the program builds a kind-3 ModuleProvider). Only what that code uses.
 */
public final class Controller {
    /** The defaults value ModuleProvider reads before building a controller. */
    public static final Object DEFAULT = new Object();

    public final Presenter presenter;
    public final y_2 navigator;
    public final Analytics analytics;
    public final y_2 scheduler;

    public Controller(Presenter presenter, y_2 navigator, Analytics analytics, y_2 scheduler) {
        this.presenter = presenter;
        this.navigator = navigator;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }
}
