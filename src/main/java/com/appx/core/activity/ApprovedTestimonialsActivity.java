/*
 * Shows one testimonial passed in the intent, filling the item_testimonial layout with the
 * learner's name, the text, a star rating and a picture.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;

/** An approved testimonial in full ("testimonial"): the learner, the rating and the text. */
public class ApprovedTestimonialsActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_testimonial);
        // The testimonial arrives as a Serializable extra under "testimonial"; without it the
        // screen keeps the bare layout and fills in nothing.
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        if (testimonial == null) {
            return;
        }
        ((TextView) findViewById(R.id.course_detail_video_title_text)).setText(testimonial.getName());
        ((TextView) findViewById(R.id.testimonial_text)).setText(testimonial.getTestimonial());
        // The rating comes as a string: null or empty leaves the bar unset, otherwise it is parsed
        // as a float, so "4.5" shows four and a half stars.
        if (testimonial.getRating() != null && !testimonial.getRating().isEmpty()) {
            ((RatingBar) findViewById(R.id.testimonial_rating)).setRating(Float.parseFloat(testimonial.getRating()));
        }
        // Glide loads the picture only when an image address is present.
        if (testimonial.getImage() != null && !testimonial.getImage().isEmpty()) {
            Glide.with(this).load(testimonial.getImage()).into((ImageView) findViewById(R.id.image));
        }
    }
}
