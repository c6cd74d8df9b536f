/*
 * Holds a single name field, exposed through a getter.
 */
package com.appx.core.model;

public class TeacherModel {
    private String name;

    public String getName() {
        return name;
    }
}
