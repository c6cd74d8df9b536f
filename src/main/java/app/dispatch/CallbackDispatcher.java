/*
 * Routes callbacks from UI screens, task chains, analytics setup, media playback and billing to
 * the object each instance wraps. Each instance holds a target object and an int selector, both
 * fixed at construction. Five methods (a, onAnalyticsAvailable, onRefresh, compute, invoke) switch
 * on the selector, and each branch casts the target to the screen or helper it expects. The other
 * methods ignore the selector and cast the target to a single type. For any method, the selector
 * and target must be created as a matching pair, or the cast fails with ClassCastException before
 * any work is done.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.Player;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.AllCourseFragment;
import app.ui.AudioFilePickerFragment;
import app.ui.BaseFragment;
import app.ui.ExamSpecialFragment;
import app.ui.NavigationLiveClassFragment;
import app.ui.DoubtsFragment2;
import app.ui.ImageUploadFragment;
import app.ui.CurrentAffairsFragment;
import app.ui.FreeClassesFragment;
import app.ui.PhotoUploadFragment;
import fragments.RecentClassesFragment;
import fragments.StudyMaterialFragment;
import app.ui.SubscriptionCoursesFragment;
import app.ui.TelegramFragment;
import app.ui.TestTitleFragment;
import app.ui.CaFragment;

import app.tasks.TaskExecutors;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.runtime.KotlinIntrinsics;

import transport.TransportTarget;

import adapters.RecentClassesAdapter;
import app.adapters.TelegramAdapter;

import app.ui.binding.HomeSliderBinding;

import app.logging.Logger;


import app.form.AppUtils;

/**
 * One class implements every listener type, but an instance only works through the methods whose
 * cast matches its target. If any other method is called, the target is cast to an unrelated type
 * and the call fails at once, so each instance should be registered only where its target type
 * fits.
 */
