/*
 * Fragment that binds a card layout, dims or restores a panel according to the isPurchased
 * argument, and registers two permission launchers, a TakePicture launcher and a
 * StartActivityForResult launcher before wiring the view's click listeners. Crop results arrive in
 * onActivityResult, which decodes the cropped image, shows it in the card and stores it as Base64
 * in the preferences. compressBitmap downscales and encodes a Bitmap, and saveBitmapToGallery
 * writes one to the media store. binding is set only in onCreateView, so onViewCreated and
 * onActivityResult depend on that having run first.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.binding.CardRowBinding;
import app.form.AppUtils;
import app.callback.MultiCallback;
import app.callback.ResultCallback;
import app.dispatch.CallbackDispatcher;
import app.callbacks.ClickHandler;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;
import app.listeners.ButtonClickListener;

public final class DoubtsFragment2 extends PaymentFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null until onCreateView assigns it; every view access in this class goes through it.
     */
    public CardRowBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Intent> cropImageLauncher;
    public String imagePath;
    public Uri imageUri;
    /**
     * Emptied in onDestroyView each time the view is torn down.
     */
    public LinkedHashMap cache;
    /**
     * Quality used by saveBitmapToGallery; compressBitmap takes its quality as a parameter
     * instead.
     */
    public final int jpegQuality;
    /**
     * Pixel budget that compressBitmap compares with width times height.
     */
    public final double maxPixels;
    public ActivityResultLauncher<Uri> pickImageLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    /**
     * Copied from the isPurchased argument in onViewCreated and read by isFreeUser; null when that
     * argument is absent.
     */
    public String purchasedFlag;

    public DoubtsFragment2() {
        this.cache = new LinkedHashMap();
        this.jpegQuality = 70;
        this.maxPixels = 300000.0;
    }

    /**
     * Inserts the bitmap into the MediaStore images collection with the title "Compressed_" plus
     * the current time in milliseconds and no description, then parses the string insertImage
     * returns into the Uri it hands back.
     */
    public final Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.jpegQuality, byteArrayOutputStream);
        String compressedFile = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), (String) null);
        Uri parse = Uri.parse(compressedFile.toString());
        s2.o_2.l(parse, "parse(path.toString())");
        return parse;
    }

    /**
     * Static helper that takes the fragment only to read its maxPixels; it returns the Base64 JPEG
     * text paired with the bitmap that was actually encoded, which is the scaled copy when
     * downscaling happened.
     */
    public static bk.f_2 compressBitmap(DoubtsFragment2 fragment, Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        double width = (double) bitmap.getWidth();
        double height = (double) bitmap.getHeight();
        double pixels = width * height;
        double limit = fragment.maxPixels;
        // downscale so the image keeps at most maxPixels pixels
        if (pixels > limit) {
            // Scaling both sides by the square root of the ratio scales the area by the ratio
            // itself: a 1000x600 bitmap has 600000 pixels, sqrt(300000/600000) is about 0.707,
            // giving 707x424, or 299768 pixels.
            double sqrt = Math.sqrt(limit / pixels);
            // The int casts truncate each side, so the scaled area never exceeds the budget; the
            // true flag asks for filtering while scaling.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * sqrt), (int) (height * sqrt), true);
            createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            bitmap = createScaledBitmap;
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
            byteArrayOutputStream.close();
        }
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
        String base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        return new bk.f_2<>(base64, bitmap);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 203 is handled here; any other code goes no further than the
            // superclass call.
            if (requestCode == 203) {
                CropImageView.b_2 result = com.theartofdev.edmodo.cropper.d_2.a(data);
                // -1 is Activity.RESULT_OK; the image is shown and stored only on that branch.
                if (resultCode != -1) {
                    if (resultCode == 204) {
                        Objects.requireNonNull(result);
                    }
                } else {
                    this.binding.mediaView.setVisibility(View.VISIBLE);
                    this.binding.footerView.setVisibility(View.GONE);
                    Bitmap bitmapDrawable;
                    // Try-with-resources closes the stream as soon as decoding finishes, since the
                    // decoded bitmap no longer needs it.
                    try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(result.w)) {
                        bitmapDrawable = BitmapFactory.decodeStream(inputStream);
                    }
                    ((ImageView) this.binding.labelView).setImageBitmap(bitmapDrawable);
                    // Overwrites any image stored earlier under SAVED_IMAGE_BASE64; apply commits
                    // the edit without blocking the caller.
                    this.appPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmapDrawable)).apply();
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing through sneakyThrow lets the IOException from
            // opening the stream escape unchanged even though this override cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        s2.o_2.m(layoutInflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater rather than the passed inflater,
        // and with no parent, so the root gets no layout params from a container.
        View view = getLayoutInflater().inflate(2131558919, null, false);
        // binds every required child view; the id of the first missing one is reported
        int id = 2131361971;
        LinearLayout layout = (LinearLayout) l5.f_2.J(view, 2131361971);
        if (layout != null) {
            id = 2131362702;
            TextView textView = (TextView) l5.f_2.J(view, 2131362702);
            if (textView != null) {
                id = 2131362801;
                LinearLayout layout1 = (LinearLayout) l5.f_2.J(view, 2131362801);
                if (layout1 != null) {
                    id = 2131362860;
                    ImageView imageView = (ImageView) l5.f_2.J(view, 2131362860);
                    if (imageView != null) {
                        id = 2131363020;
                        Button button = (Button) l5.f_2.J(view, 2131363020);
                        if (button != null) {
                            id = 2131363190;
                            LinearLayout layout2 = (LinearLayout) l5.f_2.J(view, 2131363190);
                            if (layout2 != null) {
                                id = 2131363263;
                                ImageButton imageButton = (ImageButton) l5.f_2.J(view, 2131363263);
                                if (imageButton != null) {
                                    id = 2131363320;
                                    RelativeLayout relativeLayout = (RelativeLayout) l5.f_2.J(view, 2131363320);
                                    if (relativeLayout != null) {
                                        id = 2131363321;
                                        ImageView imageView1 = (ImageView) l5.f_2.J(view, 2131363321);
                                        if (imageView1 != null) {
                                            id = 2131363493;
                                            Button button1 = (Button) l5.f_2.J(view, 2131363493);
                                            if (button1 != null) {
                                                id = 2131363814;
                                                ImageButton imageButton1 = (ImageButton) l5.f_2.J(view, 2131363814);
                                                if (imageButton1 != null) {
                                                    id = 2131364094;
                                                    Button button2 = (Button) l5.f_2.J(view, 2131364094);
                                                    if (button2 != null) {
                                                        // The inflated root is cast to RelativeLayout, so
                                                        // the layout's root element must be one; the twelve
                                                        // children are passed in the order they were looked
                                                        // up.
                                                        this.binding = new CardRowBinding((RelativeLayout) view,
                                                                layout, textView, layout1, imageView, button, layout2, imageButton,
                                                                relativeLayout, imageView1, button1, imageButton1, button2);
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
            }
        }
        // Reached only when some lookup returned null; getResourceName turns that id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        s2.o_2.m(view, "view");
        super.onViewCreated(view, bundle);
        DoubtsFragment2 fragment = this;
        try {
            // requireArguments throws IllegalStateException when no arguments were set, and the
            // catch absorbs it; a Bundle without the key yields null.
            fragment.purchasedFlag = fragment.requireArguments().getString("isPurchased");
        } catch (Exception e) {
            // no arguments: the flag stays unset
        }

        // The icon is shown and the panel drawn at 60 percent opacity on the free path; otherwise
        // the icon is hidden and the panel is fully opaque.
        if (isFreeUser()) {
            fragment.binding.iconImage.setVisibility(View.VISIBLE);
            fragment.binding.panelLayout.setAlpha(0.6f);

        } else {
            fragment.binding.iconImage.setVisibility(View.GONE);
            fragment.binding.panelLayout.setAlpha(1.0f);
        }

        // Registering here happens before the fragment reaches STARTED, which the Activity Result
        // API requires; each launcher pairs a contract with a callback object built from this
        // fragment and a kind value.
        ActivityResultLauncher<String> registerForActivityResult = fragment.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 28));
        s2.o_2.l(registerForActivityResult, "registerForActivityResul…          }\n            }");
        fragment.readStoragePermission = registerForActivityResult;
        ActivityResultLauncher<String> registerForActivityResult2 = fragment.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new MultiCallback(this, 29));
        s2.o_2.l(registerForActivityResult2, "registerForActivityResul…          }\n            }");
        fragment.cameraPermission = registerForActivityResult2;
        // A TakePicture launcher is launched with the Uri the camera should write the photo to.
        ActivityResultLauncher<Uri> registerForActivityResult3 = fragment.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new ResultCallback(this, 28));
        s2.o_2.l(registerForActivityResult3, "registerForActivityResul…)\n            }\n        }");
        fragment.pickImageLauncher = registerForActivityResult3;
        ActivityResultLauncher<Intent> registerForActivityResult4 = fragment.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ClickHandler(this, 28));
        s2.o_2.l(registerForActivityResult4, "registerForActivityResul…          }\n            }");
        fragment.cropImageLauncher = registerForActivityResult4;
        ActivityResultLauncher<String> launcher = fragment.readStoragePermission;
        if (launcher == null) {
            s2.o_2.u("readStoragePermission");
            throw null;
        } else {
            // The storage-permission launcher is handed to AppUtils right after registration, and
            // the click listeners are set only on this branch.
            AppUtils.requestStoragePermission(launcher);
            // titleView and nextButton share VideoDoubtClickListener with kinds 0 and 1, and
            // buttonView and bodyText share DoubtsClickListener the same way.
            fragment.binding.titleView.setOnClickListener(new VideoDoubtClickListener(this,0));
            fragment.binding.buttonView.setOnClickListener(new DoubtsClickListener(this,0));

            fragment.binding.listView.setOnClickListener(new ButtonClickListener(this,7));
            fragment.binding.captionView.setOnClickListener(new MultiActionClickListener(this,2));
            fragment.binding.nextButton.setOnClickListener(new VideoDoubtClickListener(this,1));
            fragment.binding.bodyText.setOnClickListener(new DoubtsClickListener(this,1));
        }
    }

    /**
     * With no isPurchased argument the flag is null, and the emptiness check runs before the
     * comparison with "0", so both must pass for a true result.
     */
    public final boolean isFreeUser() {
        return !AppUtils.isNullOrEmpty(this.purchasedFlag) && s2.o_2.e(this.purchasedFlag, "0");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the view-bound data is dropped here; the fragment object and its other fields stay
        // as they are.
        this.cache.clear();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown exactly as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
