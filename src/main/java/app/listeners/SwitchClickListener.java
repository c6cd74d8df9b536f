/*
 * Dispatches a single View click to one of thirty actions, picked by the integer kind given at
 * construction and run against target, which each branch first casts to the type that branch
 * expects. Kinds 0 to 28 each have their own branch, and every other value falls through to the
 * course-details branch at the end. A target of the wrong type fails with ClassCastException when
 * the click happens, not when the listener is built. Most branches dismiss a dialog, forward the
 * click to another view, or open a screen, while kinds 5, 6, 9 and 11 carry real logic.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.appx.core.activity.FolderCourseChatRoomsActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderCourseCallback;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.fragment.DeveloperAccessFragment;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.MediaModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.viewmodel.InstantDoubtsViewModel;

import java.io.InputStream;
import java.util.Objects;

import app.adapters.CaAdapter;
import app.adapters.CaAdapter2;
import app.adapters.ClickActionListener;
import app.adapters.ClickDispatcher;
import app.adapters.ActionClickListener2;
import app.adapters.ContentAdapter;
import app.adapters.CourseListAdapter3;
import app.adapters.ExamSpecialAdapter;
import app.adapters.ExamSpecialClickListener;
import app.adapters.ExpandableSectionAdapter;
import app.adapters.LiveVideoAdapter;
import app.adapters.LiveVideoAdapter2;
import app.adapters.LiveVideoAdapter3;
import app.adapters.NavigationLiveAdapter;
import app.adapters.PagedExamAdapter;
import app.adapters.QuizQuestionAdapter;
import app.adapters.RecordAdapter;
import app.adapters.RecordsAdapter;
import app.ui.AudioFilePickerFragment;
import app.ui.CourseDetailsFragment;
import app.ui.CourseTabsFragment;
import app.ui.PhotoUploadFragment;
import app.ui.QuizReviewFragment;
import app.ui.binding.CardItemHolder;
import app.ui.binding.CardLayoutHolder;
import app.ui.binding.DialogItemBinding;
import app.ui.binding.MixedPanelBinding;
import app.form.AppUtils;
import app.logging.Logger;
import app.compat.PermissionRequester;
import app.compat.ColorCompat;
import kotlin.io.CloseableKt;
import app.navigation.FragmentNavigator;
import app.runtime.KotlinIntrinsics;

// One click listener shared by many screens; "kind" selects the action for "target".
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life, so one instance always performs the same action on every
     * click.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only case 3 assigns this, as a RelativeLayout-typed view of the params it builds.
        RelativeLayout.LayoutParams layoutParams;
        switch (kind) {
            // First records a purchase notification built from the current course's name, id,
            // thumbnail and test-series id as a Course purchase, then reloads the course by that
            // same id.
            case 0:
                SliderCourseCallback callback = (SliderCourseCallback) target;
                AppUtils.saveAndNotifyPurchase(callback.activity, new PurchaseNotificationModel(callback.activity.courseModel.getCourseName(), callback.activity.courseModel.getId(), callback.activity.courseModel.getCourseThumbnail(), callback.activity.courseModel.getTest_series_id(), PurchaseType.Course));
                SliderCourseActivity sliderCourseActivity = callback.activity;
                sliderCourseActivity.loadCourse(sliderCourseActivity.courseModel.getId());
                return;
            case 1:
                PaymentActivity paymentActivity = (StoreSearchActivity) target;
                int storeSearchInit = StoreSearchActivity.CLASS_INIT;
                KotlinIntrinsics.checkNotNullParameter(paymentActivity, "this$0");
                paymentActivity.onBackPressed();
                return;
            case 2:
                ((TeacherDetailsActivity) target).discountLayout.setVisibility(View.VISIBLE);
                return;
            // Replaces the content layout's params with full width and wrap-content height (-1 and
            // -2 are MATCH_PARENT and WRAP_CONTENT), using one dimension resource for all four
            // margins, then hides the collapsed view.
            case 3:
                TestActivity testActivity = (TestActivity) target;
                int testInit = TestActivity.CLASS_INIT;
                // A null target fails here at once with NullPointerException.
                Objects.requireNonNull(testActivity);
                ViewGroup.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams = (RelativeLayout.LayoutParams) layoutParams2;
                layoutParams.setMargins(testActivity.getResources().getDimensionPixelSize(2131165416), testActivity.getResources().getDimensionPixelSize(2131165416), testActivity.getResources().getDimensionPixelSize(2131165416), testActivity.getResources().getDimensionPixelSize(2131165416));
                testActivity.contentLayout.setLayoutParams(layoutParams2);
                testActivity.contentLayout.requestLayout();
                testActivity.collapsedView.setVisibility(View.GONE);
                return;
            case 4:
                ((UpTeacherDetailsActivity) target).dialog.dismiss();
                return;
            // Derives a file extension from the picked image's display name, then hands the image
            // stream and that extension to the view model for upload. Both imageUri and
            // imageStream must be non-null before this click.
            case 5:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                int uploadInit = UploadImageActivity.CLASS_INIT;
                KotlinIntrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                Uri uri = uploadImageActivity.imageUri;
                KotlinIntrinsics.checkNotNull(uri);
                // Only the display-name and size columns are requested. A null cursor leaves
                // mediaModel null, so the extension falls back to ".png".
                String[] projection = {"_display_name", "_size"};
                MediaModel mediaModel = null;
                Cursor query = uploadImageActivity.getContentResolver().query(uri, projection, null, null, null, null);
                if (query != null) {
                    try {
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_size");
                        // Each row overwrites mediaModel, so with several rows the last one wins,
                        // and with no rows it stays null.
                        while (query.moveToNext()) {
                            String displayName = query.getString(columnIndexOrThrow);
                            int size = query.getInt(columnIndexOrThrow2);
                            Logger.debug(displayName + " - " + size);
                            KotlinIntrinsics.checkNotNullExpressionValue(displayName, "name");
                            mediaModel = new MediaModel(displayName, size);
                        }
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            CloseableKt.closeFinally(query, throwable);
                        }
                    }
                    CloseableKt.closeFinally(query, null);
                }
                InstantDoubtsViewModel instantDoubtsViewModel = uploadImageActivity.viewModel;
                // A missing view model ends the click with an exception, so no upload starts.
                if (instantDoubtsViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                InputStream inputStream = uploadImageActivity.imageStream;
                KotlinIntrinsics.checkNotNull(inputStream);
                String extension = ".png";
                if (null != mediaModel) {
                    String name = mediaModel.getName();
                    // lastIndexOf keeps only the final suffix: "a.b.jpg" gives ".jpg". With no dot
                    // the extension stays ".png".
                    int dotIndex = name.lastIndexOf('.');
                    if (-1 != dotIndex) {
                        String substring = name.substring(dotIndex);
                        extension = substring;
                    }
                }
                KotlinIntrinsics.checkNotNullExpressionValue(extension, "if (null == model) \".png\u2026.getExtension(model.name)");
                instantDoubtsViewModel.uploadImage(uploadImageActivity, inputStream, extension);
                return;
            // downloadOption is set to "2" before any check, so it is kept even when the branch
            // ends with only a toast or a permission request. On API 33 and above the picker opens
            // without a storage-permission check; below that, it opens only once
            // READ_EXTERNAL_STORAGE is granted (0 is PERMISSION_GRANTED).
            case 6:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                videoDownloadActivity.downloadOption = "2";
                if (Build.VERSION.SDK_INT >= 33) {
                    videoDownloadActivity.launchPicker(videoDownloadActivity.pickerLauncher);
                    return;
                } else if (ColorCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    videoDownloadActivity.launchPicker(videoDownloadActivity.pickerLauncher);
                    return;
                } else if (PermissionRequester.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(2132018411), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PermissionRequester.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 7:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                int webViewInit = WebViewActivity.CLASS_INIT;
                webViewActivity.onBackPressed();
                return;
            case 8:
                // Opens a review fragment for the question at this holder's current adapter
                // position, under the tag "FullSolutionFragment".
                QuizQuestionAdapter.QuestionViewHolder questionViewHolder = (QuizQuestionAdapter.QuestionViewHolder) target;
                FragmentNavigator.openFragment(questionViewHolder.adapter.context, questionViewHolder.adapter.count, new QuizReviewFragment((QuizQuestionsModel) questionViewHolder.adapter.questions.get(questionViewHolder.getAdapterPosition())), "FullSolutionFragment");
                return;
            case 9:
                CaAdapter2.CaViewHolder viewHolder = (CaAdapter2.CaViewHolder) target;
                // Sharing needs WRITE_EXTERNAL_STORAGE. Without it, this click only requests the
                // permission with code 9 from the adapter's activity and shares nothing.
                if (ColorCompat.checkSelfPermission(viewHolder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // The caption depends on the adapter's frequency, compared ignoring case:
                    // "Daily" or "DAILY" picks the formatted string, and any other value picks the
                    // plain one. With caption C, title T, link L and closing string E, the shared
                    // text is C "T" followed by a line break, then L, a line break and E.
                    String caption = viewHolder.adapter.frequency.equalsIgnoreCase("Daily") ? viewHolder.adapter.context.getResources().getString(2132017423, "Example Tutors") : viewHolder.adapter.context.getResources().getString(2132017938);
                    String shareText = caption + " \"" + viewHolder.adapter.items.get(viewHolder.getAdapterPosition()).getTitle() + "\" \n" + viewHolder.adapter.items.get(viewHolder.getAdapterPosition()).getPdfLink() + "\n" + viewHolder.adapter.context.getResources().getString(2132017467);
                    Logger.debug("Link - %s", viewHolder.adapter.items.get(viewHolder.getAdapterPosition()).getPdfLink());
                    Logger.debug("text - %s", shareText);
                    AppUtils.shareImage(viewHolder.adapter.context, shareText);
                    return;
                }
                PermissionRequester.requestPermissions(viewHolder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 10:
                ((LiveVideoAdapter3) target).dialog.dismiss();
                return;
            case 11:
                CaAdapter.CaViewHolder caViewHolder = (CaAdapter.CaViewHolder) target;
                // Same flow as case 9, but the caption is chosen by the adapter's type field
                // instead of its frequency.
                if (ColorCompat.checkSelfPermission(caViewHolder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String caCaption = caViewHolder.adapter.type.equalsIgnoreCase("Daily") ? caViewHolder.adapter.context.getResources().getString(2132017423, "Example Tutors") : caViewHolder.adapter.context.getResources().getString(2132017938);
                    String caShareText = caCaption + " \"" + caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getTitle() + "\" \n" + caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getPdfLink() + "\n" + caViewHolder.adapter.context.getResources().getString(2132017467);
                    Logger.debug("Link - %s", caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getPdfLink());
                    Logger.debug("text - %s", caShareText);
                    AppUtils.shareImage(caViewHolder.adapter.context, caShareText);
                    return;
                }
                PermissionRequester.requestPermissions(caViewHolder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 12:
                // Passes the item at this holder's position to the adapter's host; with no host
                // set, the click does nothing.
                PagedExamAdapter.ItemViewHolder itemViewHolder = (PagedExamAdapter.ItemViewHolder) target;
                PagedExamAdapter pagedExamAdapter = itemViewHolder.adapter;
                ExamSpecialClickListener examSpecialClickListener = pagedExamAdapter.host;
                if (examSpecialClickListener != null) {
                    examSpecialClickListener.onVideoClicked((ExamSpecialModel) pagedExamAdapter.items.get(itemViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 13:
                ((CourseListAdapter3.CourseViewHolder) target).standardBinding.actionButton.callOnClick();
                return;
            case 14:
                ((Button) ((NavigationLiveAdapter.NavigationLiveHolder) target).binding.button).performClick();
                return;
            case 15:
                ContentAdapter contentAdapter = (ContentAdapter) target;
                KotlinIntrinsics.checkNotNullParameter(contentAdapter, "this$0");
                contentAdapter.dialog.dismiss();
                return;
            case 16:
                MixedPanelBinding mixedPanelBinding = (MixedPanelBinding) target;
                KotlinIntrinsics.checkNotNullParameter(mixedPanelBinding, "$this_apply");
                // Like case 13, this uses callOnClick, so only the chip panel's listener runs.
                mixedPanelBinding.chipPanel.callOnClick();
                return;
            case 17:
                CardLayoutHolder cardLayoutHolder = (CardLayoutHolder) target;
                KotlinIntrinsics.checkNotNullParameter(cardLayoutHolder, "$this_apply");
                ((CardView) cardLayoutHolder.tag).performClick();
                return;
            case 18:
                CardItemHolder cardItemHolder = (CardItemHolder) target;
                KotlinIntrinsics.checkNotNullParameter(cardItemHolder, "$this_apply");
                cardItemHolder.card.performClick();
                return;
            case 19:
                RecordsAdapter.SectionViewHolder sectionViewHolder = (RecordsAdapter.SectionViewHolder) target;
                Toast.makeText(sectionViewHolder.adapter.activity, sectionViewHolder.adapter.activity.getResources().getString(2132018554), Toast.LENGTH_SHORT).show();
                return;
            case 20:
                RecordAdapter recordAdapter = (RecordAdapter) target;
                KotlinIntrinsics.checkNotNullParameter(recordAdapter, "this$0");
                // Cases 4, 10, 15, 20, 22 and 24 all just dismiss their target's dialog.
                recordAdapter.dialog.dismiss();
                return;
            case 21:
                ExamSpecialAdapter.ExamSpecialHolder examSpecialHolder = (ExamSpecialAdapter.ExamSpecialHolder) target;
                // Same as case 12: when no helper is set, the click is ignored.
                ExamSpecialClickListener examSpecialClickListener2 = examSpecialHolder.adapter.helper;
                if (examSpecialClickListener2 != null) {
                    examSpecialClickListener2.onVideoClicked(examSpecialHolder.adapter.items.get(examSpecialHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 22:
                ((LiveVideoAdapter) target).dialog.dismiss();
                return;
            case 23:
                // Toggles the details section. GONE becomes VISIBLE, while VISIBLE or INVISIBLE
                // becomes GONE, and the header's end drawable is swapped to match each state.
                ExpandableSectionAdapter.ExpandableHolder expandableHolder = (ExpandableSectionAdapter.ExpandableHolder) target;
                if (expandableHolder.detailsLayout.getVisibility() == View.GONE) {
                    expandableHolder.detailsLayout.setVisibility(View.VISIBLE);
                    expandableHolder.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231137, 0);
                    return;
                } else {
                    expandableHolder.detailsLayout.setVisibility(View.GONE);
                    expandableHolder.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231136, 0);
                    return;
                }
            case 24:
                ((LiveVideoAdapter2) target).dialog.dismiss();
                return;
            case 25:
                // Opens the chat-rooms screen with isFolder set to false. requireContext throws
                // IllegalStateException if the fragment is not attached.
                CourseTabsFragment courseTabsFragment = (CourseTabsFragment) target;
                int courseTabsInit = CourseTabsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(courseTabsFragment);
                Intent intent2 = new Intent(courseTabsFragment.requireContext(), FolderCourseChatRoomsActivity.class);
                intent2.putExtra("isFolder", false);
                courseTabsFragment.startActivity(intent2);
                return;
            case 26:
                // Hides the primary area, then shows the accent card. The binding is checked
                // before each use, and a null binding ends the click with an exception before
                // anything changes.
                PhotoUploadFragment photoUploadFragment = (PhotoUploadFragment) target;
                int photoUploadInit = PhotoUploadFragment.RESULT_NONE;
                KotlinIntrinsics.checkNotNullParameter(photoUploadFragment, "this$0");
                DialogItemBinding dialogItemBinding = photoUploadFragment.binding;
                if (dialogItemBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) dialogItemBinding.primaryText).setVisibility(View.GONE);
                DialogItemBinding dialogItemBinding2 = photoUploadFragment.binding;
                if (dialogItemBinding2 != null) {
                    ((LinearLayout) dialogItemBinding2.accentCard).setVisibility(View.VISIBLE);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 27:
                // Here the target is the view itself. Its NavController, found through the view
                // hierarchy, navigates to a fixed destination, and findNavController throws
                // IllegalStateException if none is found.
                View targetView = (View) target;
                int developerAccessInit = DeveloperAccessFragment.CLASS_INIT;
                KotlinIntrinsics.checkNotNullParameter(targetView, "$view");
                androidx.navigation.Navigation.findNavController(targetView).navigate(2131361868);
                return;
            case 28:
                AudioFilePickerFragment audioFilePickerFragment = (AudioFilePickerFragment) target;
                int audioPickerInit = AudioFilePickerFragment.CLASS_INIT;
                KotlinIntrinsics.checkNotNullParameter(audioFilePickerFragment, "this$0");
                Logger.debug("showImageDialog");
                // Builds a cancelable dialog, sets its window background and layout, and wires
                // four of its views to listeners that each receive this dialog. The dialog is
                // shown only after all listeners are attached.
                final Dialog dialog = new Dialog(audioFilePickerFragment.requireContext());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                KotlinIntrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(17170445);
                dialog.setContentView(2131558937);
                ((Button) dialog.findViewById(2131362037)).setOnClickListener(new ClickDispatcher(dialog, audioFilePickerFragment, 18));
                ((Button) dialog.findViewById(2131362623)).setOnClickListener(new ClickActionListener(dialog, audioFilePickerFragment, 9));
                ((Button) dialog.findViewById(2131362096)).setOnClickListener(new ActionClickListener2(dialog, audioFilePickerFragment, 21));
                ((ImageView) dialog.findViewById(2131362112)).setOnClickListener(new ClickDispatcher2(dialog, 15));
                dialog.show();
                return;
            // Any kind outside 0 to 28 lands here, so the target must then be a
            // CourseDetailsFragment. The bottom sheet is dismissed before the payment call, which
            // gets three zero arguments.
            default:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) target;
                courseDetailsFragment.bottomSheet.dismiss();
                courseDetailsFragment.courseViewModel6.callPaymentApi(courseDetailsFragment.self, courseDetailsFragment.driveCourse, 0, 0, 0);
                return;
        }
    }
}
