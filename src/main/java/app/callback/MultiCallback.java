/*
 * Routes callbacks from several Android and library listener interfaces to screen objects, using
 * one class whose behavior comes from a stored integer type and a stored target. Each interface
 * method casts target to the screen class it expects, then reads that screen's fields or calls its
 * view model, so callers must pair each type with the matching target class. Activity results and
 * permission answers arrive through onActivityResult, where picked or captured images go to the
 * crop screen and a picked audio file is checked and shown in a form. Pull-to-refresh events
 * arrive through onRefresh, which asks each screen to reload its data, while the other methods
 * forward a spinner choice, a PDF load error, a group item click, a storage factory request and a
 * mapping call.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.StorageService;
import com.appx.core.R;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.AllCourseFragment;
import app.ui.AppConstants;
import app.ui.CourseListFragment;
import app.ui.CoursesPagerFragment;
import app.ui.FolderCoursesFragment;
import app.ui.FreeCourseListFragment;
import ui.FreeTestSeriesFragment;
import app.ui.DoubtsFragment2;
import app.ui.ImageUploadFragment;
import app.ui.LiveClassListFragment;
import app.ui.PaymentFragment;
import app.ui.PdfNotesFragment;
import app.ui.PhotoUploadFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.RecordedVideosFragment;
import app.ui.ReportFragment;
import app.ui.StudyMaterialFragment7;
import app.ui.TelegramGroupsFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestTitleFragment;

import app.adapters.CourseAdapter;
import app.adapters.NewUICourseAdapter;
import app.adapters.PdfNotesAdapter;
import app.adapters.TelegramAdapter;

import app.ui.binding.FormBinding;
import app.form.AppUtils;
import function.Mapper;
import app.logging.Logger;
import app.listeners.PaymentActivity;
import pdf.ErrorListener;


import java.io.File;

/**
 * Seven interfaces are implemented, but only onActivityResult and onRefresh switch on type; apply,
 * create, onItemSelected, onError and onClick each cast target to one fixed class and ignore type.
 * The only state is the two final fields, so one instance can serve repeated callbacks.
 */
public final class MultiCallback implements Mapper, StorageService.Factory, ActivityResultCallback, MaterialSpinner.OnItemSelectedListener, ErrorListener, SwipeRefreshLayout.OnRefreshListener, TelegramAdapter.OnTelegramClickListener {
    /**
     * Chooses the branch in onActivityResult and onRefresh; a value with no case there goes to
     * that switch's default branch.
     */
    public final int type;
    /**
     * The screen object that callbacks act on; its runtime class must match the cast in whichever
     * method is called, or a ClassCastException is thrown.
     */
    public final Object target;

    /**
     * Stores both values with no checks; a null target is not rejected here.
     */
    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores its argument and always returns null; its only effect is telling the target, as a
     * LiveItemActionListener, that a live item was updated.
     */
    @Override
    public final Object apply(Object obj) {
        ((LiveItemActionListener) this.target).onLiveItemUpdated();
        return null;
    }

