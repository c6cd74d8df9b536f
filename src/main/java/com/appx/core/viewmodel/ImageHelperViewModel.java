package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Uploads of images (and audio) picked by the user: {@link #store} keeps the bytes in the app's
 * upload folder for the screens that send them on; an image upload is refused.
 */
public class ImageHelperViewModel extends BaseViewModel {
    static final String LAST_UPLOAD = "LAST_UPLOAD_URL";

    public ImageHelperViewModel(@NonNull Application application) {
        super(application);
    }

    /** Stores {@code stream} under a new name ending in {@code extension}; null when it fails. */
    static String store(Application app, InputStream stream, String extension) {
        File dir = new File(app.getFilesDir(), "uploads");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, UUID.randomUUID() + (extension.startsWith(".") ? extension : "." + extension));
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file).toString();
    }

    /** No storage server can be reached here: the upload is refused and the screen's user told. */
    public void uploadImage(Object screen, InputStream stream, String extension) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        if (screen instanceof Context) {
            Toast.makeText((Context) screen, R.string.upload_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
