/*
 * Adapts many Android listener interfaces to screens across the app through one object whose
 * integer kind, fixed at construction, picks which screen-specific body a switching method runs,
 * with the target cast to that screen's type. Swipe-to-refresh bodies re-request each screen's
 * data through its view model or reload method. Activity-result bodies react to permission
 * denials, and they route captured or picked photos through scaling, saving and a crop screen
 * started with request code 203. Other methods cast the target without checking kind: they start
 * or pause a video by scroll visibility, switch stream quality, reveal a PDF screen's extended
 * button or forward to a listener. Kind and target must agree, or the cast fails with
 * ClassCastException when the callback fires.
 */
package app.callback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.QuickLinkAdapter;
import app.ui.binding.ScreenBinding2;
import app.form.AppUtils;
import app.logging.Logger;
import app.ui.BlogsFragment;
import ui.CameraPermissionFragment;
import app.ui.CategoriesFragment2;
import app.ui.CourseListFragment;
import app.ui.FreeClassesFragment2;
import ui.ImageCaptureFragment;
import app.ui.DoubtsFragment2;
import app.ui.ImageUploadFragment;
import app.ui.MyCoursesFragment;
import app.ui.PhotoUploadFragment;
import app.ui.ProfileFragment;
import app.ui.RecordedCourseFragment;
import ui.ReloadableListFragment;
import app.ui.StudyMaterialFragment6;
import app.ui.TestSeriesFragment2;
import ui.TestSeriesListFragment;
import app.ui.TestTermsFragment;
import app.ui.VideoCourseDetailFragment;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

/**
 * Each instance serves one interface in practice. apply, onItemSelected, b and onScrollChange
 * ignore kind and cast target directly. onRefresh, loadImage and onActivityResult fall into their
 * default branch for any kind they do not list.
 */
