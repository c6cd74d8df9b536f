package com.amplifyframework.storage.s3;

/**
 * Stand-in for Amplify Storage's Cognito credentials provider (not served here): no identity pool
 * can be reached, so it holds no credentials.
 */
public class CognitoAuthProvider {
    public String getIdentityId() {
        return null;
    }
}
