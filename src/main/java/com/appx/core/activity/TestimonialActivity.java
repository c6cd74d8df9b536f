package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import app.listeners.ClickRouter;
import app.ui.binding.CardItemBinding;
import com.appx.core.R;
import com.appx.core.viewmodel.TestimonialViewModel;

/** The testimonial form of a student: a rating and a review, sent to the backend. */
public class TestimonialActivity extends CustomAppCompatActivity {
    /** The action of ClickRouter that sends the form (its default branch). */
    static final int SUBMIT = 29;

    public CardItemBinding binding;
    public TestimonialViewModel testimonialViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        setContentView(R.layout.activity_testimonial);
        Button submit = findViewById(R.id.submit_button);
        TextView title = findViewById(R.id.title);
        binding = new CardItemBinding((LinearLayout) title.getParent(), (RatingBar) findViewById(R.id.rating_bar), submit,
                (EditText) findViewById(R.id.review_input), title, null);
        submit.setOnClickListener(new ClickRouter(this, SUBMIT));
    }
}
