/*
 * Holds the sign-up fields, set once by the constructor and read by getters; with no setters, a
 * changed form means a new instance.
 */
package com.appx.core.model;

/**
 * Sign-up form body.
 */
public class NewSignUpPostModel {
    private String email;
    private String password;
    private String phone;
    private String name;
    private String state;
    private String city;
    private String referralCode;
    private String gender;
    /**
     * height, weight and dob are text, so nothing here checks that they are numbers or a valid
     * date.
     */
    private String height;
    private String weight;
    private String dob;

    /**
     * All eleven parameters are Strings, so a swapped argument still compiles; the order is email,
     * password, phone, name, state, city, referralCode, gender, height, weight, dob.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String state, String city, String referralCode, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.state = state;
        this.city = city;
        this.referralCode = referralCode;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDob() {
        return dob;
    }
}
