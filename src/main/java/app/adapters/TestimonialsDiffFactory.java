package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producer for TestimonialsAdapter's lazy diff callback; each invoke builds a new
 * TestimonialsDiffCallback.
 */
public final class TestimonialsDiffFactory extends Lambda<TestimonialsDiffCallback> implements Function0<TestimonialsDiffCallback> {
    public static final TestimonialsDiffFactory INSTANCE = new TestimonialsDiffFactory();

    public TestimonialsDiffFactory() {
        super(0);
    }

    @Override
    public final TestimonialsDiffCallback invoke() {
        return new TestimonialsDiffCallback();
    }
}
