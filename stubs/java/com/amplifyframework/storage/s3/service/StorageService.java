package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

import java.io.File;

/**
 * Stand-in for Amplify Storage's S3 service (com.amplifyframework:aws-storage-s3, not served
 * here). No S3 bucket can be reached: every upload, download and removal fails.
 */
public interface StorageService {

    /** Makes the service for a bucket in a region. */
    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }

    /** Uploads the file under the key; fails here. */
    void uploadFile(String key, File file) throws StorageUnavailableException;

    /** Removes the key; fails here. */
    void deleteObject(String key) throws StorageUnavailableException;

    /** Why no S3 operation can be had here. */
    final class StorageUnavailableException extends Exception {
        public StorageUnavailableException(String message) {
            super(message);
        }
    }
}