    /**
     * Builds the storage service by passing the target, cast to CognitoAuthProvider, together with
     * the unchanged context, region and string to AWSS3StoragePlugin.a, and returns whatever that
     * call returns.
     */
    @Override
    public final StorageService create(Context context, Region region, String str) {
        return com.amplifyframework.storage.s3.AWSS3StoragePlugin.a((com.amplifyframework.storage.s3.CognitoAuthProvider) this.target, context, region, str);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The type picks the branch and the class that target is cast to, so a MultiCallback must
        // be built with the target class its type expects or the cast throws ClassCastException.
        // Types 2, 7 and 17 receive an ActivityResult. The other types receive a Boolean. Any type
        // not listed falls to the DoubtsFragment2 branch.
        switch (this.type) {
            // Type 2 handles a picked image for the Aadhar screen: a result with no Intent ends
            // silently, an Intent with no data Uri shows a toast, and otherwise the Uri is sent to
            // CropImageActivity.
            case 2: {
                AadharActivity aadharActivity = (AadharActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int requestCode = AadharActivity.REQUEST_CODE;
                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data == null) {
                        Toast.makeText(aadharActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The source Uri and options travel in a Bundle under CROP_IMAGE_EXTRA_SOURCE
                    // and CROP_IMAGE_EXTRA_OPTIONS, which is itself stored under
                    // CROP_IMAGE_EXTRA_BUNDLE; the crop screen's result comes back to the
                    // activity's onActivityResult with CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                    // not to this callback.
                    CropImageOptions options = new CropImageOptions();
                    options.C = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.a();
                    options.a();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(aadharActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    aadharActivity.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    return;
                }
                return;
            }
            // Type 3 handles a permission answer: when it is granted and a dynamic link is
            // pending, the activity's view model generates it; when it is granted with nothing
            // pending, nothing happens; when it is denied, a toast says inviting is not possible
            // right now.
            case 3: {
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                Boolean granted = (Boolean) obj;
                int zero = PaymentActivity.ZERO;
                if (granted.booleanValue()) {
                    DynamicLinkModel dynamicLinkModel = paymentActivity.pendingDynamicLink;
                    if (dynamicLinkModel != null) {
                        paymentActivity.dynamicLinksViewModel.generateDynamicLink(paymentActivity, dynamicLinkModel);
                        return;
                    }
                    return;
                }
                Toast.makeText(paymentActivity, AppUtils.getStringResource(R.string.cant_invite_friend_right_now), Toast.LENGTH_SHORT).show();
                return;
            }
            // Type 5 reacts only to a denial, with a toast whose string resource id is given as a
            // literal; a grant does nothing here.
            case 5: {
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                Boolean granted = (Boolean) obj;
                int requestCode = FolderCourseChatActivity.REQUEST_CODE;
                if (!granted.booleanValue()) {
                    Toast.makeText(folderCourseChatActivity, AppUtils.getStringResource(2132018412), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Type 7 repeats the type 2 flow for the sign-up screen: no Intent ends silently, no
            // Uri shows a toast, and otherwise the image goes to the crop screen with the same
            // options and request code.
            case 7: {
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int requestCode = SignUpWithExtraFieldsActivity.REQUEST_CODE;
                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data == null) {
                        Toast.makeText(signUpWithExtraFieldsActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    CropImageOptions options = new CropImageOptions();
                    options.C = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.a();
                    options.a();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(signUpWithExtraFieldsActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    signUpWithExtraFieldsActivity.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    return;
                }
                return;
            }
            // Type 9 reacts only to a denial, with a toast; a granted permission needs no further
            // work in this callback.
            case 9: {
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                Boolean granted = (Boolean) obj;
                int requestCode = UploadImageActivity.REQUEST_CODE;
                if (!granted.booleanValue()) {
                    Toast.makeText(uploadImageActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Type 13 receives a storage permission answer but checks the camera permission before
            // looking at it.
            case 13: {
                PhotoUploadFragment photoUploadFragment = (PhotoUploadFragment) this.target;
                Boolean granted = (Boolean) obj;
                int resultNone = PhotoUploadFragment.RESULT_NONE;
                // This check runs before the answer is read, so the camera permission request is
                // launched whether storage was granted or denied, and on a denial the toast is
                // shown right after the launch.
                if (!AppUtils.hasCameraPermission(photoUploadFragment.requireActivity())) {
                    photoUploadFragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                if (!granted.booleanValue()) {
                    Toast.makeText(photoUploadFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Type 15 mirrors type 3 for the fragment: it generates the pending link with the
            // fragment's stored context field, and on a denial it shows the toast using
            // getContext().
            case 15: {
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                Boolean granted = (Boolean) obj;
                int noValue = PaymentFragment.DEFAULT_FLAG;
                if (granted.booleanValue()) {
                    DynamicLinkModel dynamicLinkModel = paymentFragment.pendingDynamicLink;
                    if (dynamicLinkModel != null) {
                        paymentFragment.dynamicLinksViewModel.generateDynamicLink(paymentFragment.context, dynamicLinkModel);
                        return;
                    }
                    return;
                }
                Toast.makeText(paymentFragment.getContext(), AppUtils.getStringResource(R.string.cant_invite_friend_right_now), Toast.LENGTH_SHORT).show();
                return;
            }
            // Type 17 takes a picked audio file. It reads the file size, rejects the file if the
            // size cannot be read or is too large, then shows the file's display name and keeps
            // its Uri for the form.
            case 17: {
                AppConstants appConstants = (AppConstants) this.target;
                ActivityResult result = (ActivityResult) obj;
                int requestCode = AppConstants.REQUEST_CODE;
                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data == null) {
                        Toast.makeText(appConstants.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Context context = appConstants.context;
                    Cursor cursor = null;
                    String size;
                    // The _size column is read as a string from the first row, and size stays null
                    // when there is no row. The catch closes the cursor before rethrowing any
                    // failure, and the success path closes it after the try, so an opened cursor
                    // is closed either way.
                    try {
                        cursor = context.getContentResolver().query(data, new String[]{"_size"}, null, null, null);
                        int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                        size = cursor.moveToFirst() ? cursor.getString(sizeColumn) : null;
                    } catch (Throwable t) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw t;
                    }
                    cursor.close();
                    // A missing or non-numeric size shows a toast and ends the callback. The size is
                    // in bytes, so 3145728 is logged as "Size : 3072".
                    int fileSize;
                    try {
                        fileSize = Integer.parseInt(size);
                    } catch (NumberFormatException e) {
                        Toast.makeText(appConstants.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Logger.debug("%s KB", android.support.v4.media.b_2.l("Size : ").append(fileSize / 1024).toString());
                    // Files above 5 MB are rejected
                    if (fileSize > 5242880) {
                        Toast.makeText(appConstants.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The button row is revealed only after the size checks pass, so a rejected
                    // file returns before the form is touched.
                    FormBinding formBinding = appConstants.binding;
                    formBinding.buttonRow.setVisibility(View.VISIBLE);
                    FormBinding formBinding2 = appConstants.binding;
                    TextView textView = formBinding2.titleText;
                    Context context2 = appConstants.context;
                    // A second query with a null projection fetches all columns in order to read
                    // _display_name; if it returns null, the title is set to null but the Uri is
                    // still stored.
                    Cursor nameCursor = context2.getContentResolver().query(data, null, null, null, null);
                    if (nameCursor != null) {
                        nameCursor.moveToFirst();
                    }
                    String displayName = nameCursor != null ? nameCursor.getString(nameCursor.getColumnIndex("_display_name")) : null;
                    if (nameCursor != null) {
                        nameCursor.close();
                    }
                    textView.setText(displayName);
                    // Storing the Uri last means selectedFileUri changes only for a file that
                    // passed both the parse and the size check; a later rejected pick keeps the
                    // earlier Uri.
                    appConstants.selectedFileUri = data;
                    return;
                }
                return;
            }
            // Type 21 handles the camera's result for a photo written to imagePath; a failed
            // capture or an empty imagePath falls through to the toast at the end of this branch.
            case 21: {
                ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                Boolean success = (Boolean) obj;
                int defaultFlag = ImageUploadFragment.defaultFlag;
                if (success.booleanValue()) {
                    String photoPath = imageUploadFragment.imagePath;
                    if (photoPath.length() > 0) {
                        StringBuilder message = android.support.v4.media.b_2.l("Take Photo - ");
                        String str2 = imageUploadFragment.imagePath;
                        message.append(str2);
                        Logger.debug(message.toString());
                        String str3 = imageUploadFragment.imagePath;
                        Bitmap decodeFile = BitmapFactory.decodeFile(str3);
                        // The decoded photo and the fragment's jpegQuality go to scaleAndEncode,
                        // and the value passed to saveCompressedImage is the result's w field cast
                        // to Bitmap.
                        bk.f_2 scaled = ImageUploadFragment.scaleAndEncode(imageUploadFragment, decodeFile, imageUploadFragment.jpegQuality);
                        try {
                            Uri saveCompressedImage = imageUploadFragment.saveCompressedImage((Bitmap) scaled.w);
                            CropImageOptions options = new CropImageOptions();
                            options.C = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity requireActivity = imageUploadFragment.requireActivity();
                            options.a();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(requireActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveCompressedImage);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            imageUploadFragment.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        } catch (Exception e) {
                            String str4 = imageUploadFragment.imagePath;
                            Uri fromFile = Uri.fromFile(new File(str4));
                            CropImageOptions fallbackOptions = new CropImageOptions();
                            fallbackOptions.C = true;
                            fallbackOptions.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity requireActivity2 = imageUploadFragment.requireActivity();
                            fallbackOptions.a();
                            Intent fallbackIntent = new Intent();
                            fallbackIntent.setClass(requireActivity2, CropImageActivity.class);
                            Bundle fallbackBundle = new Bundle();
                            fallbackBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                            fallbackBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fallbackOptions);
                            fallbackIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", fallbackBundle);
                            imageUploadFragment.startActivityForResult(fallbackIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            Logger.debug("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when the capture reports failure or when imagePath is empty.
                Toast.makeText(imageUploadFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a denial reacts here, with a camera permission toast; a grant ends the callback
            // with no work. The target is held as a plain Fragment after the cast.
            default: {
                Fragment fragment = (DoubtsFragment2) this.target;
                Boolean granted = (Boolean) obj;
                int defaultFlag = DoubtsFragment2.DEFAULT_FLAG;
                if (!granted.booleanValue()) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Ignores type and always acts on ExoLiveActivity. Position 0 selects the activity's
     * defaultItem rather than the item at index 0, and any other position, such as 3, selects
     * getItemAt(3).
     */
    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        int requestCode = ExoLiveActivity.REQUEST_CODE;
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        if (position == 0) {
            exoLiveActivity.selectItem(exoLiveActivity.defaultItem);
        } else {
            exoLiveActivity.selectItem(exoLiveActivity.getItemAt(position));
        }
    }

    /**
     * Always acts on PdfViewerActivity: it either presses the retry button in code or switches the
     * screen to its error state, shows a long snackbar and logs the throwable's text.
     */
    @Override
    public final void onError(Throwable th) {
        int requestCode = PdfViewerActivity.REQUEST_CODE;
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        // When y1() returns false, the retry is always taken. When it returns true, the retry
        // happens only if the OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR value read through y() equals
        // "1", so any other value, including null, leads to the error state.
        if (com.paytm.pgsdk.e.y1() ? "1".equals(com.paytm.pgsdk.e.y().getBasic().getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR()) : true) {
            pdfViewerActivity.binding.retryButton.callOnClick();
            return;
        }
        // In the non-retry path the action buttons and the progress bar are hidden, and the
        // error view and back button are shown.
        pdfViewerActivity.binding.openButton.setVisibility(View.GONE);
        pdfViewerActivity.binding.downloadButton.setVisibility(View.GONE);
        pdfViewerActivity.binding.shareButton.setVisibility(View.GONE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.errorView.setVisibility(View.VISIBLE);
        pdfViewerActivity.binding.backButton.setVisibility(View.VISIBLE);
        Snackbar.make(pdfViewerActivity.binding.rootLayout, pdfViewerActivity.getResources().getString(R.string.pdf_load_error), Snackbar.LENGTH_LONG).show();
        Logger.debug("PDF LOAD ERROR : %s", th.toString());
    }

    /**
     * Ignores which SwipeRefreshLayout fired and reloads the target's data according to type;
     * types with no case here go to StudyMaterialFragment7.
     */
    @Override
    public final void onRefresh() {
        switch (this.type) {
            // Types 8, 10, 12, 14, 16, 19 and 25 each ask the target's view model to fetch again,
            // passing the ids, flags or self references the screen already holds.
            case 8: {
                TestSectionActivity testSectionActivity = (TestSectionActivity) this.target;
                testSectionActivity.viewModel.fetchTestSectionList(testSectionActivity.sectionId);
                return;
            }
            case 10: {
                AllCourseFragment allCourseFragment = (AllCourseFragment) this.target;
                allCourseFragment.courseViewModel5.fetchAllCourses(allCourseFragment.self);
                return;
            }
            // Type 11 does not start a fetch; it passes the view model's courses for the stored
            // category straight to showCourses.
            case 11: {
                CourseListFragment courseListFragment = (CourseListFragment) this.target;
                courseListFragment.showCourses(courseListFragment.viewModel.getCategoryCourses(courseListFragment.category));
                return;
            }
            case 12: {
                FreeCourseListFragment freeCourseListFragment = (FreeCourseListFragment) this.target;
                freeCourseListFragment.viewModel.fetchFreeCourseList(freeCourseListFragment.fragment);
                return;
            }
            case 14: {
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                int requestCode = TestSeriesFragment.DEFAULT_POSITION;
                TestSeriesViewModel testSeriesViewModel = testSeriesFragment.viewModel;
                testSeriesViewModel.fetchTestSeriesByCourseID(testSeriesFragment, testSeriesFragment.courseId, testSeriesFragment.isFolderCourse);
                return;
            }
            case 16: {
                RecordedVideosFragment recordedVideosFragment = (RecordedVideosFragment) this.target;
                recordedVideosFragment.recordedViewModel.getFreeContent(recordedVideosFragment.courseId, recordedVideosFragment, recordedVideosFragment.isFolderCourse);
                return;
            }
            // Type 18 restarts paging: pageOffset goes back to 0 and the adapter list is emptied
            // before page 0 is requested, so the reloaded rows do not follow the old ones.
            case 18: {
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) this.target;
                int defaultValue = FolderCoursesFragment.DEFAULT_VALUE;
                folderCoursesFragment.pageOffset = 0;
                // The result of n0() selects which of the two adapters is cleared and notified;
                // only that one changes.
                if (com.paytm.pgsdk.e.n0()) {
                    NewUICourseAdapter newUICourseAdapter = folderCoursesFragment.newUICourseAdapter;
                    newUICourseAdapter.items.clear();
                    newUICourseAdapter.notifyDataSetChanged();
                } else {
                    CourseAdapter courseAdapter = folderCoursesFragment.courseAdapter;
                    courseAdapter.courses.clear();
                    courseAdapter.notifyDataSetChanged();
                }
                FolderCourseViewModel folderCourseViewModel = folderCoursesFragment.folderCourseViewModel;
                folderCourseViewModel.getFolderCourses(folderCoursesFragment, 0);
                return;
            }
            case 19: {
                FreeTestSeriesFragment freeTestSeriesFragment = (FreeTestSeriesFragment) this.target;
                freeTestSeriesFragment.testSeriesViewModel.fetchFreeTestSeries(freeTestSeriesFragment.self);
                return;
            }
            case 20:
                ((CoursesPagerFragment) this.target).courseViewModel.getAllGDCourses(true);
                return;
            // Type 22 sets loadingMore to true and then requests live classes from offset 0.
            case 22: {
                LiveClassListFragment liveClassListFragment = (LiveClassListFragment) this.target;
                liveClassListFragment.loadingMore = true;
                liveClassListFragment.viewModel.fetchNavigationLiveClasses(liveClassListFragment.self, 0);
                return;
            }
            // Type 23 chooses between two fetches. With quizTestSeriesId 42 and a null
            // testTitleId, it calls fetchQuizTestTitles(fragment, "42", "-1"). With
            // quizTestSeriesId equal to -1, it calls fetchTestTitle with the stored model, true,
            // and testTitleId parsed as an int, or -1 when testTitleId is null.
            case 23: {
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.target;
                int modeNone = TestTitleFragment.MODE_NONE;
                int seriesId = testTitleFragment.quizTestSeriesId;
                if (seriesId != -1) {
                    TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                    String valueOf = String.valueOf(seriesId);
                    String str = testTitleFragment.testTitleId;
                    if (str == null) {
                        str = "-1";
                    }
                    testSeriesViewModel.fetchQuizTestTitles(testTitleFragment, valueOf, str);
                    return;
                }
                TestSeriesViewModel testSeriesViewModel2 = testTitleFragment.testSeriesViewModel;
                TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                String str2 = testTitleFragment.testTitleId;
                // Integer.parseInt throws NumberFormatException when testTitleId is not a whole
                // number, so "12" passes 12 but "12a" ends the refresh with an exception.
                testSeriesViewModel2.fetchTestTitle(testTitleFragment, testSeriesModel, true, str2 != null ? Integer.parseInt(str2) : -1);
                return;
            }
            case 24: {
                PdfNotesFragment pdfNotesFragment = (PdfNotesFragment) this.target;
                PdfNotesAdapter pdfNotesAdapter = pdfNotesFragment.adapter;
                // The count is read before items is cleared, so the removal notice uses the size
                // from before the clear; with a count of 7, positions 0 through 6 are reported
                // removed, and the list is then reloaded from offset 0 with the fragment's filter.
                int itemCount = pdfNotesAdapter.getItemCount();
                pdfNotesAdapter.items.clear();
                pdfNotesAdapter.notifyItemRangeRemoved(0, itemCount);
                pdfNotesFragment.viewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.filter, 0);
                return;
            }
            case 25: {
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.target;
                quizTestSeriesFragment.testSeriesViewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                return;
            }
            // Type 26 does not reload a list; each pull calls submitReport on the fragment.
            case 26: {
                ReportFragment reportFragment = (ReportFragment) this.target;
                int defaultMode = ReportFragment.DEFAULT_MODE;
                reportFragment.submitReport();
                return;
            }
            // The type filter passed to the view model is the string "5".
            default: {
                StudyMaterialFragment7 studyMaterialFragment = (StudyMaterialFragment7) this.target;
                studyMaterialFragment.viewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment);
                return;
            }
        }
    }

    /**
     * Ignores type and passes the clicked model unchanged to TelegramGroupsFragment's own onClick.
     */
    @Override
    public final void onClick(TelegramModel telegramModel) {
        TelegramGroupsFragment telegramGroupsFragment = (TelegramGroupsFragment) this.target;
        int noSelection = TelegramGroupsFragment.NO_SELECTION;
        telegramGroupsFragment.onClick(telegramModel);
    }
}
