/*
 * Every callback has an empty default body, so an implementer overrides only the loading, error or
 * testimonial events it needs; the rest are ignored.
 */
package app.contracts;

import com.appx.core.model.TestimonialsDataModel;
import java.util.List;

/** Loading state of a home screen. */
public interface DashboardListener {
    default void onLoadingStarted() {
    }

    default void onLoadingFinished() {
    }

    default void onLoadComplete() {
    }

    default void onRetry() {
    }

    default void hideProgress() {
    }

    default void showErrorMessage(String message) {
    }

    default void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials) {
    }
}
