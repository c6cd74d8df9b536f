/*
 * Holds a user profile read-only: each field has only a getter, and with no setter or explicit
 * constructor every field stays null until filled by reflection, as a JSON mapper does.
 */
package com.appx.core.model;

/** The user's profile as the server keeps it. */
public class GeneralModel {
    private String id;
    private String name;
    private String username;
    private String email;
    private String phone;
    private String password;
    private String district;
    private String infoOne;
    private String infoTwo;
    private String aadharImage;
    /**
     * Boxed Integer rather than int, so an absent status reads as null, not 0; assigning it to an
     * int unboxes it and throws NullPointerException when null.
     */
    private Integer aadharStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }
}
