package app.callback;

/** A course screen's pending callback. */
public final class CourseScreen {
    public CallbackRegistry.Callback callback;

    public CourseScreen(CallbackRegistry.Callback callback) {
        this.callback = callback;
    }
}
