/*
 * Lets the user take a doubt's image from the gallery or the camera, show it, and keep an open
 * stream to it for sending. onCreate registers the permission, camera and gallery launchers,
 * because registerForActivityResult must be called before the activity starts. It also wires the
 * three buttons to dispatcher objects by kind. Gallery results and crop results (request 203) both
 * end in showImage, which swaps the stream and reveals the preview and the send button.
 * correctOrientation, saveCompressedImage and scaleAndEncode prepare a bitmap: they rotate it by
 * EXIF, store it in the gallery, or shrink it and turn it into Base64 text.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.InstantDoubtsViewModel;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Uploads an image of a doubt. */
public class UploadImageActivity extends CustomAppCompatActivity {
    public static final int IMAGE_REQUEST = 0;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public String imagePath;
    public InputStream imageStream;
    public Uri imageUri;
    /**
     * JPEG quality, on the 0 to 100 scale, used by saveCompressedImage; scaleAndEncode takes its
     * quality as a parameter instead.
     */
    public final int jpegQuality = 70;
    /**
     * Pixel budget of 300,000 (width times height) that scaleAndEncode shrinks a larger bitmap
     * down to.
     */
    public final double maxPixels = 3E5;
    public String takePhotoPath;
    public ActivityResultLauncher<Uri> takePicture;
    public InstantDoubtsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        setContentView(com.appx.core.R.layout.activity_upload_image);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.dispatch.CallbackDispatcher(this, 10));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.callback.MultiCallback(this, 9));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new app.callback.ResultCallback(this, 10));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick, or one with no data, leaves the current image in place.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                showImage(result.getData().getData());
            }
        });
        findViewById(com.appx.core.R.id.upload_image_gallery).setOnClickListener(new app.listeners.ClickDispatcher2(this, 2));
        findViewById(com.appx.core.R.id.upload_image_camera).setOnClickListener(new app.listeners.MultiActionClickListener(this, 3));
        findViewById(com.appx.core.R.id.upload_image_send).setOnClickListener(new app.listeners.SwitchClickListener(this, 5));
    }

    /** The cropped photo (request 203, from the camera) becomes the image to upload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == RESULT_OK) {
            showImage(com.theartofdev.edmodo.cropper.d_2.a(data).w);
        }
    }

    /** Shows the chosen image and opens its stream for the upload. */
    public void showImage(Uri uri) {
        try {
            imageUri = uri;
            // The new stream is opened first, and only after it opens is the previous one closed
            // and replaced, so one stream at most is held at a time.
            InputStream stream = getContentResolver().openInputStream(uri);
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (java.io.IOException ignored) {
                }
            }
            imageStream = stream;
        } catch (java.io.FileNotFoundException e) {
            // An address that cannot be opened shows a message and leaves the preview and the send
            // button as they were.
            android.widget.Toast.makeText(this, "Could not read the image", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        android.widget.ImageView preview = findViewById(com.appx.core.R.id.upload_image_preview);
        // Glide loads and decodes the image off the main thread and sets it on the preview when it
        // is ready.
        com.bumptech.glide.Glide.with(this).load(uri).into(preview);
        preview.setVisibility(android.view.View.VISIBLE);
        // The send button is shown only after an image has been shown.
        findViewById(com.appx.core.R.id.upload_image_send).setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onPaymentMessage(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Turns a photo upright according to the EXIF orientation of takePhotoPath. */
    public Bitmap correctOrientation(Bitmap bitmap) {
        int degrees = 0;
        try {
            // Orientations other than the three rotations, and any failure to read the file, leave
            // degrees at 0.
            int orientation = new ExifInterface(takePhotoPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (Exception ignored) {
        }
        if (degrees == 0) {
            // With no rotation the same bitmap object is returned, not a copy.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 degree turn swaps width and height in the new bitmap; the true flag filters
        // the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Inserts the bitmap into the device gallery and returns its address. */
    public Uri saveCompressedImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
        // insertImage returns the new entry's address as text, under a title made distinct by the
        // current time in milliseconds.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    /** Scales the bitmap down to maxPixels and encodes it as Base64 JPEG; returns the text and the bitmap encoded. */
    public static bk.f_2<String, Bitmap> scaleAndEncode(UploadImageActivity activity, Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Pixels are counted as a double, so width times height cannot overflow an int.
        double pixels = (double) bitmap.getWidth() * bitmap.getHeight();
        Bitmap scaled = bitmap;
        if (pixels > activity.maxPixels) {
            // Scaling both sides by the square root keeps the aspect ratio while the area drops to
            // the budget: a 1000 by 600 bitmap (600,000 pixels) gets a scale of sqrt(0.5), about
            // 0.707, and becomes 707 by 424, which is 299,768 pixels.
            double scale = Math.sqrt(activity.maxPixels / pixels);
            // The int casts round down, so the result stays at or just under the budget.
            scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        }
        // A bitmap already within the budget is compressed at its own size.
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Base64.DEFAULT puts line breaks into the text, and the bitmap that was encoded is
        // returned alongside it.
        return new bk.f_2<>(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT), scaled);
    }
}