public final class ResultCallback implements androidx.arch.core.util.Function<Object, Object>, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, w5.c_2, MaterialSpinner.OnItemSelectedListener, NestedScrollView.OnScrollChangeListener, app.navigation.BottomNavHost.NavigationListener {
    // selects which of the shared callback bodies this instance runs
    public final int kind;
    /**
     * The screen or listener that the callback body reads fields from and calls into. Its runtime
     * type must be what the branch selected by kind casts it to.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong kind/target pairing only shows up later as a
     * ClassCastException inside the fired callback.
     */
    public ResultCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Ignores both its argument and kind. It forwards to the target's onAction and returns null,
     * so the target must be a LiveItemActionListener.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ((LiveItemActionListener) this.target).onAction();
        return null;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Only kinds 5, 7, 11, 12, 14, 17, 18, 20, 22, 23, 24, 25 and 26 have their own body. Any
        // other value, for example 3, runs the default free-classes reload.
        switch (this.kind) {
            case 5:
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) this.target;
                // Passes the activity's current course, subject, topic and concept ids, so the
                // refresh reloads the same level of the hierarchy. The activity itself receives
                // the response.
                paidCourseRecordActivity.viewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId, paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                return;
            case 7:
                QuickLinksActivity quickLinksActivity = (QuickLinksActivity) this.target;
                QuickLinkAdapter quickLinkAdapter = quickLinksActivity.quickLinkAdapter;
                // The list is emptied and the adapter notified before the request, so stale links
                // disappear while the reload is in flight.
                quickLinkAdapter.items.clear();
                quickLinkAdapter.notifyDataSetChanged();
                quickLinksActivity.quickLinksViewModel.getQuickLinks(quickLinksActivity, 0);
                return;
            case 11:
                TestSeriesFragment2 testSeriesFragment2 = (TestSeriesFragment2) this.target;
                testSeriesFragment2.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment2);
                return;
            case 12:
                CourseListFragment courseListFragment = (CourseListFragment) this.target;
                // Unlike the other branches, this one takes the view model's return value and
                // hands it straight to showCourses instead of passing a listener.
                courseListFragment.showCourses(courseListFragment.viewModel.getStudyPassCategoryCourses(courseListFragment.category));
                return;
            case 14:
                TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) this.target;
                // The fragment's stored listener receives the response, not the fragment itself as
                // in kind 11.
                testSeriesListFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesListFragment.testSeriesListener);
                return;
            case 17:
                StudyMaterialFragment6 studyMaterialFragment6 = (StudyMaterialFragment6) this.target;
                studyMaterialFragment6.loadStudyMaterials();
                return;
            case 18:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                profileFragment.loadProfile();
                return;
            case 20:
                CategoriesFragment2 categoriesFragment2 = (CategoriesFragment2) this.target;
                categoriesFragment2.refresh();
                return;
            case 22:
                MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.target;
                // Reloads courses for the fragment's current classNumber, with its self field as
                // the receiver of the result.
                myCoursesFragment.courseViewModel.fetchMyCoursesByClass(myCoursesFragment.classNumber, myCoursesFragment.self);
                return;
            case 23:
                BlogsFragment blogsFragment = (BlogsFragment) this.target;
                CurrentAffairsViewModel currentAffairsViewModel = blogsFragment.viewModel;
                currentAffairsViewModel.getNewBlogs(blogsFragment);
                return;
            case 24:
                RecordedCourseFragment recordedCourseFragment = (RecordedCourseFragment) this.target;
                recordedCourseFragment.viewModel.getCourseSubjects(recordedCourseFragment.courseId, recordedCourseFragment);
                return;
            case 25:
                TestTermsFragment testTermsFragment = (TestTermsFragment) this.target;
                testTermsFragment.loadTerms();
                return;
            case 26:
                ReloadableListFragment reloadableListFragment = (ReloadableListFragment) this.target;
                reloadableListFragment.loadList();
                return;
            default:
                FreeClassesFragment2 freeClassesFragment2 = (FreeClassesFragment2) this.target;
                // Progress is shown before the request starts. The fragment's examId, the fixed
                // string "1" and the fragment as receiver are passed on.
                freeClassesFragment2.showProgress();
                freeClassesFragment2.viewModel.getLive(freeClassesFragment2.examId, "1", freeClassesFragment2);
                return;
        }
    }

    /**
     * Loads url into imageView with Glide, using the target activity as the request's context.
     * When AppUtils.isEmpty reports the url empty, nothing is requested and the view keeps what it
     * already shows.
     */
    public final void loadImage(ImageView imageView, String url) {
        switch (this.kind) {
            case 2:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
                // Kind 2 adds a disk cache strategy to the request. Every other kind uses Glide's
                // default caching.
                if (!AppUtils.isEmpty(url)) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adminUserChatActivity).load(url).diskCacheStrategy(p3.l_2.a)).into(imageView);
                }
                return;
            default:
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                if (!AppUtils.isEmpty(url)) {
                    com.bumptech.glide.Glide.with(folderCourseChatActivity).load(url).into(imageView);
                }
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result object's type depends on the kind. Kinds 1, 8, 10, 13, 16 and the default
        // expect a Boolean, while 15 and 21 expect an ActivityResult. Passing the other type fails
        // the cast.
        try {
            switch (this.kind) {
                case 1: {
                    AadharActivity aadharActivity = (AadharActivity) this.target;
                    Boolean bool = (Boolean) obj;
                    // On denial the user gets a toast and the permission is requested again
                    // through the activity's own launcher. A grant does nothing here.
                    if (!bool.booleanValue()) {
                        Toast.makeText(aadharActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        ActivityResultLauncher<String> launcher = aadharActivity.readStoragePermission;
                        AppUtils.requestStoragePermission(launcher);
                    }
                    return;
                }
                case 8: {
                    SignUpWithExtraFieldsActivity signUpActivity = (SignUpWithExtraFieldsActivity) this.target;
                    Boolean bool = (Boolean) obj;
                    if (!bool.booleanValue()) {
                        Toast.makeText(signUpActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        ActivityResultLauncher<String> launcher = signUpActivity.readStoragePermission;
                        AppUtils.requestStoragePermission(launcher);
                    }
                    return;
                }
                case 10: {
                    UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                    Boolean success = (Boolean) obj;
                    if (success.booleanValue()) {
                        // The full-size photo is decoded from takePhotoPath and turned upright. It
                        // is then scaled and encoded at the activity's jpegQuality, and the bitmap
                        // held by the result is what gets saved.
                        Bitmap bitmap = BitmapFactory.decodeFile(uploadImageActivity.takePhotoPath);
                        Bitmap orientedBitmap = uploadImageActivity.correctOrientation(bitmap);
                        bk.f_2 scaled = UploadImageActivity.scaleAndEncode(uploadImageActivity, orientedBitmap, uploadImageActivity.jpegQuality);
                        try {
                            // If saving the compressed copy throws, the catch crops the original
                            // photo file through a file Uri instead, so the user still reaches the
                            // crop screen.
                            Uri savedUri = uploadImageActivity.saveCompressedImage((Bitmap) scaled.w);
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            // The crop screen is started by hand with the source Uri and options
                            // packed in one bundle. The cropped result returns to the activity's
                            // onActivityResult under request code 203.
                            Intent intent = new Intent();
                            intent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", savedUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(intent, 203);
                        } catch (Exception e) {
                            Uri fileUri = Uri.fromFile(new File(uploadImageActivity.takePhotoPath));
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fileUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(intent, 203);
                            Logger.debug("Empty Input Stream");
                        }
                    } else {
                        Toast.makeText(uploadImageActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 13: {
                    // Kinds 13 and 16 only warn on a denied camera permission and, unlike kinds 1
                    // and 8, do not ask again.
                    Fragment fragment = (CameraPermissionFragment) this.target;
                    Boolean granted = (Boolean) obj;
                    if (!granted.booleanValue()) {
                        Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 15: {
                    Fragment fragment = (PhotoUploadFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intent intent = activityResult.getData();
                    // A null intent, as when the picker is cancelled, ends silently. Only a
                    // present intent without a Uri gets the failure toast.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // The picked Uri goes to the crop screen as is, with no scaling or
                            // saving step as in kind 21.
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            Context context = fragment.requireContext();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(context, CropImageActivity.class);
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
                case 16: {
                    Fragment fragment = (ImageCaptureFragment) this.target;
                    Boolean granted = (Boolean) obj;
                    if (!granted.booleanValue()) {
                        Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 21: {
                    ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        // The field is assigned before the null check, so a failed pick leaves
                        // selectedImageUri null.
                        imageUploadFragment.selectedImageUri = data;
                        if (data == null) {
                            Toast.makeText(imageUploadFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ContentResolver contentResolver = imageUploadFragment.requireActivity().getContentResolver();
                        Uri uri = imageUploadFragment.selectedImageUri;
                        // MediaStore.Images.Media.getBitmap can throw IOException. It sits outside
                        // the inner try, so that failure skips cropping and reaches the outer
                        // catch instead.
                        bk.f_2 scaled = ImageUploadFragment.scaleAndEncode(imageUploadFragment, MediaStore.Images.Media.getBitmap(contentResolver, uri), imageUploadFragment.jpegQuality);
                        try {
                            Uri savedUri = imageUploadFragment.saveCompressedImage((Bitmap) scaled.w);
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity activity = imageUploadFragment.requireActivity();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", savedUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            imageUploadFragment.startActivityForResult(cropIntent, 203);
                        } catch (Exception e) {
                            // Fallback when saving fails: the originally selected Uri is cropped
                            // without compression.
                            Uri selectedUri = imageUploadFragment.selectedImageUri;
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity activity = imageUploadFragment.requireActivity();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            imageUploadFragment.startActivityForResult(cropIntent, 203);
                        }
                        return;
                    }
                    return;
                }
                default: {
                    DoubtsFragment2 imageCropFragment = (DoubtsFragment2) this.target;
                    Boolean success = (Boolean) obj;
                    // Cropping runs only when capture succeeded and imagePath is non-empty. For
                    // example, success with an empty path skips both branches and reaches the
                    // failure toast below. imagePath must be non-null here.
                    if (success.booleanValue() && (imageCropFragment.imagePath.length() <= 0 ? 0 : 1) != 0) {
                        StringBuilder builder = android.support.v4.media.b_2.l("Take Photo - ");
                        builder.append(imageCropFragment.imagePath);
                        Logger.debug(builder.toString());
                        String path = imageCropFragment.imagePath;
                        // The photo is decoded from imagePath and compressed at the fragment's
                        // jpegQuality. The bitmap held by the result is then written out by
                        // saveBitmapToGallery.
                        bk.f_2 compressed = DoubtsFragment2.compressBitmap(imageCropFragment, BitmapFactory.decodeFile(path), imageCropFragment.jpegQuality);
                        try {
                            Uri savedUri = imageCropFragment.saveBitmapToGallery((Bitmap) compressed.w);
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity activity = imageCropFragment.requireActivity();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", savedUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            imageCropFragment.startActivityForResult(cropIntent, 203);
                            // Both branches return, so the failure toast below runs only for an
                            // unsuccessful capture or an empty path.
                            return;
                        } catch (Exception e) {
                            // If saving throws, the uncompressed file at imagePath is cropped
                            // instead, and the fallback is logged.
                            Uri fileUri = Uri.fromFile(new File(imageCropFragment.imagePath));
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity activity = imageCropFragment.requireActivity();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fileUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            imageCropFragment.startActivityForResult(cropIntent, 203);
                            Logger.debug("Empty Input Stream");
                            return;
                        }
                    }
                    Toast.makeText(imageCropFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // checked exceptions such as the IOException from MediaStore pass through unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The stream is chosen by the activity's qualities entry at position, not by item. An exact
     * match of "Low Quality" plays the low-quality source, and any other entry plays the
     * high-quality one.
     */
    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        StreamingActivity streamingActivity = (StreamingActivity) this.target;
        String selectedQuality = (String) item;
        if (streamingActivity.qualities.get(position).equals("Low Quality")) {
            streamingActivity.playSource(streamingActivity.lowQualitySource);
        } else {
            streamingActivity.playSource(streamingActivity.highQualitySource);
        }
    }

    /**
     * The extended button becomes visible. The small button and the progress bar are removed from
     * layout.
     */
    @Override // w5.c_2
    public final void b() {
        // Only visibility in the activity's binding changes; nothing is loaded or started.
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedFab).setVisibility(View.VISIBLE);
        ((FloatingActionButton) pdfViewerActivity.binding.fab).setVisibility(View.GONE);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(View.GONE);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.target;
        ScreenBinding2 binding = videoCourseDetailFragment.binding;
        View view = (PlayerView) binding.security;
        // getGlobalVisibleRect fills rect with the on-screen part of the view and returns false
        // when none of it is visible. For example, a 600-pixel-tall player with 200 pixels
        // scrolled off gives a rect height of 400, which is not 600, so playback is paused.
        Rect rect = new Rect();
        // play only while the player is fully on screen and the user has not paused it
        if ((view.getGlobalVisibleRect(rect) && view.getHeight() == rect.height() && view.getWidth() == rect.width()) && !videoCourseDetailFragment.appPreferences.getBoolean("IS_VIDEO_PAUSED", false)) {
            // With no player yet, nothing happens in either direction.
            com.google.android.exoplayer2.SimpleExoPlayer player = videoCourseDetailFragment.player;
            if (player != null) {
                player.setPlayWhenReady(true);
                return;
            }
            return;
        }
        // Reached when the player is partly or wholly off screen, or when the IS_VIDEO_PAUSED
        // preference is true.
        com.google.android.exoplayer2.SimpleExoPlayer player = videoCourseDetailFragment.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Java erases T, so the cast is unchecked and the original Throwable is rethrown unwrapped,
     * checked exceptions included. The RuntimeException return type is never produced; it only
     * lets callers write throw sneakyThrow(...) so that the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
