/*
 * Lets the user choose, crop and keep an image, with part of the screen gated by a purchase flag.
 * onViewCreated reads "isPurchased". When it is "0", it shows an extra ImageView, dims a panel,
 * and makes one image button show a toast instead of asking for storage permission. It also
 * registers four result launchers and requests storage permission at once. A crop result with
 * request code 203 reaches onActivityResult, which shows the image and stores it as Base64 in
 * preferences. compressBitmap and saveToMediaStore scale, encode or store a bitmap.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.form.AppUtils;
import app.ui.binding.DialogItemBinding;

public final class PhotoUploadFragment extends BaseFragment {
    public DialogItemBinding binding;
    /**
     * These result launchers are assigned in onViewCreated.
     */
    public ActivityResultLauncher<String> readStoragePermissionLauncher;
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    public ActivityResultLauncher<Uri> pickImageLauncher;
    public ActivityResultLauncher<Intent> cropImageLauncher;

    /**
     * Raw "isPurchased" argument. Only "0" counts as unpurchased.
     */
    public String purchaseStatus;

    public Uri imageUri;

    public static final int RESULT_NONE = 0;

    public String imagePath;

    public LinkedHashMap cache = new LinkedHashMap();

    /**
     * JPEG quality on the 0–100 scale used by saveToMediaStore. compressBitmap takes its quality
     * as a parameter.
     */
    public final int compressQuality = 70;

    /**
     * Area limit of 300,000 pixels above which compressBitmap scales an image down.
     */
    public final double maxPixelCount = 5 * 60 * 1000;

    /**
     * Returns the Base64 JPEG text together with the bitmap it was encoded from. The fragment
     * parameter supplies only maxPixelCount.
     */
    public static bk.f_2<String, Bitmap> compressBitmap(PhotoUploadFragment fragment, Bitmap bitmap, int compressQuality) throws IOException {
        String base64;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Get original width and height
        double originalWidth = bitmap.getWidth();
        double originalHeight = bitmap.getHeight();

        double originalPixelCount = originalWidth * originalHeight;

        // Check if the total pixel count is greater than maxPixelCount
        if(originalPixelCount > fragment.maxPixelCount) {
            // Calculate scale factor for reduction
            double scaleFactor = Math.sqrt(fragment.maxPixelCount / originalPixelCount);

            // Calculate new dimensions based on the scale factor
            int newWidth = (int)(originalWidth * scaleFactor);
            int newHeight = (int)(originalHeight * scaleFactor);

            // Resize the bitmap accordingly
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            // Compress the resized bitmap
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);

            // Get the byte array from baos
            byte[] imageBytes = baos.toByteArray();

            // Convert the byte array to a Base64 string
            base64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            // The returned bitmap is the scaled copy, matching the encoded bytes.
            bitmap = resizedBitmap;
        } else {
            // Compress the original bitmap
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, compressQuality, baos);

            // Get the byte array from baos
            byte[] imageBytes = baos.toByteArray();

            // Convert the byte array to a Base64 string
            base64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }

        // Close the ByteArrayOutputStream
        baos.close();

        return new bk.f_2<>(base64, bitmap);
    }

    public Uri saveToMediaStore(Bitmap bitmap) {
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.compressQuality, ostream);
        // Inserts the bitmap into the shared images collection under a title of "Compressed_" plus
        // the current milliseconds, and returns the resulting Uri.
        Uri path = Uri.parse(MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null).toString());
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int REQUEST_CROP_PICTURE = 203;
        // Only request code 203 is handled here. Other results go only to the super call.
        if (requestCode == REQUEST_CROP_PICTURE) {
            CropImageView.b_2 result = com.theartofdev.edmodo.cropper.d_2.a(data);
            // On success the image panel is shown and the other panel hidden before the image is
            // decoded.
            if (resultCode == Activity.RESULT_OK) {

                // show the cropped image and keep it as Base64
                ((RelativeLayout) binding.primaryText).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.accentCard).setVisibility(View.GONE);
                ContentResolver contentResolver = requireActivity().getContentResolver();
                Bitmap bitmap;
                // Reads the cropped image back through its Uri. An IOException is
                // rethrown unchecked, so onActivityResult keeps its signature.
                try (InputStream in = contentResolver.openInputStream(result.w)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    throw rethrow(e);
                }
                ((ImageView) binding.secondaryText).setImageBitmap(bitmap);

                // Overwrites any image stored earlier under SAVED_IMAGE_BASE64.
                appPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();

            } else if (resultCode == 204) {
                // For result code 204 only the crop result's presence is checked. requireNonNull
                // throws NullPointerException when it is null, and nothing is shown.
                Objects.requireNonNull(result);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater rather than the parameter. The root must be a
        // RelativeLayout for the binding.
        View view = getLayoutInflater().inflate(2131558793, null, false);
        // Bind the required child views; a missing one fails with its resource name
        int missingId = 2131361971;
        LinearLayout linearLayout = (LinearLayout) l5.f_2.J(view, 2131361971);
        if (linearLayout != null) {
            missingId = 2131362801;
            LinearLayout linearLayout2 = (LinearLayout) l5.f_2.J(view, 2131362801);
            if (linearLayout2 != null) {
                missingId = 2131362860;
                ImageView imageView = (ImageView) l5.f_2.J(view, 2131362860);
                if (imageView != null) {
                    missingId = 2131363190;
                    LinearLayout linearLayout3 = (LinearLayout) l5.f_2.J(view, 2131363190);
                    if (linearLayout3 != null) {
                        missingId = 2131363263;
                        ImageButton imageButton = (ImageButton) l5.f_2.J(view, 2131363263);
                        if (imageButton != null) {
                            missingId = 2131363320;
                            RelativeLayout relativeLayout = (RelativeLayout) l5.f_2.J(view, 2131363320);
                            if (relativeLayout != null) {
                                missingId = 2131363321;
                                ImageView imageView2 = (ImageView) l5.f_2.J(view, 2131363321);
                                if (imageView2 != null) {
                                    missingId = 2131363493;
                                    Button button = (Button) l5.f_2.J(view, 2131363493);
                                    if (button != null) {
                                        missingId = 2131363814;
                                        ImageButton imageButton2 = (ImageButton) l5.f_2.J(view, 2131363814);
                                        if (imageButton2 != null) {
                                            missingId = 2131364094;
                                            Button button2 = (Button) l5.f_2.J(view, 2131364094);
                                            if (button2 != null) {
                                                binding = new DialogItemBinding((RelativeLayout) view,
                                                        linearLayout, linearLayout2, imageView, linearLayout3,
                                                        imageButton, relativeLayout, imageView2, button,
                                                        imageButton2, button2);
                                                return binding.getRoot();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        purchaseStatus = requireArguments().getString("isPurchased");
        // The unpurchased state shows the extra ImageView and draws the right panel at 60%
        // opacity. Otherwise the panel is fully opaque.
        if(isUnpurchased()) {
            ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.rightLayout).setAlpha((float) 0.6);
        } else {
            ((ImageView) binding.imageView).setVisibility(View.GONE);
            ((LinearLayout) binding.rightLayout).setAlpha((float) 1);
        }

        readStoragePermissionLauncher =
                registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                        isGranted -> {
                        });

        cameraPermissionLauncher =
                registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                        isGranted -> {
                        });

        pickImageLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), isSaved -> {
        });

        cropImageLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), mResult -> {
        });

        // Asked for as soon as the view exists, whatever the purchase state.
        AppUtils.requestStoragePermission(readStoragePermissionLauncher);

        ((ImageButton) binding.captionText).setOnClickListener(v -> {
            // Unpurchased users get a toast. Others get a new storage permission request.
            if (isUnpurchased()) {
                AppUtils.showUnpurchasedToast(this.getActivity());
            } else {
                AppUtils.requestStoragePermission(readStoragePermissionLauncher);
            }
        });

        ((ImageButton) binding.actionButton).setOnClickListener(v -> {
        });

        ((Button) binding.positiveButton).setOnClickListener(v -> {
        });

        ((Button) binding.negativeButton).setOnClickListener(v -> {
        });
    }

    public boolean isUnpurchased() {
        // True only for the exact string "0". For example null, "" and "1" all give false.
        return !AppUtils.isNullOrEmpty(purchaseStatus) && "0".equals(purchaseStatus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged. At the
        // call site T is inferred as RuntimeException, so no throws clause is needed and the
        // caller can write throw rethrow(e).
        throw (T) thrown;
    }
}
