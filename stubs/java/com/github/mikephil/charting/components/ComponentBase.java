package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here). A chart part's
 * common settings; one-letter fields are the shrunken build's names the code sets: a enabled,
 * c the y offset.
 */
public abstract class ComponentBase {
    public boolean a = true;
    public float c;
}
