package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.StorageService;

import java.io.File;

/**
 * Stand-in for Amplify Storage's S3 plugin (com.amplifyframework:aws-storage-s3, not served here).
 * a(...) is the shrunken build's name for its storage-service factory: the service it makes
 * fails every operation, since no bucket can be reached.
 */
public final class AWSS3StoragePlugin {
    private AWSS3StoragePlugin() {
    }

    public static StorageService a(CognitoAuthProvider credentials, Context context, Region region, String bucket) {
        return new StorageService() {
            @Override
            public void uploadFile(String key, File file) throws StorageUnavailableException {
                throw new StorageUnavailableException("No S3 bucket " + bucket + " can be reached");
            }

            @Override
            public void deleteObject(String key) throws StorageUnavailableException {
                throw new StorageUnavailableException("No S3 bucket " + bucket + " can be reached");
            }
        };
    }
}