public final class CallbackDispatcher implements sync.Guard.CriticalBlock, listeners.ListenerGroup.Event,
        deferred.DeferredValue.AvailabilityHandler, tasks.TaskContinuation, tasks.SuccessStep,
        pdf.PdfLoader.LoadListener, DeveloperMenu.HideAction, androidx.activity.result.b_2,
        SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener, app.tasks.FailureListener,
        purchases.PurchaseListener, TelegramAdapter.OnTelegramClickListener {

    // Selects which callback target and behaviour this instance stands for.
    public final int destructuringDeclaration;
    /**
     * The object that every callback acts on. Each method casts it to its own expected type. The
     * reference is final and held for the dispatcher's lifetime, so the wrapped activity or
     * fragment stays reachable for as long as the listener is registered.
     */
    public final Object target;

    /**
     * Stores both values unchecked. A mismatched or null target is not caught here; it only fails
     * later, when a callback casts or checks it.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.destructuringDeclaration = i;
        this.target = obj;
    }

    /**
     * Handles the Boolean and ActivityResult callbacks of the activity-result APIs. Selectors 1,
     * 9, 10, 21 and the default expect a Boolean. Selectors 4, 14, 17 and 18 expect an
     * ActivityResult. Every image branch that reaches the crop screen starts it with the same
     * request code 203, so the result comes back to the host's onActivityResult under that code.
     */
    @Override
    public void a(Object result) {
        // openInputStream and MediaStore's getBitmap declare checked I/O exceptions that this
        // interface method cannot declare. The catch at the end rethrows them unchanged through
        // sneakyThrow, so callers see the original exception type.
        try {
            switch (this.destructuringDeclaration) {
                // Selector 1 handles a photo capture for AadharActivity. On success, the file at
                // takePhotoPath is turned into a file Uri and handed to CropImageActivity. On
                // failure, only a toast is shown.
                case 1:
                    {
                        AadharActivity aadharActivity = (AadharActivity) this.target;
                        Boolean success = (Boolean) result;
                        int i = AadharActivity.INIT_MARKER;
                        KotlinIntrinsics.checkParameterNotNull(aadharActivity, "this$0");
                        KotlinIntrinsics.checkExpressionNotNull(success, "success");
                        if (success) {
                            String photoPath = aadharActivity.takePhotoPath;
                            // A null path means the property was never set before the capture
                            // returned. If the helper returns instead of throwing, the throw null
                            // raises a NullPointerException, so a null path never reaches
                            // Uri.fromFile.
                            if (photoPath == null) {
                                KotlinIntrinsics.throwUninitializedProperty("takePhotoPath");
                                throw null;
                            }
                            Uri fromFile = Uri.fromFile(new File(photoPath));
                            KotlinIntrinsics.checkExpressionNotNull(fromFile, "fromFile(this)");
                            com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.a();
                            options.a();
                            // The source Uri and the crop options travel together in one nested
                            // Bundle under CROP_IMAGE_EXTRA_BUNDLE, not as separate intent extras.
                            Intent intent = new Intent();
                            intent.setClass(aadharActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            aadharActivity.startActivityForResult(intent, 203);
                        } else {
                            Toast.makeText(aadharActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                // Selector 4 uploads an image picked in the chat screen. A cancelled pick with no
                // data, a result without a Uri, or a null stream all end the branch silently, with
                // no toast. The stream is always uploaded with a .png suffix, whatever the picked
                // file's type.
                case 4:
                    {
                        FolderCourseChatActivity chatActivity = (FolderCourseChatActivity) this.target;
                        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                        int i = FolderCourseChatActivity.INIT_MARKER;
                        KotlinIntrinsics.checkParameterNotNull(chatActivity, "this$0");
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                // This can throw FileNotFoundException for an unreadable Uri. That
                                // exception leaves the method through the outer catch.
                                InputStream stream = chatActivity.getContentResolver().openInputStream(data);
                                if (stream != null) {
                                    ImageHelperViewModel imageHelperViewModel = chatActivity.imageHelperViewModel;
                                    if (imageHelperViewModel == null) {
                                        KotlinIntrinsics.throwUninitializedProperty("imageHelperViewModel");
                                        throw null;
                                    }
                                    imageHelperViewModel.uploadImage(chatActivity, stream, ".png");
                                }
                            }
                        }
                        return;
                    }
                // Selector 9 repeats selector 1's capture-then-crop flow for the sign-up screen.
                // Both branches build identical crop options and use request code 203, so a change
                // to one usually belongs in the other.
                case 9:
                    {
                        SignUpWithExtraFieldsActivity signUpActivity = (SignUpWithExtraFieldsActivity) this.target;
                        Boolean success = (Boolean) result;
                        int i = SignUpWithExtraFieldsActivity.INIT_MARKER;
                        KotlinIntrinsics.checkParameterNotNull(signUpActivity, "this$0");
                        KotlinIntrinsics.checkExpressionNotNull(success, "success");
                        if (success) {
                            String photoPath = signUpActivity.takePhotoPath;
                            if (photoPath == null) {
                                KotlinIntrinsics.throwUninitializedProperty("takePhotoPath");
                                throw null;
                            }
                            Uri fromFile = Uri.fromFile(new File(photoPath));
                            KotlinIntrinsics.checkExpressionNotNull(fromFile, "fromFile(this)");
                            com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.a();
                            options.a();
                            Intent intent = new Intent();
                            intent.setClass(signUpActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            signUpActivity.startActivityForResult(intent, 203);
                        } else {
                            Toast.makeText(signUpActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                // Selector 10 receives the result of one permission request. Whatever that result
                // was, the branch then asks for CAMERA if it is not yet held. If the first request
                // was denied, a storage toast is also shown. For example, storage denied with no
                // camera permission yields both the camera prompt and the toast.
                case 10:
                    {
                        UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                        Boolean granted = (Boolean) result;
                        int i = UploadImageActivity.INIT_MARKER;
                        KotlinIntrinsics.checkParameterNotNull(uploadImageActivity, "this$0");
                        if (!AppUtils.hasCameraPermission(uploadImageActivity)) {
                            androidx.activity.result.ActivityResultLauncher<String> launcher = uploadImageActivity.cameraPermission;
                            if (launcher == null) {
                                KotlinIntrinsics.throwUninitializedProperty("cameraPermission");
                                throw null;
                            }
                            launcher.launch("android.permission.CAMERA");
                        }
                        if (!granted) {
                            Toast.makeText(uploadImageActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                // Selector 14 decodes the picked image, compresses it at compressQuality, saves
                // the copy to MediaStore, and crops that copy. If anything from the save through
                // the crop launch throws, the original Uri is cropped instead.
                case 14:
                    {
                        PhotoUploadFragment photoUploadFragment = (PhotoUploadFragment) this.target;
                        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                        int i = PhotoUploadFragment.RESULT_NONE;
                        KotlinIntrinsics.checkParameterNotNull(photoUploadFragment, "this$0");
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            // The field is overwritten before the null test, so a result without a
                            // Uri clears any earlier imageUri as well as showing the toast.
                            if ((photoUploadFragment.imageUri = intent.getData()) != null) {
                                ContentResolver contentResolver = photoUploadFragment.requireActivity().getContentResolver();
                                Uri imageUri = photoUploadFragment.imageUri;
                                KotlinIntrinsics.checkNotNull(imageUri);
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                                KotlinIntrinsics.checkExpressionNotNull(bitmap, "getBitmap(\n             \u2026                        )");
                                // Compression runs outside the inner try, so a failure here is not
                                // retried with the original Uri. It propagates out of the method.
                                bk.f_2<String, Bitmap> compressBitmap = PhotoUploadFragment.compressBitmap(photoUploadFragment, bitmap,
                                        photoUploadFragment.compressQuality);
                                try {
                                    Uri saveToMediaStore = photoUploadFragment.saveToMediaStore((Bitmap) compressBitmap.w);
                                    com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                                    options.C = true;
                                    options.guidelines = CropImageView.Guidelines.ON;
                                    androidx.fragment.app.FragmentActivity requireActivity = photoUploadFragment.requireActivity();
                                    options.a();
                                    Intent cropIntent = new Intent();
                                    cropIntent.setClass(requireActivity, CropImageActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveToMediaStore);
                                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                    photoUploadFragment.startActivityForResult(cropIntent, 203);
                                } catch (Exception e) {
                                    Uri originalUri = photoUploadFragment.imageUri;
                                    com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                                    options.C = true;
                                    options.guidelines = CropImageView.Guidelines.ON;
                                    androidx.fragment.app.FragmentActivity requireActivity = photoUploadFragment.requireActivity();
                                    options.a();
                                    Intent cropIntent = new Intent();
                                    cropIntent.setClass(requireActivity, CropImageActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", originalUri);
                                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                    photoUploadFragment.startActivityForResult(cropIntent, 203);
                                }
                            } else {
                                Toast.makeText(photoUploadFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                            }
                        }
                        return;
                    }
                // Selector 17 accepts a picked audio file only if the provider reports its size as
                // at most 5 MB. It then shows the slider container, sets the title to the file's
                // display name, and stores the Uri for later use.
                case 17:
                    {
                        AudioFilePickerFragment audioFilePickerFragment = (AudioFilePickerFragment) this.target;
                        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                        int i = AudioFilePickerFragment.INIT_MARKER;
                        KotlinIntrinsics.checkParameterNotNull(audioFilePickerFragment, "this$0");
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                Context context = audioFilePickerFragment.context;
                                KotlinIntrinsics.checkExpressionNotNull(context, "context");
                                Cursor cursor = null;
                                String string;
                                try {
                                    // The _size column is the provider's byte count for the
                                    // content. Only that column is requested for the size check.
                                    String[] projection = {"_size"};
                                    cursor = context.getContentResolver().query(data, projection, null, null, null);
                                    KotlinIntrinsics.checkNotNull(cursor);
                                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                                    // An empty result set leaves the size as null. The catch
                                    // closes the cursor before rethrowing, and the normal path
                                    // closes it just below.
                                    string = cursor.moveToFirst() ? cursor.getString(columnIndexOrThrow) : null;
                                } catch (Throwable th) {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                    throw th;
                                }
                                cursor.close();
                                // The size column is read as text and parsed as an int. A null
                                // size, or one above Integer.MAX_VALUE (about 2 GB), shows a
                                // toast and ends the callback.
                                int parseInt;
                                try {
                                    parseInt = Integer.parseInt(string);
                                } catch (NumberFormatException e) {
                                    Toast.makeText(audioFilePickerFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The size is logged in whole kilobytes by integer division. For
                                // example, 4,000,000 bytes logs "Size : 3906 KB", since 4,000,000
                                // / 1024 = 3906.25 is truncated.
                                Logger.debug(android.support.v4.media.b_2.l("Size : ").append(parseInt / 1024).append(" KB")
                                        .toString());
                                // 5242880 is 5 × 1024 × 1024. A file of exactly 5242880 bytes is
                                // accepted; 5242881 or more shows the toast.
                                if (parseInt > 5242880) {
                                    Toast.makeText(audioFilePickerFragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                                } else {
                                    HomeSliderBinding homeSliderBinding = audioFilePickerFragment.binding;
                                    if (homeSliderBinding == null) {
                                        KotlinIntrinsics.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    homeSliderBinding.sliderContainer.setVisibility(View.VISIBLE);
                                    HomeSliderBinding homeSliderBinding2 = audioFilePickerFragment.binding;
                                    if (homeSliderBinding2 == null) {
                                        KotlinIntrinsics.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    TextView view = homeSliderBinding2.titleView;
                                    Context context2 = audioFilePickerFragment.context;
                                    KotlinIntrinsics.checkExpressionNotNull(context2, "context");
                                    // A second query with a null projection returns every column,
                                    // so _display_name can be read. A null cursor leaves the title
                                    // text null.
                                    Cursor nameCursor = context2.getContentResolver().query(data, null, null, null, null);
                                    if (nameCursor != null) {
                                        nameCursor.moveToFirst();
                                    }
                                    String displayName = nameCursor != null
                                            ? nameCursor.getString(nameCursor.getColumnIndex("_display_name")) : null;
                                    if (nameCursor != null) {
                                        nameCursor.close();
                                    }
                                    view.setText(displayName);
                                    // The selection changes only after the size check passes. A
                                    // rejected file leaves any earlier selectedAudioUri in place.
                                    audioFilePickerFragment.selectedAudioUri = data;
                                }
                            } else {
                                // This toast covers a result intent without a Uri. A result with
                                // no intent at all ends the branch without a message.
                                Toast.makeText(audioFilePickerFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                            }
                        }
                        return;
                    }
                // Selector 18 sends the picked Uri straight to the crop screen, with no
                // compression or copy first, unlike selector 14.
                case 18:
                    {
                        Fragment fragment = (ImageUploadFragment) this.target;
                        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                        int i = ImageUploadFragment.defaultFlag;
                        KotlinIntrinsics.checkParameterNotNull(fragment, "this$0");
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                                options.C = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                Context requireContext = fragment.requireContext();
                                options.a();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(requireContext, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                fragment.startActivityForResult(cropIntent, 203);
                            } else {
                                Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                            }
                        }
                        return;
                    }
                // Selector 21 only reports a denied camera permission. It does not ask again or
                // start any capture.
                case 21:
                    {
                        Fragment fragment = (ImageUploadFragment) this.target;
                        Boolean granted = (Boolean) result;
                        int i = ImageUploadFragment.defaultFlag;
                        KotlinIntrinsics.checkParameterNotNull(fragment, "this$0");
                        if (!granted) {
                            Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                // Every selector not listed above lands here, including ones meant for other
                // methods, and the target is then cast to DoubtsFragment2. This branch mirrors
                // selector 10: it asks for CAMERA when missing and shows the storage toast on
                // denial.
                default:
                    {
                        DoubtsFragment2 imageCropFragment = (DoubtsFragment2) this.target;
                        Boolean granted = (Boolean) result;
                        int i = DoubtsFragment2.DEFAULT_FLAG;
                        KotlinIntrinsics.checkParameterNotNull(imageCropFragment, "this$0");
                        if (!AppUtils.hasCameraPermission(imageCropFragment.requireActivity())) {
                            androidx.activity.result.ActivityResultLauncher<String> launcher = imageCropFragment.cameraPermission;
                            if (launcher == null) {
                                KotlinIntrinsics.throwUninitializedProperty("cameraPermission");
                                throw null;
                            }
                            launcher.launch("android.permission.CAMERA");
                        }
                        if (!granted) {
                            Toast.makeText(imageCropFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw before the call lets the compiler
            // see that the catch block ends the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs when the PDF finishes loading. It hides the three loading views and sets the action
     * buttons from accessType and downloadLink. Comparing against the string constants keeps a
     * null accessType from throwing.
     */
    @Override
    public void refreshButtons() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        pdfViewerActivity.binding.loadingLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingText.setVisibility(View.GONE);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(View.GONE);
        // The download button shows only for accessType "1" or "0", and only when the static check
        // named here returns false. Any other accessType, including null, hides it.
        if (("1".equals(pdfViewerActivity.accessType) || "0".equals(pdfViewerActivity.accessType)) && !com.paytm.pgsdk.e.N0()) {
            ((FloatingActionButton) pdfViewerActivity.binding.downloadButton).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) pdfViewerActivity.binding.downloadButton).setVisibility(View.GONE);
        }
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.fullscreenButton).setVisibility(View.VISIBLE);
        // The share button shows for "3", or for "1" when downloadLink is null or empty. For
        // example, "1" with an empty link can show both buttons, "1" with a link shows at most
        // download, "0" never shows share, and "3" shows share only.
        if (("1".equals(pdfViewerActivity.accessType) && AppUtils.isNullOrEmpty(pdfViewerActivity.downloadLink)) || "3".equals(pdfViewerActivity.accessType)) {
            ((FloatingActionButton) pdfViewerActivity.binding.shareButton).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) pdfViewerActivity.binding.shareButton).setVisibility(View.GONE);
        }
    }

    /**
     * Runs once the deferred value is available. Selector 6 wires an analytics bridge into crash
     * breadcrumb logging. Any other selector just stores the provided component in the target
     * slot's value holder.
     */
    @Override
    public void onAnalyticsAvailable(inject.ValueProvider valueStream) {
        switch (this.destructuringDeclaration) {
            case 6:
                analytics.AnalyticsProxy proxy = (analytics.AnalyticsProxy) this.target;
                Objects.requireNonNull(proxy);
                crashlog.CrashLogger logger = crashlog.CrashLogger.DEFAULT;
                logger.debug("AnalyticsConnector now available.");
                connector.AnalyticsBridge bridge = (connector.AnalyticsBridge) valueStream.get();
                eventhandlers.EventDispatcher originLogger = new eventhandlers.EventDispatcher(bridge, 10);
                analytics.AnalyticsReceiver receiver = new analytics.AnalyticsReceiver();
                // Registration is first tried under the "clx" origin. If that returns no handle,
                // "crash" is tried next, and success there logs the SDK-version warning. When both
                // fail, the final warning is logged and nothing is wired.
                connector.AnalyticsBridge.ListenerHandle handle = bridge.register("clx", receiver);
                if (handle == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    handle = bridge.register("crash", receiver);
                    if (handle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now availab" +
                                "le. For improved performance and compatibility with Crashlytics, please" +
                                " update to the latest version.", null);
                    }
                }
                // Only a non-null handle leads to wiring, so a failed registration leaves the
                // proxy's existing breadcrumbSource and eventLogger untouched.
                if (handle != null) {
                    logger.debug("Registered Firebase Analytics listener.");
                    breadcrumbs.BreadcrumbSource breadcrumbSource = new breadcrumbs.BreadcrumbSource(14);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    eventlog.BlockingEventLogger eventLogger = new eventlog.BlockingEventLogger(originLogger);
                    // Handlers queued on the proxy before the bridge arrived are moved onto the
                    // new source. The four fields are set inside the same monitor, so another
                    // block locking this proxy sees either the old pair or the fully wired new
                    // one.
                    synchronized (proxy) {
                        // The cast requires pendingHandlers to be an ArrayList at runtime. The
                        // list itself is left as it was after copying.
                        for (handlers.BreadcrumbHandler handler : (ArrayList<handlers.BreadcrumbHandler>) proxy.pendingHandlers) {
                            breadcrumbSource.registerHandler(handler);
                        }
                        receiver.breadcrumbSource = breadcrumbSource;
                        receiver.eventLogger = eventLogger;
                        proxy.breadcrumbSource = breadcrumbSource;
                        proxy.eventLogger = eventLogger;
                    }
                    return;
                }
                logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
                return;
            default:
                ((holders.ProviderSlot) this.target).value.set((interop.InteropComponent) valueStream.get());
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Each branch restarts loading for its screen on pull-to-refresh. Selectors not listed
        // here reach ExamSpecialFragment.
        switch (this.destructuringDeclaration) {
            // Selector 2 reloads the audio list for the activity's current categoryId.
            case 2:
                {
                    AudioActivity audioActivity = (AudioActivity) this.target;
                    audioActivity.viewModel.fetchAudioList(audioActivity.categoryId);
                    return;
                }
            case 5:
                {
                    FreeCourseTopicActivity topicActivity = (FreeCourseTopicActivity) this.target;
                    int i = FreeCourseTopicActivity.INIT_MARKER;
                    topicActivity.loadTopics();
                    return;
                }
            // The activity passes itself as the last argument, so the concept results come back to
            // the screen that asked for the refresh.
            case 7:
                {
                    PaidCourseConceptActivity conceptActivity = (PaidCourseConceptActivity) this.target;
                    conceptActivity.viewModel.getAllConcepts(conceptActivity.courseId, conceptActivity.subjectId,
                            conceptActivity.topicId, conceptActivity);
                    return;
                }
            // Selector 11 hands the refresh to the fragment's own onRefresh, which keeps the
            // reload logic inside that fragment.
            case 11:
                {
                    SubscriptionCoursesFragment fragment = (SubscriptionCoursesFragment) this.target;
                    fragment.onRefresh();
                    return;
                }
            case 12:
                {
                    CaFragment fragment = (CaFragment) this.target;
                    int i = CaFragment.INIT_MARKER;
                    fragment.loadCaData();
                    return;
                }
            // Selector 13 passes the view model's current getAllCourse value directly to
            // showCourses, in the same call.
            case 13:
                {
                    app.ui.CourseListFragment fragment = (app.ui.CourseListFragment) this.target;
                    fragment.showCourses(fragment.viewModel.getAllCourse());
                    return;
                }
            // requireNonNull makes a null target fail here, before the fetch begins.
            case 16:
                {
                    NavigationLiveClassFragment fragment = (NavigationLiveClassFragment) this.target;
                    Objects.requireNonNull(fragment);
                    fragment.viewModel.fetchDanceLiveClasses(fragment, 0, fragment.className);
                    return;
                }
            case 20:
                {
                    // showProgress runs before the request, so the indicator is visible while live
                    // and upcoming videos load.
                    FreeClassesFragment fragment = (FreeClassesFragment) this.target;
                    int i = FreeClassesFragment.INIT_MARKER;
                    fragment.showProgress();
                    fragment.freeCoursesViewModel.getLiveAndUpcomingVideos(fragment.examId, fragment);
                    return;
                }
            case 22:
                {
                    CurrentAffairsFragment fragment = (CurrentAffairsFragment) this.target;
                    int i = CurrentAffairsFragment.INIT_MARKER;
                    fragment.loadCurrentAffairs();
                    return;
                }
            // Selector 23 refetches the test title. A null titleId becomes -1; otherwise it is
            // parsed, for example "42" becomes 42. A non-numeric titleId throws
            // NumberFormatException out of onRefresh.
            case 23:
                {
                    TestTitleFragment fragment = (TestTitleFragment) this.target;
                    int i = TestTitleFragment.INIT_MARKER;
                    KotlinIntrinsics.checkParameterNotNull(fragment, "this$0");
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        KotlinIntrinsics.throwUninitializedProperty("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                    if (testSeriesModel == null) {
                        KotlinIntrinsics.throwUninitializedProperty("testSeriesModel");
                        throw null;
                    }
                    String titleId = fragment.titleId;
                    testSeriesViewModel.fetchTestTitle(fragment, testSeriesModel, true,
                            titleId == null ? -1 : Integer.parseInt(titleId));
                    return;
                }
            // Selector 24 clears the adapter and notifies it before refetching from 0, so old rows
            // disappear while the new list loads.
            case 24:
                {
                    RecentClassesFragment fragment = (RecentClassesFragment) this.target;
                    int i = RecentClassesFragment.INIT_MARKER;
                    KotlinIntrinsics.checkParameterNotNull(fragment, "this$0");
                    RecentClassesAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        KotlinIntrinsics.throwUninitializedProperty("adapter");
                        throw null;
                    }
                    adapter.items.clear();
                    adapter.notifyDataSetChanged();
                    RecordedViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        KotlinIntrinsics.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    viewModel.getRecentClasses(fragment, 0);
                    return;
                }
            // Selector 25 always refetches with the fixed type argument "11", whatever the
            // fragment was showing.
            case 25:
                {
                    StudyMaterialFragment fragment = (StudyMaterialFragment) this.target;
                    int i = StudyMaterialFragment.INIT_MARKER;
                    KotlinIntrinsics.checkParameterNotNull(fragment, "this$0");
                    StudyMaterialViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        KotlinIntrinsics.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    viewModel.getStudyMaterialsByType("11", fragment);
                    return;
                }
            // The default reloads currentPage, not the first page, so the user stays on the page
            // they were viewing.
            default:
                {
                    ExamSpecialFragment fragment = (ExamSpecialFragment) this.target;
                    int i = ExamSpecialFragment.INIT_MARKER;
                    fragment.loadPage(fragment.currentPage);
                    return;
                }
        }
    }

    /**
     * Copies a finished task's outcome into the result holder. A success stores its result, even a
     * null one. A failure stores its exception, and a failed task with no exception makes
     * requireNonNull throw NullPointerException. The return value is always null.
     */
    @Override
    public Object then(app.tasks.PendingTask task) {
        tasks.TaskResultHolder resultHolder = (tasks.TaskResultHolder) this.target;
        ExecutorService executorService = TaskExecutors.continuationExecutor;
        if (task.isSuccessful()) {
            resultHolder.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        resultHolder.setException(exception);
        return null;
    }

    /**
     * Ignores the Void input, then starts loading both the activated and the defaults cache before
     * combining them. The combined task's success step runs on preferenceStore.executor, with
     * selector 4 and both load tasks passed to the continuation.
     */
    @Override
    public app.tasks.PendingTask continueOnSuccess(Object obj) {
        config.PreferenceStore preferenceStore = (config.PreferenceStore) this.target;
        Void unused = (Void) obj;
        app.tasks.PendingTask<configdata.ConfigSnapshot> activatedTask = preferenceStore.activatedCache.load();
        app.tasks.PendingTask<configdata.ConfigSnapshot> defaultsTask = preferenceStore.defaultsCache.load();
        return tasks.TaskCombiner.whenAllSucceed(activatedTask, defaultsTask).onSuccessTask(preferenceStore.executor,
                new persistence.ContinuationDispatcher(preferenceStore, activatedTask, defaultsTask, 4));
    }

    /**
     * Both the helper and billingResult go through the not-null checks before the response code is
     * read.
     */
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        app.notification.PlayBillingHelper playBillingHelper = (app.notification.PlayBillingHelper) this.target;
        KotlinIntrinsics.checkParameterNotNull(playBillingHelper, "this$0");
        KotlinIntrinsics.checkParameterNotNull(billingResult, "billingResult");
        // The stored list is replaced only when the result's response code is 0 (OK). Any other value keeps
        // the previous purchases. The list is stored as given, including null.
        if (billingResult.getResponseCode() == 0) {
            playBillingHelper.purchases = list;
        }
    }

    /**
     * Selector 0 runs the event-store task and returns its value. Any other selector reschedules
     * every active transport context with the argument 1 and returns null. An empty context list
     * schedules nothing.
     */
    @Override
    public Object compute() {
        switch (this.destructuringDeclaration) {
            case 0:
                return ((persistence.EventStoreTask) this.target).execute();
            default:
                {
                    ContextScheduler contextScheduler = (ContextScheduler) this.target;
                    for (TransportTarget transportTarget : contextScheduler.eventStore.loadActiveContexts()) {
                        contextScheduler.scheduler.schedule(transportTarget, 1);
                    }
                    return null;
                }
        }
    }

    /**
     * Forwards one player event to the listener passed in as obj, which must be a Player.Listener.
     * Selector 3 reads device info from the player target; any other selector treats the target as
     * the cue list.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.destructuringDeclaration) {
            case 3:
                com.google.android.exoplayer2.SimpleExoPlayer player = (com.google.android.exoplayer2.SimpleExoPlayer) this.target;
                ((Player.Listener) obj).onDeviceInfoChanged(player.getDeviceInfo());
                return;
            default:
                List list = (List) this.target;
                ((Player.Listener) obj).onCues(list);
                return;
        }
    }

    /**
     * Opens the tapped item's link through AppUtils, using the fragment's context field. A null
     * model fails the check before any link is read.
     */
    @Override
    public void onClick(TelegramModel model) {
        BaseFragment telegramFragment = (TelegramFragment) this.target;
        int i = TelegramFragment.initialPosition;
        KotlinIntrinsics.checkParameterNotNull(telegramFragment, "this$0");
        KotlinIntrinsics.checkParameterNotNull(model, "model");
        AppUtils.openTelegram(model.getLink(), telegramFragment.context);
    }

    /**
     * Rates one decoder for the stored format: 1 if it supports the format, 0 if not, and -1 if
     * the capability query throws DecoderQueryException. This keeps a failed query apart from a
     * plain unsupported answer.
     */
    public int f(Object obj) {
        com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.target;
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj;
        try {
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException ignored) {
            return -1;
        }
    }

    /**
     * Hiding the menu finishes its activity, so the screen is removed rather than hidden.
     */
    @Override
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }

    /**
     * Only the selected position is used. It is mapped to a quality through getQualityAt and
     * applied at once; the spinner, id and item arguments are ignored.
     */
    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        int i2 = ExoLiveActivity.INIT_MARKER;
        exoLiveActivity.selectQuality(exoLiveActivity.getQualityAt(i));
    }

    /**
     * The exception is not inspected. Every failure leads to the same onUpdateCheckFailed call on
     * MainActivity.
     */
    @Override
    public void onFailure(Exception exc) {
        MainActivity mainActivity = (MainActivity) this.target;
        int i = MainActivity.INIT_MARKER;
        mainActivity.onUpdateCheckFailed();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // throwable is thrown unchanged. Because T is inferred as an unchecked type at the call
        // site, no throws clause is needed. The RuntimeException return type exists only so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
