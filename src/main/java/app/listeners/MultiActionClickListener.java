/*
 * Dispatches one click to one of many unrelated screens, adapters and view holders. The
 * constructor stores an integer action and a target object, and onClick casts the target to the
 * type that action expects and runs that screen's handling. Actions 0 to 28 have their own branch;
 * any other value, negatives included, falls to the default branch, which moves a
 * TestSeriesFragment4's pager to its first page. Many branches read late-initialised fields and,
 * when one is still null, call KotlinIntrinsics.throwUninitialized with a name string followed by
 * throw null.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.adapters.ContentAdapter;
import app.adapters.ExamSpecialAdapter;
import app.adapters.ExamSpecialClickListener;
import app.adapters.LiveDateAdapter;
import app.adapters.LiveVideoAdapter;
import app.adapters.LiveVideoAdapter2;
import app.adapters.LiveVideoAdapter3;
import app.adapters.RecordsAdapter;
import app.adapters.TestSectionAdapter;
import app.adapters.YoutubeClassAdapter;
import app.form.AppUtils;
import app.notification.PlayBillingHelper;
import app.ui.AppConstants;
import app.ui.CourseDetailsFragment;
import app.ui.DiscountClickListener;
import app.ui.FolderCoursesFragment;
import app.ui.ImageUploadFragment;
import app.ui.InstructorCoursesFragment;
import app.ui.PhotoUploadFragment;
import app.ui.ShowViewClickListener;
import app.ui.TestSeriesFragment4;
import app.ui.binding.ContentLayoutHolder;
import app.ui.binding.DialogItemBinding;
import app.ui.binding.FourViewHolder;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.OptionItemBinding;
import app.ui.binding.RowItemBinding;
import app.ui.binding.ScreenBinding2;

import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.TestOptionModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;

import app.compat.PermissionRequester;
import app.compat.ColorCompat;
import app.res.ResourceUtils;
import android.app.Dialog;
import app.runtime.KotlinIntrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so one instance always runs the same branch.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen action casts to, or onClick throws
     * ClassCastException before any branch work is done. For example, action 1 needs a
     * TeacherDetailsActivity and action 7 needs a LiveVideoAdapter3.
     */
    public final Object target;

    public MultiActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    // The action id selects which screen's click handler runs on the target.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                int defaultPage = StoreSearchActivity.DEFAULT_PAGE;
                KotlinIntrinsics.checkParameter(storeSearchActivity, "this$0");
                // Switches the store search screen to its first tab, index 0.
                storeSearchActivity.selectTab(0);
                return;
            case 1:
                ((TeacherDetailsActivity) this.target).dialog.dismiss();
                return;
            case 2:
                TestActivity testActivity = (TestActivity) this.target;
                if (testActivity.currentQuestion == null) {
                    return;
                }
                // Toggles the review mark. A question in state 3, or one whose button already
                // shows drawable 2131231596, is unmarked: the button gets 2131231597, and the
                // state becomes 2 if any option is selected, else 1. Any other question gets
                // drawable 2131231596 and state 3. For example, a state-3 question with its second
                // option selected ends in state 2, and with no option selected it ends in state 1.
                if (testActivity.currentQuestion.getState() == 3) {
                    testActivity.reviewButton.setImageDrawable(testActivity.getResources().getDrawable(2131231597));
                    // The loop scans every option without stopping early; one selected option is
                    // enough to set the flag.
                    Iterator<TestOptionModel> it = testActivity.currentQuestion.getTestOptionModelArrayList().iterator();
                    boolean hasSelection = false;
                    while (it.hasNext()) {
                        if (it.next().isSelected()) {
                            hasSelection = true;
                        }
                    }
                    testActivity.setQuestionState(!hasSelection ? 1 : 2);
                } else if (testActivity.reviewButton.getDrawable().getConstantState() == ColorCompat.DrawableHelper.getDrawable(testActivity, 2131231596).getConstantState()) {
                    testActivity.reviewButton.setImageDrawable(testActivity.getResources().getDrawable(2131231597));
                    Iterator<TestOptionModel> it2 = testActivity.currentQuestion.getTestOptionModelArrayList().iterator();
                    boolean hasSelection2 = false;
                    while (it2.hasNext()) {
                        if (it2.next().isSelected()) {
                            hasSelection2 = true;
                        }
                    }
                    testActivity.setQuestionState(!hasSelection2 ? 1 : 2);
                } else {
                    testActivity.reviewButton.setImageDrawable(testActivity.getResources().getDrawable(2131231596));
                    testActivity.setQuestionState(3);
                }
                return;
            case 3:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                int imageRequest = UploadImageActivity.IMAGE_REQUEST;
                KotlinIntrinsics.checkParameter(uploadImageActivity, "this$0");
                File file = null;
                // Without camera permission the click only launches the permission request;
                // nothing is captured on this tap.
                if (AppUtils.hasCameraPermission(uploadImageActivity)) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // If no installed app can handle the capture intent, the click does nothing.
                    if (intent.resolveActivity(uploadImageActivity.getPackageManager()) != null) {
                        try {
                            file = AppUtils.createTempImageFile(uploadImageActivity);
                        } catch (IOException exception) {
                            Log.e("MultiActionClickListener", "Could not create temp image file", exception);
                            Toast.makeText(uploadImageActivity, "Could not create image file", Toast.LENGTH_SHORT).show();
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            KotlinIntrinsics.checkExpressionValue(absolutePath, "it.absolutePath");
                            // The file's absolute path is kept on the activity before launch; the
                            // camera app itself receives only the content URI built next.
                            uploadImageActivity.takePhotoPath = absolutePath;
                            // The authority is the application package name plus ".provider". It
                            // must match a FileProvider declared with that authority, or
                            // getUriForFile throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                            KotlinIntrinsics.checkExpressionValue(uri, "getUriForFile(\n         \u2026                        )");
                            ActivityResultLauncher<Uri> takePicture = uploadImageActivity.takePicture;
                            if (takePicture != null) {
                                takePicture.launch(uri);
                            } else {
                                // takePicture and cameraPermission must be registered before the
                                // first click. A null one is reported by name, and the throw null
                                // after it raises NullPointerException if that call returns.
                                KotlinIntrinsics.throwUninitialized("takePicture");
                                throw null;
                            }
                        }
                    }
                } else {
                    ActivityResultLauncher<String> cameraPermission = uploadImageActivity.cameraPermission;
                    if (cameraPermission != null) {
                        cameraPermission.launch("android.permission.CAMERA");
                    } else {
                        KotlinIntrinsics.throwUninitialized("cameraPermission");
                        throw null;
                    }
                }
                return;
            case 4:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.target;
                int playerState = VideoDoubtPlayerActivity.PLAYER_STATE;
                KotlinIntrinsics.checkParameter(videoDoubtPlayerActivity, "this$0");
                // The orientation is picked from the old flag value before the flag flips. When
                // not full screen it requests 6 and the flag becomes true; when full screen it
                // requests -1 and the flag becomes false.
                videoDoubtPlayerActivity.setRequestedOrientation(videoDoubtPlayerActivity.isFullScreen ? -1 : 6);
                videoDoubtPlayerActivity.isFullScreen = !videoDoubtPlayerActivity.isFullScreen;
                return;
            case 5:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                int fileRequest = WebViewPlayerActivity.FILE_REQUEST;
                KotlinIntrinsics.checkParameter(webViewPlayerActivity, "this$0");
                // pickType is set before the permission check, so it is already "2" whether or not
                // the picker opens on this tap.
                webViewPlayerActivity.pickType = "2";
                // A result of 0 (PackageManager.PERMISSION_GRANTED) opens the picker at once.
                // Otherwise either a rationale toast is shown and no request is made, or the
                // permission is requested with request code 10001.
                if (ColorCompat.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    webViewPlayerActivity.openFilePicker();
                    return;
                } else if (PermissionRequester.shouldShowRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(2132018411), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PermissionRequester.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            case 6:
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) this.target;
                int playerMode = YoutubePlayer2Activity.PLAYER_MODE;
                KotlinIntrinsics.checkParameter(youtubePlayer2Activity, "this$0");
                String videoId = youtubePlayer2Activity.videoId;
                // Both videoId and title must be set. videoId is checked first, so when both are
                // null the error names videoId.
                if (videoId != null) {
                    String videoUrl = androidx.appcompat.widget.b_2.d("https://www.youtube.com/watch?v=", videoId);
                    // The share text is, in order: a formatted string with one literal argument,
                    // the title in double quotes, a second string, a new line, a third string and
                    // the video URL, a new line, and a fourth string.
                    StringBuilder shareText = new StringBuilder();
                    shareText.append(youtubePlayer2Activity.getApplication().getResources().getString(2132018378, new Object[]{"Example Academy"}));
                    shareText.append(" \"");
                    String title = youtubePlayer2Activity.title;
                    if (title != null) {
                        shareText.append(title);
                        shareText.append("\" ");
                        shareText.append(youtubePlayer2Activity.getApplication().getResources().getString(2132018379));
                        shareText.append('\n');
                        shareText.append(youtubePlayer2Activity.getApplication().getResources().getString(2132018380));
                        shareText.append(' ');
                        shareText.append(videoUrl);
                        shareText.append('\n');
                        shareText.append(youtubePlayer2Activity.getApplication().getResources().getString(2132017467));
                        AppUtils.shareImage(youtubePlayer2Activity, shareText.toString());
                        return;
                    }
                    KotlinIntrinsics.throwUninitialized("title");
                    throw null;
                }
                KotlinIntrinsics.throwUninitialized("videoId");
                throw null;
            // Cases 7, 19 and 21 each dismiss the dialog held by their adapter type.
            case 7:
                ((LiveVideoAdapter3) this.target).dialog.dismiss();
                return;
            case 8:
                ContentAdapter contentAdapter = (ContentAdapter) this.target;
                KotlinIntrinsics.checkParameter(contentAdapter, "this$0");
                // Cases 8, 12 and 22 show this same string resource as a short toast, each from a
                // different context.
                Toast.makeText(contentAdapter.activity, contentAdapter.activity.getResources().getString(2132018554), Toast.LENGTH_SHORT).show();
                return;
            // Cases 9, 10, 11, 13, 14, 15, 16 and 20 forward the tap to another view. callOnClick
            // runs that view's listener directly, while performClick also plays the click sound
            // and sends the accessibility click event. Neither calls anything when the view has no
            // listener.
            case 9:
                ItemCardBinding itemCardBinding = (ItemCardBinding) this.target;
                KotlinIntrinsics.checkParameter(itemCardBinding, "$this_apply");
                ((TextView) itemCardBinding.iconView).callOnClick();
                return;
            case 10:
                OptionItemBinding optionItemBinding = (OptionItemBinding) this.target;
                KotlinIntrinsics.checkParameter(optionItemBinding, "$this_apply");
                ((TextView) optionItemBinding.actionText).callOnClick();
                return;
            case 11:
                ((YoutubeClassAdapter.ClassViewHolder) this.target).container.performClick();
                return;
            case 12:
                Context context = ((LiveDateAdapter) this.target).context;
                Toast.makeText(context, context.getResources().getString(2132018554), Toast.LENGTH_SHORT).show();
                return;
            case 13:
                FourViewHolder fourViewHolder = (FourViewHolder) this.target;
                KotlinIntrinsics.checkParameter(fourViewHolder, "$this_apply");
                fourViewHolder.card.performClick();
                return;
            case 14:
                RowItemBinding rowItemBinding = (RowItemBinding) this.target;
                KotlinIntrinsics.checkParameter(rowItemBinding, "$this_apply");
                rowItemBinding.getRoot().performClick();
                return;
            case 15:
                ContentLayoutHolder contentLayoutHolder = (ContentLayoutHolder) this.target;
                KotlinIntrinsics.checkParameter(contentLayoutHolder, "$this_apply");
                contentLayoutHolder.getCardView().callOnClick();
                return;
            case 16:
                ((LinearLayout) ((RecordsAdapter.VideoViewHolder) this.target).binding.className).callOnClick();
                return;
            case 17:
                ExamSpecialAdapter.ExamSpecialHolder examSpecialHolder = (ExamSpecialAdapter.ExamSpecialHolder) this.target;
                ExamSpecialAdapter examSpecialAdapter = examSpecialHolder.adapter;
                ExamSpecialClickListener examSpecialClickListener = examSpecialAdapter.helper;
                if (examSpecialClickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is
                    // not bound to an item, and get(-1) then throws IndexOutOfBoundsException.
                    // With a helper set, the item at the bound position is passed to
                    // onVideoClicked.
                    examSpecialClickListener.onVideoClicked(examSpecialAdapter.items.get(examSpecialHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 18:
                TestSectionAdapter.SectionViewHolder sectionViewHolder = (TestSectionAdapter.SectionViewHolder) this.target;
                // INVISIBLE counts as shown here and becomes GONE.
                if (sectionViewHolder.questionList.getVisibility() == View.GONE) {
                    sectionViewHolder.questionList.setVisibility(View.VISIBLE);
                    return;
                } else {
                    sectionViewHolder.questionList.setVisibility(View.GONE);
                    return;
                }
            case 19:
                ((LiveVideoAdapter) this.target).dialog.dismiss();
                return;
            case 20:
                ScreenBinding2 screenBinding2 = (ScreenBinding2) this.target;
                KotlinIntrinsics.checkParameter(screenBinding2, "$this_apply");
                screenBinding2.value.callOnClick();
                return;
            case 21:
                ((LiveVideoAdapter2) this.target).dialog.dismiss();
                return;
            case 22:
                LiveVideoAdapter2.RegularVideoHolder regularVideoHolder = (LiveVideoAdapter2.RegularVideoHolder) this.target;
                Context context2 = regularVideoHolder.adapter.activity;
                Toast.makeText(context2, context2.getResources().getString(2132018554), Toast.LENGTH_SHORT).show();
                return;
            case 23:
                PhotoUploadFragment photoUploadFragment = (PhotoUploadFragment) this.target;
                int resultNone = PhotoUploadFragment.RESULT_NONE;
                KotlinIntrinsics.checkParameter(photoUploadFragment, "this$0");
                // The doubts activity is started first, and then the fragment's views are reset:
                // primaryText is hidden, accentCard is shown, imageUri is cleared and the image is
                // replaced by drawable 2131231890. binding is checked before each of its three
                // uses.
                photoUploadFragment.startActivity(new Intent(photoUploadFragment.requireActivity(), CourseLiveDoubtsActivity.class));
                DialogItemBinding dialogItemBinding = photoUploadFragment.binding;
                if (dialogItemBinding != null) {
                    ((RelativeLayout) dialogItemBinding.primaryText).setVisibility(View.GONE);
                    DialogItemBinding dialogItemBinding2 = photoUploadFragment.binding;
                    if (dialogItemBinding2 != null) {
                        ((LinearLayout) dialogItemBinding2.accentCard).setVisibility(View.VISIBLE);
                        photoUploadFragment.imageUri = null;
                        DialogItemBinding dialogItemBinding3 = photoUploadFragment.binding;
                        if (dialogItemBinding3 != null) {
                            ((ImageView) dialogItemBinding3.secondaryText).setImageDrawable(ResourceUtils.DrawableLoader.getDrawable(photoUploadFragment.getResources(), 2131231890, photoUploadFragment.getResources().newTheme()));
                            return;
                        }
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            case 24:
                AppConstants appConstants = (AppConstants) this.target;
                int uploadMode = AppConstants.UPLOAD_MODE;
                KotlinIntrinsics.checkParameter(appConstants, "this$0");
                // With no audio selected, showMessage is called with an empty string and no upload
                // starts.
                if (appConstants.audioUri == null) {
                    appConstants.showMessage("");
                    return;
                }
                CustomDoubtsViewModel customDoubtsViewModel = appConstants.viewModel;
                if (customDoubtsViewModel != null) {
                    AppConstants appConstants2 = appConstants.fragment;
                    if (appConstants2 != null) {
                        // viewModel, fragment and courseId are checked in that order, and the
                        // first null one is the one reported.
                        String courseId = appConstants.courseId;
                        if (courseId != null) {
                            Uri audioUri = appConstants.audioUri;
                            KotlinIntrinsics.checkNotNull(audioUri);
                            InputStream openInputStream;
                            try {
                                // FileNotFoundException is rethrown unchanged through sneakyThrow,
                                // so onClick needs no throws clause. openInputStream can also
                                // return null, which the next check rejects.
                                openInputStream = appConstants.requireActivity().getContentResolver().openInputStream(audioUri);
                            } catch (FileNotFoundException e) {
                                throw sneakyThrow(e);
                            }
                            KotlinIntrinsics.checkNotNull(openInputStream);
                            // The stream is not closed here; it passes open to uploadAudio
                            // together with the fragment and the course id.
                            customDoubtsViewModel.uploadAudio(appConstants2, courseId, openInputStream);
                            return;
                        }
                        KotlinIntrinsics.throwUninitialized("courseId");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitialized("fragment");
                    throw null;
                }
                KotlinIntrinsics.throwUninitialized("viewModel");
                throw null;
            case 25:
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) this.target;
                int defaultValue = FolderCoursesFragment.DEFAULT_VALUE;
                KotlinIntrinsics.checkParameter(folderCoursesFragment, "this$0");
                PlayBillingHelper playBillingHelper = folderCoursesFragment.playBillingHelper;
                if (playBillingHelper != null) {
                    // The purchase is launched before the dialog is checked, so a null
                    // paymentDialog throws only after the purchase flow has started.
                    playBillingHelper.launchPurchase();
                    Dialog alertDialog2 = folderCoursesFragment.paymentDialog;
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitialized("paymentDialog");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitialized("playBillingHelper");
                    throw null;
                }
            case 26:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) this.target;
                int defaultState = CourseDetailsFragment.DEFAULT_STATE;
                Objects.requireNonNull(courseDetailsFragment);
                // Each click builds a new bottom sheet and replaces the fragment's bottomSheet
                // field and the view fields below, so those fields always refer to the newest
                // sheet.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(courseDetailsFragment.getActivity());
                courseDetailsFragment.bottomSheet = bottomSheetDialog;
                bottomSheetDialog.setContentView(2131558687);
                courseDetailsFragment.bottomSheet.setCanceledOnTouchOutside(true);
                // Each lookup assumes layout 2131558687 contains that id. A missing id leaves the
                // field null, and labelText is used right away below.
                courseDetailsFragment.labelText = (TextView) courseDetailsFragment.bottomSheet.findViewById(2131361910);
                courseDetailsFragment.loadingLayout = (LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131362187);
                courseDetailsFragment.couponInput = (EditText) courseDetailsFragment.bottomSheet.findViewById(2131362190);
                courseDetailsFragment.offerLayout = (LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131364024);
                courseDetailsFragment.contentLayout = (LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131362315);
                courseDetailsFragment.discountIcon = (ImageView) courseDetailsFragment.bottomSheet.findViewById(2131362186);
                courseDetailsFragment.discountText = (TextView) courseDetailsFragment.bottomSheet.findViewById(2131362188);
                if (courseDetailsFragment.paymentViewModel2.isDiscountEnabled()) {
                    courseDetailsFragment.labelText.setVisibility(View.VISIBLE);
                } else {
                    courseDetailsFragment.labelText.setVisibility(View.GONE);
                }
                courseDetailsFragment.labelText.setOnClickListener(new ShowViewClickListener(courseDetailsFragment));
                courseDetailsFragment.offerLayout.setOnClickListener(new DiscountClickListener(courseDetailsFragment));
                ((LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131363413)).setOnClickListener(new SwitchClickListener(courseDetailsFragment, 29));
                // A dialog created in this same click has not been shown yet, so this check passes
                // every time and the new sheet is always shown.
                if (!courseDetailsFragment.bottomSheet.isShowing()) {
                    courseDetailsFragment.bottomSheet.show();
                    return;
                }
                return;
            case 27:
                InstructorCoursesFragment instructorCoursesFragment = (InstructorCoursesFragment) this.target;
                int defaultFlag = InstructorCoursesFragment.DEFAULT_FLAG;
                instructorCoursesFragment.search();
                return;
            case 28:
                ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                int uploadFlag = ImageUploadFragment.defaultFlag;
                KotlinIntrinsics.checkParameter(imageUploadFragment, "this$0");
                // isPurchased() is checked first, and when it returns true only the toast appears.
                // Otherwise the storage permission decides between opening a chooser for an image
                // pick and requesting the permission.
                if (imageUploadFragment.isPurchased()) {
                    Toast.makeText(imageUploadFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasStoragePermission(imageUploadFragment.getActivity())) {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    // The pick intent is wrapped in a chooser titled with string 2132018348 and
                    // launched through the fragment's cameraLauncher field.
                    ActivityResultLauncher<Intent> galleryLauncher = imageUploadFragment.cameraLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent2, AppUtils.getStringResource(2132018348)));
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitialized("galleryLauncher");
                        throw null;
                    }
                } else {
                    ActivityResultLauncher<String> readStoragePermission = imageUploadFragment.readStoragePermission;
                    if (readStoragePermission != null) {
                        AppUtils.requestStoragePermission(readStoragePermission);
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitialized("readStoragePermission");
                        throw null;
                    }
                }
            // Any action outside 0 to 28 ends here and requires a TestSeriesFragment4 target,
            // whose listener's pager is moved to page 0.
            default:
                ((TestSeriesFragment4) this.target).listener.viewPager.setCurrentItem(0);
                return;
        }
    }

    // Rethrows a checked exception unchanged, since onClick cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so the original exception is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
