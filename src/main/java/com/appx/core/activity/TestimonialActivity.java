package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.CardItemBinding;
import com.appx.core.viewmodel.TestimonialViewModel;

/** Testimonials of students. */
public class TestimonialActivity extends CustomAppCompatActivity {
    public CardItemBinding binding;
    public TestimonialViewModel testimonialViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
    }
}
