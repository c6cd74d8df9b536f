/*
 * Lets the user supply an image, previews it and keeps a copy. onCreateView builds a
 * MultiLayoutBinding from ten required child views and fails fast when one is missing;
 * onViewCreated depends on that binding, reads the purchase argument to lock or unlock the
 * options, registers four activity-result launchers, requests storage permission at once, and
 * attaches the click listeners. A crop result under request code 203 swaps the upload layout for
 * the preview and writes the image into appPreferences as Base64. scaleAndEncode separately
 * shrinks a bitmap to about maxPixels and JPEG-encodes it to Base64.
 */
package app.ui;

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

import app.callback.MultiCallback;
import app.callback.ResultCallback;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import app.callbacks.ClickHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.MultiActionClickListener;
import app.ui.binding.MultiLayoutBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ImageUploadFragment extends PaymentFragment {
    public static final int defaultFlag = 0;

    /**
     * Set in onCreateView and read by every later step here and by ClickDispatcher action 3; it is
     * null until the view is created.
     */
    public MultiLayoutBinding binding;
    /**
     * Set back to null by ClickDispatcher action 3 when the preview is reset.
     */
    public Uri selectedImageUri;
    public androidx.activity.result.ActivityResultLauncher<String> galleryPermission;
    public androidx.activity.result.ActivityResultLauncher<String> readStoragePermission;
    /**
     * Despite the names, cameraLauncher holds the StartActivityForResult launcher and
     * pickImageLauncher holds the TakePicture launcher, as assigned in onViewCreated.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> cameraLauncher;
    public androidx.activity.result.ActivityResultLauncher<Uri> pickImageLauncher;
    public String imagePath;
    /**
     * Raw isPurchased argument string; isPurchased interprets it.
     */
    public String purchasedFlag;
    public LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * Pixel-count ceiling for scaleAndEncode, 300,000, compared against width times height.
     */
    public final double maxPixels = 3E5;
    /**
     * JPEG quality on the 0 to 100 scale, used by saveCompressedImage.
     */
    public final int jpegQuality = 70;

    public final Uri saveCompressedImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.jpegQuality, baos);

        // The bitmap is stored through MediaStore.insertImage under a title made distinct by the
        // current time in milliseconds, and the returned content string is parsed into the Uri the
        // method returns.
        String path = MediaStore.Images.Media.insertImage(this.requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), (String)null);
        Uri uri = Uri.parse(path.toString());
        s2.o_2.l(uri, "parse(path.toString())");
        return uri;
    }

    @Override
    public final void onActivityResult(int reqCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(reqCode, resultCode, data);
            // 203 is the request code the cropper's result arrives under; every other code stops
            // after the superclass call.
            if (reqCode == 203) {
                CropImageView.b_2 result = com.theartofdev.edmodo.cropper.d_2.a(data);
                String bindingName = "binding";
                // -1 is Activity.RESULT_OK: the preview layout is shown and the upload layout
                // hidden before the image is decoded.
                if (resultCode == -1) {
                    MultiLayoutBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        s2.o_2.u(bindingName);
                    }

                    ((RelativeLayout) currentBinding.previewLayout).setVisibility(View.VISIBLE);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        s2.o_2.u(bindingName);
                    }

                    ((LinearLayout) currentBinding.uploadLayout).setVisibility(View.GONE);
                    Uri imageUri = result.w;
                    Bitmap bitmap;
                    // The cropped image is decoded through the content resolver from the result's
                    // URI; try-with-resources closes the stream even when decoding fails.
                    try (InputStream inputStream = this.requireActivity().getContentResolver().openInputStream(imageUri)) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        s2.o_2.u(bindingName);
                    }

                    ((ImageView) currentBinding.previewImage).setImageBitmap(bitmap);
                    // The bitmap is persisted as Base64 under SAVED_IMAGE_BASE64 with apply, which
                    // writes in the background, so the value outlives this fragment.
                    this.appPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
                } else if (resultCode == 204) {
                    Objects.requireNonNull(result);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, a checked IOException from the stream included, leaves through
            // rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a bk.f_2 of the Base64 JPEG text and the bitmap that was encoded. For a 1000 by 600
     * bitmap, 600,000 pixels exceeds 300,000, so scale is sqrt(0.5), about 0.7071, and the copy is
     * 707 by 424, or 299,768 pixels; the int casts truncate, which keeps the result at or under
     * the cap. A bitmap at or under the cap is encoded as is and returned itself.
     */
    public static final bk.f_2 scaleAndEncode(ImageUploadFragment fragment, Bitmap rawBitmap, int qualityValue) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            double originalPixels = (double) rawBitmap.getWidth() * (double) rawBitmap.getHeight();
            Bitmap scaledBitmap;
            if (originalPixels > fragment.maxPixels) {
                // Scaling both sides by the square root of the ratio scales the area by the ratio
                // itself.
                double scale = Math.sqrt(fragment.maxPixels / originalPixels);
                scaledBitmap = Bitmap.createScaledBitmap(rawBitmap,
                        (int) ((double) rawBitmap.getWidth() * scale),
                        (int) ((double) rawBitmap.getHeight() * scale), true);
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, qualityValue, outputStream);
            } else {
                scaledBitmap = rawBitmap;
                rawBitmap.compress(Bitmap.CompressFormat.JPEG, qualityValue, outputStream);
            }

            // Only a file-backed stream would need closing here
            if ((Object) outputStream instanceof FileOutputStream) {
                outputStream.close();
            }

            // Flag 0 is Base64.DEFAULT, which wraps the output with newlines, so the returned text
            // contains line breaks.
            String encodedBase64 = Base64.encodeToString(outputStream.toByteArray(), 0);
            return new bk.f_2<>(encodedBase64, scaledBitmap);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedState) {
        s2.o_2.m(inflater, "inflater");
        // Inflated with no parent and not attached; the root is later cast to RelativeLayout for
        // the binding.
        View view = this.getLayoutInflater().inflate(2131558838, null, false);
        // missingId is moved to each view's ID just before that view is looked up, so when a
        // lookup returns null the exception below names exactly the view that was not found.
        int missingId = 2131361971;
        LinearLayout layout = (LinearLayout) l5.f_2.J(view, 2131361971);
        if (layout != null) {
            missingId = 2131362801;
            LinearLayout innerLayout = (LinearLayout) l5.f_2.J(view, 2131362801);
            if (innerLayout != null) {
                missingId = 2131362860;
                ImageView iconView = (ImageView) l5.f_2.J(view, 2131362860);
                if (iconView != null) {
                    missingId = 2131363190;
                    LinearLayout optionsLayout = (LinearLayout) l5.f_2.J(view, 2131363190);
                    if (optionsLayout != null) {
                        missingId = 2131363263;
                        ImageButton imageButton = (ImageButton) l5.f_2.J(view, 2131363263);
                        if (imageButton != null) {
                            missingId = 2131363320;
                            RelativeLayout previewLayout = (RelativeLayout) l5.f_2.J(view, 2131363320);
                            if (previewLayout != null) {
                                missingId = 2131363321;
                                ImageView previewImage = (ImageView) l5.f_2.J(view, 2131363321);
                                if (previewImage != null) {
                                    missingId = 2131363493;
                                    Button button = (Button) l5.f_2.J(view, 2131363493);
                                    if (button != null) {
                                        missingId = 2131363814;
                                        ImageButton secondImageButton = (ImageButton) l5.f_2.J(view, 2131363814);
                                        if (secondImageButton != null) {
                                            missingId = 2131364094;
                                            Button secondButton = (Button) l5.f_2.J(view, 2131364094);
                                            if (secondButton != null) {
                                                // The binding is built only once all ten lookups
                                                // succeed, with the inflated root followed by the
                                                // views in lookup order.
                                                this.binding = new MultiLayoutBinding((RelativeLayout) view, layout,
                                                        innerLayout, iconView, optionsLayout, imageButton, previewLayout,
                                                        previewImage, button, secondImageButton, secondButton);
                                                RelativeLayout root = this.binding.getRoot();
                                                s2.o_2.l(root, "binding.root");
                                                return root;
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
        // Reached when any lookup fails; getResourceName turns the remembered ID into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        s2.o_2.m(view, "view");
        super.onViewCreated(view, savedInstanceState);

        try {
            // requireArguments throws when the fragment has no arguments; the catch swallows that
            // and any other failure, leaving purchasedFlag as it was, which is null on first
            // creation, so isPurchased returns false.
            this.purchasedFlag = this.requireArguments().getString("isPurchased");
        } catch (Exception exception) {
        }

        // When isPurchased is true the lock icon is shown and the options are dimmed to 60%
        // opacity; otherwise the icon is hidden and full opacity restored, so both states are set
        // explicitly each time the view is created.
        if (isPurchased()) {
            ((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.optionsLayout).setAlpha(0.6F);

        } else {
            ((ImageView) binding.lockIcon).setVisibility(View.GONE);
            ((LinearLayout) binding.optionsLayout).setAlpha(1F);
        }


        // Four launchers are registered, two permission requests, one TakePicture and one
        // StartActivityForResult, each with a callback built from this fragment and a fixed action
        // number.
        androidx.activity.result.ActivityResultLauncher launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ClickHandler(this, 18));
        s2.o_2.l(launcher, "registerForActivityResul\u2026          }\n            }");
        this.readStoragePermission = launcher;
        launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 21));
        s2.o_2.l(launcher, "registerForActivityResul\u2026          }\n            }");
        this.galleryPermission = launcher;
        launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new MultiCallback(this, 21));
        s2.o_2.l(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        this.pickImageLauncher = launcher;
        launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 21));
        s2.o_2.l(launcher, "registerForActivityResul\u2026          }\n            }");
        this.cameraLauncher = launcher;
        // The read-storage launcher has to be registered above before it is handed to
        // AppUtils.requestStoragePermission here.
        launcher = this.readStoragePermission;
        if (launcher == null) {
            s2.o_2.u("readStoragePermission");
        }

        AppUtils.requestStoragePermission(launcher);

        // Each of the four buttons gets a listener pairing this fragment with an action number;
        // the submit button uses ClickDispatcher action 3, which opens the doubts screen and
        // resets the preview.
        MultiLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            s2.o_2.u("binding");
        }

        ((ImageButton) currentBinding.backButton).setOnClickListener((View.OnClickListener)(new ClickActionListener(this, 0)));

        currentBinding = this.binding;
        if (currentBinding == null) {
            s2.o_2.u("binding");
        }

        ((ImageButton) currentBinding.imageButton).setOnClickListener((View.OnClickListener)(new MultiActionClickListener(this, 28)));

        currentBinding = this.binding;
        if (currentBinding == null) {
            s2.o_2.u("binding");
        }

        ((Button) currentBinding.actionButton).setOnClickListener((View.OnClickListener)(new ClickDispatcher2(this, 20)));

        currentBinding = this.binding;
        if (currentBinding == null) {
            s2.o_2.u("binding");
        }

        ((Button) currentBinding.submitButton).setOnClickListener((View.OnClickListener)(new ClickDispatcher(this, 3)));
    }

    /**
     * True only when purchasedFlag is non-empty and s2.o_2.e matches it against "0"; a null or
     * empty flag gives false.
     */
    public final boolean isPurchased() {
        return !AppUtils.isNullOrEmpty(this.purchasedFlag) && s2.o_2.e(this.purchasedFlag, "0");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied together with the view, so none of its entries outlives the view
        // hierarchy.
        this.cache.clear();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
