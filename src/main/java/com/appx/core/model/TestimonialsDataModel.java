/*
 * Holds one testimonial's author name, image, text and rating as strings; it is Serializable, and
 * every field is a String, so an instance serializes whole.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * A testimonial.
 */
public class TestimonialsDataModel implements Serializable {
    private String name;
    private String image;
    private String testimonial;
    private String rating;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public String getRating() {
        return rating;
    }
}
