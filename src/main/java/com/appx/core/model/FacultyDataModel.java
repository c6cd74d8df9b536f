/*
 * Read-only, serializable record of one faculty member's name, subject and image.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A faculty member of a course. */
public class FacultyDataModel implements Serializable {
    /**
     * Fixed serial version; changing the fields without changing it breaks deserialization of
     * older data.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String subject;
    private String image;

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }
}
