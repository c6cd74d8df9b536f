package com.amplifyframework.storage.s3.operation;

import com.amplifyframework.storage.s3.service.StorageService;

import java.util.function.Consumer;

/**
 * Stand-in for Amplify Storage's S3 remove operation (not served here): it asks the storage
 * service to remove the key and reports the failure, as no bucket can be reached. a(op) is the
 * shrunken build's name for the operation's run.
 */
public class AWSS3StorageRemoveOperation {
    private final StorageService service;
    private final String key;
    private final Consumer<Exception> onError;

    public AWSS3StorageRemoveOperation(StorageService service, String key, Consumer<Exception> onError) {
        this.service = service;
        this.key = key;
        this.onError = onError;
    }

    public static void a(AWSS3StorageRemoveOperation operation) {
        try {
            operation.service.deleteObject(operation.key);
        } catch (StorageService.StorageUnavailableException e) {
            if (operation.onError != null) {
                operation.onError.accept(e);
            }
        }
    }
}
