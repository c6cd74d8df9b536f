/*
 * Holds a nav entry's position, title and type string, and the no-argument constructor leaves
 * position at 0 and both strings null. Only position can change later, through setPosition, so
 * entries can be renumbered in place.
 */
package com.appx.core.model;

/** An entry of the bottom navigation bar. */
public class BottomNavModel {
    private int position;
    private String title;
    private String type;

    public BottomNavModel() {
    }

    public BottomNavModel(int position, String title, String type) {
        this.position = position;
        this.title = title;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
