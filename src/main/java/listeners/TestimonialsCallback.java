package listeners;

import com.appx.core.model.TestimonialsDataModel;
import java.util.List;

/** Testimonials of the home screen. */
public interface TestimonialsCallback {
    void showTestimonials(List<TestimonialsDataModel> testimonials);
}
