package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's chart description (not served here): its text. */
public class Description extends ComponentBase {
    public String text = "";
}
