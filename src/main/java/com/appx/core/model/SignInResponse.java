/*
 * Wraps a status code, message and a nested UserData that holds the user's id, name, email, phone
 * and token. SignUpResponse and SocialSignInResponse reuse the same UserData type.
 */
package com.appx.core.model;

/**
 * Answer to an email sign-in.
 */
public class SignInResponse {
    private int status;
    private String message;
    private UserData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserData getData() {
        return data;
    }

    /** The signed-in user. */
    public static class UserData {
        /**
         * UserData is a static nested class, so it can exist without an outer SignInResponse. That
         * is what lets other response classes hold it. Its token and other fields have no setters.
         */
        private String userid;
        private String name;
        private String email;
        private String phone;
        private String token;

        public String getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getToken() {
            return token;
        }
    }
}
