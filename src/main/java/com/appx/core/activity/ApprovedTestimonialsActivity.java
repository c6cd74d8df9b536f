package com.appx.core.activity;

/** Approved testimonials ("testimonial"). */
public class ApprovedTestimonialsActivity extends CustomAppCompatActivity {
}
