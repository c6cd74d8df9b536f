package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import androidx.activity.result.ActivityResultLauncher;
import app.form.AppUtils;
import app.ui.binding.CardRowBinding;
import java.io.ByteArrayOutputStream;

/** Video doubt asked with a cropped photo. */
public class ImageCropFragment extends BaseFragment {
    public CardRowBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public final int jpegQuality = 70;
    public String takePhotoPath = "";

    /** True when the user has bought nothing. */
    public boolean isFreeUser() {
        return !AppUtils.hasStudyPass();
    }

    /** Scales the bitmap down to 300,000 pixels and encodes it as Base64 JPEG; returns the text and the bitmap encoded. */
    public static bk.f_2<String, Bitmap> compressBitmap(ImageCropFragment fragment, Bitmap bitmap, int quality) {
        double maxPixels = 3E5;
        double pixels = (double) bitmap.getWidth() * bitmap.getHeight();
        Bitmap scaled = bitmap;
        if (pixels > maxPixels) {
            double scale = Math.sqrt(maxPixels / pixels);
            scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return new bk.f_2<>(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT), scaled);
    }

    /** Inserts the bitmap into the device gallery and returns its address. */
    public Uri saveBitmapToGallery(Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap,
                "Compressed_" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }
}
