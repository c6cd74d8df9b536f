/*
 * Holds a teacher's id, name and picture as read-only strings, each null when unset.
 */
package com.appx.core.model;

/** A teacher. */
public class InstructorDataItem {
    private String id;
    private String name;
    private String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
