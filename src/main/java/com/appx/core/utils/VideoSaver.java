package com.appx.core.utils;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.form.AppUtils;
import com.appx.core.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * The players' download picker: the user picks where the video is saved (the document to create,
 * launched with its file name), then the link of the quality chosen on the screen is fetched into it.
 */
public final class VideoSaver {

    private VideoSaver() {
    }

    /** A picker launcher of the activity; the picked document receives the link {@code link} gives then. */
    public static ActivityResultLauncher<String> register(ComponentActivity activity, Supplier<String> link) {
        return activity.registerForActivityResult(new ActivityResultContracts.CreateDocument(), target -> {
            if (target != null) {
                save(activity, link.get(), target);
            }
        });
    }

    /**
     * Shows a player's download button for a usable link and gives it its tap; the label (made with
     * the file's size) runs once the size is known.
     */
    public static void offer(Activity activity, View button, String link, View.OnClickListener onTap, IntFunction<Runnable> label) {
        if (AppUtils.isNullOrEmpty(link) || "0".equals(link)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setOnClickListener(onTap);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                connection.setRequestMethod("HEAD");
                int size = connection.getContentLength();
                connection.disconnect();
                activity.runOnUiThread(label.apply(size));
            } catch (Exception ignored) {
                // the label stays without a size
            }
        }).start();
    }

    /** Fetches the link into the document, then tells the user whether the video was saved. */
    public static void save(Activity activity, String link, Uri target) {
        new Thread(() -> {
            boolean saved;
            try (InputStream in = new URL(link).openStream();
                 OutputStream out = activity.getContentResolver().openOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            boolean done = saved;
            activity.runOnUiThread(() -> Toast.makeText(activity,
                    done ? R.string.video_saved : R.string.video_save_failed, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
