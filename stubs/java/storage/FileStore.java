package storage;

import java.util.UUID;

/**
 * The crash reporter's report files (Firebase Crashlytics' report store; not served here): each
 * file's name starts with its session id, PREFIX_LENGTH characters long.
 */
public final class FileStore {
    public static final int PREFIX_LENGTH = UUID.randomUUID().toString().length();

    private FileStore() {
    }
}
