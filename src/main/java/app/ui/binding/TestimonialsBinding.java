/*
 * Wraps an inflated testimonials layout: bind looks up the slider among the root's descendants
 * through ViewFinder and throws when it is absent. It then keeps the root, cast to RelativeLayout,
 * alongside the slider; asRelativeLayout and the public fields expose both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * The testimonials panel: its layout and the testimonial slider (extraSecond, R.id.testimonialSlider).
 */
public final class TestimonialsBinding {
    public final RelativeLayout root;
    public final View extraSecond;

    public TestimonialsBinding(RelativeLayout root, View extraSecond) {
        this.root = root;
        this.extraSecond = extraSecond;
    }

    public RelativeLayout asRelativeLayout() {
        return root;
    }

    public static TestimonialsBinding bind(View rootView) {
        View slider = ViewFinder.findChildViewById(rootView, R.id.testimonialSlider);
        if (slider == null) {
            // The message names the missing id by its resource name, not its number.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.testimonialSlider)));
        }
        // The cast throws ClassCastException when rootView is not a RelativeLayout.
        return new TestimonialsBinding((RelativeLayout) rootView, slider);
    }
}
