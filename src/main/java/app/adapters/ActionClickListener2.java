/*
 * Routes a view click to one of many small actions, picked by the integer given at construction,
 * letting one listener class serve many adapters, view holders and fragments. Each action casts
 * the stored target and payload objects to the types it expects. It then opens a screen, calls
 * back into the owner, or changes owner state and starts a purchase or picker flow. Several
 * actions build the same PDF viewer intent with title, url and save_flag extras. Nothing is
 * checked at construction, so a wrong pairing of type code and objects only fails, with a
 * ClassCastException, when the click happens.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import app.form.AppUtils;
import app.logging.Logger;
import app.ui.AppConstants;
import app.ui.AudioFilePickerFragment;
import app.ui.CourseDetailFragment3;
import app.ui.PaymentFragment;
import app.ui.QuizFragment;
import app.ui.RecordedCourseFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.VideoCourseDetailFragment;
import app.ui.binding.ContentLayoutHolder;
import app.ui.binding.ListItemBinding3;
import com.appx.core.activity.ApprovedTestimonialsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyPassActivity;
import com.appx.core.activity.StudyPassPurchasedCoursesActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.json.JsonConverter;
import app.runtime.KotlinIntrinsics;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {

   // selects which of the click actions below runs
   public final int actionType;


   /**
    * Object the action works on. For most codes it is the adapter, holder or fragment, but for
    * codes 11, 12, 21, 22 and any code outside 0–24 it holds the data item or dialog instead, and
    * the owner sits in payload.
    */
   public final Object target;
   /**
    * Second object, usually the tapped data item or the dialog to close; its runtime type must
    * match what the chosen case casts it to.
    */
   public final Object payload;

   /**
    * Arguments arrive as target, payload, type, unlike the field order. Codes 0 to 24 select a
    * matching case, and any other value, such as 25 or -1, falls through to the default
    * book-selection action.
    */
   public ActionClickListener2(Object target, Object payload, int type) {
      this.actionType = type;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      int type = actionType;
      switch (type) {
         case 0: {
            NavigationLiveClassAdapter adapter = (NavigationLiveClassAdapter) target;
            NavigationLiveClassDataModel data = (NavigationLiveClassDataModel) payload;
            Objects.requireNonNull(adapter);
            Logger.debug(data.toString());
            // The extras go into the adapter's one shared player intent, so each click overwrites
            // the videoId and title left by the previous click before that same intent is started
            // again.
            adapter.playerIntent.putExtra("videoId", data.getVideoId());
            adapter.playerIntent.putExtra("title", data.getTitle());
            adapter.activity.startActivity(adapter.playerIntent);
            break;
         } case 1: {
            DownloadAdapter adapter1 = (DownloadAdapter) target;
            DownloadAdapter.DownloadItem item1 = (DownloadAdapter.DownloadItem) payload;
            // Only the download's id is handed to the tracker; the retry itself happens there.
            adapter1.tracker.onRetryDownload(item1.download.getId());
            break;
         } case 2: {
            DownloadAdapter2 adapter2 = (DownloadAdapter2) target;
            DownloadAdapter2.DownloadItem item2 = (DownloadAdapter2.DownloadItem) payload;
            // Same retry as the previous action, but through the second download adapter's action
            // handler.
            adapter2.downloadActions.onRetryDownload(item2.download.getId());
            break;
         } case 3: {
            CourseListAdapter2 handler3 = (CourseListAdapter2) target;
            CourseModel course3 = (CourseModel) payload;
            KotlinIntrinsics.checkNotNullParameter(handler3, "this$0");
            KotlinIntrinsics.checkNotNullParameter(course3, "$course");
            handler3.listener.onCourseSelected(course3);
            break;
         } case 4: {
            OfflineCenterCourseAdapter adapter4 = (OfflineCenterCourseAdapter) target;
            OfflineCenterCourseModel model4 = (OfflineCenterCourseModel) payload;
            adapter4.listener.onCourseClicked(model4);
            // The owner's listener is told first on every path. A paid course (isPaid 1) opens
            // only if its id is in the purchased set; otherwise the purchase sheet is shown with
            // the course and test series ids.
            if (model4.getIsPaid() == 1) {
               if (adapter4.purchasedIds.contains(model4.getId())) {
                  adapter4.activity.openCourse(Integer.parseInt(model4.getId()), model4.getCourseName(), model4, adapter4.activity, 0);
               } else {
                  adapter4.activity.showCoursePurchase(model4.getId(), model4.getTestSeriesId());
               }
            } else {
               // Free course: the null check short-circuits before parseInt, so a missing bookId
               // falls through to openCourse, as do a bookId of "0" or a null book. A bookId of
               // "12" with a book present opens the book course. A non-numeric id or bookId throws
               // NumberFormatException.
               if (model4.getBookId() != null && Integer.parseInt(model4.getBookId()) > 0 && model4.getBook() != null) {
                  adapter4.activity.openBookCourse(model4);
               } else {
                  adapter4.activity.openCourse(Integer.parseInt(model4.getId()), model4.getCourseName(), model4, adapter4.activity, 0);
               }
            }
            break;
         } case 5: {
            CourseAdapter7 host5 = (CourseAdapter7) target;
            MyCourseStudyModel model5 = (MyCourseStudyModel) payload;
            CourseAdapter7.CourseClickListener callback5 = host5.listener;
            String str5 = model5.getSubjectid();
            // The course listener must actually be a RecordedCourseFragment. The subject id is
            // stored on it before topics for that course and subject are requested, with the
            // fragment as callback.
            RecordedCourseFragment fragment5 = (RecordedCourseFragment) callback5;
            fragment5.subjectId = str5;
            fragment5.viewModel.getAllTopics(fragment5.courseId, str5, fragment5);
            break;
         } case 6: {
            StudyAdapter3.StudyItemViewHolder holder6 = (StudyAdapter3.StudyItemViewHolder) target;
            StudyModel model6 = (StudyModel) payload;
            // blocks repeated taps for a short time
            holder6.binding.labelView.setEnabled(false);
            // The posted runnable is queued to run 2500 ms later on this thread's looper; the
            // viewer below is started at once without waiting for it.
            new Handler().postDelayed(new androidx.lifecycle.a_2(holder6, 13), 2500);
            Intent intent6 = new Intent(holder6.adapter.context, PdfViewerActivity.class);
            intent6.putExtra("title", model6.getTitle());
            intent6.putExtra("url", model6.getPdfLink());
            intent6.putExtra("save_flag", model6.getSaveFlag());
            holder6.adapter.context.startActivity(intent6);
            break;
         } case 7: {
            // The adapter's callback must be a StreamingActivity, and the tapped string itself is
            // passed as the stream to select.
            TextListAdapter adapter7 = (TextListAdapter) target;
            String str7 = (String) payload;
            KotlinIntrinsics.checkNotNullParameter(adapter7, "this$0");
            KotlinIntrinsics.checkNotNullParameter(str7, "$item");
            ((StreamingActivity) adapter7.callback).selectStream(str7);
            break;
         } case 8: {
            // The adapter's listener must be a QuickLinksActivity, which receives the tapped link
            // model.
            QuickLinkAdapter adapter8 = (QuickLinkAdapter) target;
            QuickLinkDataModel data8 = (QuickLinkDataModel) payload;
            ((QuickLinksActivity) adapter8.listener).openQuickLink(data8);
            break;
         } case 9: {
            ((QuizTestSeriesAdapter) target).handleClick((QuizTestSeriesDataModel) payload);
            break;
         } case 10: {
            LiveVideoAdapter.LiveVideoViewHolder holder10 = (LiveVideoAdapter.LiveVideoViewHolder) target;
            LiveVideoModel model10 = (LiveVideoModel) payload;
            int i10 = LiveVideoAdapter.LiveVideoViewHolder.initFlag;
            Objects.requireNonNull(holder10);
            // Same PDF viewer launch as the study item action, using the live video's pdf link,
            // title and save flag.
            Intent intent10 = new Intent(holder10.adapter.context, PdfViewerActivity.class);
            intent10.putExtra("url", model10.getPdfLink());
            intent10.putExtra("title", model10.getTitle());
            intent10.putExtra("save_flag", model10.getSaveFlag());
            holder10.adapter.context.startActivity(intent10);
            break;
         } case 11: {
            StudyModel model11 = (StudyModel) target;
            PdfNotesAdapter adapter11 = (PdfNotesAdapter) payload;
            KotlinIntrinsics.checkNotNullParameter(model11, "$uploadCurrent");
            KotlinIntrinsics.checkNotNullParameter(adapter11, "this$0");
            String str11 = model11.getFreeStatus();
            KotlinIntrinsics.checkNotNullExpressionValue(str11, "uploadCurrent.freeStatus");
            // Only items whose freeStatus parses to something other than 1 reach a purchase flow.
            // A free item (1) does nothing on this click, and a non-numeric status throws
            // NumberFormatException.
            if (Integer.parseInt(str11) != 1) {
               Context cxt11 = adapter11.context;
               // a usable installment amount is shown as an EMI price
               if (cxt11 instanceof PDFDynamicCategoryActivity) {
                  PDFDynamicCategoryActivity act11 = (PDFDynamicCategoryActivity) cxt11;
                  String idText11 = model11.getId();
                  KotlinIntrinsics.checkNotNullExpressionValue(idText11, "uploadCurrent.id");
                  int id11 = Integer.parseInt(idText11);
                  PurchaseType purchaseType11 = PurchaseType.DynamicNotes;
                  int key11 = purchaseType11.getKey();
                  String title11 = model11.getTitle();
                  String installment11 = model11.getInstallmentAmount();
                  // Example: an installment of "499" shows "EMI - 499". An installment that is
                  // null, empty, "0" or "-1" shows the plain price instead.
                  act11.showNotesPurchase(id11, key11, title11, (!AppUtils.isNullOrEmpty(installment11) && !KotlinIntrinsics.areEqual(installment11, "-1") && !KotlinIntrinsics.areEqual(installment11, "0") ? 1 : 0) != 0 ? "EMI - " + model11.getInstallmentAmount() : model11.getPrice());
               } else {
                  // The second notes activity gets the same id, DynamicNotes key, title and price
                  // text through openNotesPurchase. A context that is neither activity leaves the
                  // click with no effect.
                  if (cxt11 instanceof PDFNotesDynamicActivity) {
                     PDFNotesDynamicActivity act111 = (PDFNotesDynamicActivity) cxt11;
                     String idText111 = model11.getId();
                     KotlinIntrinsics.checkNotNullExpressionValue(idText111, "uploadCurrent.id");
                     int id111 = Integer.parseInt(idText111);
                     PurchaseType purchaseType111 = PurchaseType.DynamicNotes;
                     int key111 = purchaseType111.getKey();
                     String title111 = model11.getTitle();
                     String installment111 = model11.getInstallmentAmount();
                     act111.openNotesPurchase(id111, key111, title111, (!AppUtils.isNullOrEmpty(installment111) && !KotlinIntrinsics.areEqual(installment111, "-1") && !KotlinIntrinsics.areEqual(installment111, "0") ? 1 : 0) != 0 ? "EMI - " + model11.getInstallmentAmount() : model11.getPrice());
                  }
               }
            }
            break;
         } case 12: {
            StudyPassDataModel item12 = (StudyPassDataModel) target;
            InstructorAdapter adapter12 = (InstructorAdapter) payload;
            int i12 = InstructorAdapter.InstructorViewHolder.ITEM_VIEW_TYPE;
            KotlinIntrinsics.checkNotNullParameter(item12, "$item");
            KotlinIntrinsics.checkNotNullParameter(adapter12, "this$0");
            // A null or empty api url stops here with a toast.
            if (!AppUtils.isNullOrEmpty(item12.getApiUrl())) {
               MainActivity activity12 = adapter12.activity;
               boolean compactMode12 = adapter12.compactMode;
               Objects.requireNonNull(activity12);
               // The url is normalised in place, e.g. "base/api" becomes "base/api/", so the JSON
               // written next carries the trailing slash and a later click adds no second one.
               if (!item12.getApiUrl().endsWith("/")) {
                  item12.setApiUrl(item12.getApiUrl() + "/");
               }
               // the chosen study pass is stored as JSON for the next screen
               activity12.sharedPreferences.edit().putString("SELECTED_STUDYPASS", new JsonConverter().toJson(item12)).apply();
               // compactMode picks the purchased-courses screen over the full study pass screen.
               // Either way the preference is written first with apply, which updates the
               // in-memory preferences at once and writes to disk in the background.
               if (compactMode12) {
                  activity12.startActivity(new Intent(activity12, StudyPassPurchasedCoursesActivity.class));
               } else {
                  activity12.startActivity(new Intent(activity12, StudyPassActivity.class));
               }
            } else {
               // Nothing is stored and no screen opens.
               Toast.makeText(adapter12.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
            }
            break;
         } case 13: {
            TestPdfAdapter adapter13 = (TestPdfAdapter) target;
            TestPdfModel model13 = (TestPdfModel) payload;
            Objects.requireNonNull(adapter13);
            // A PDF is blocked only when it is not free (freeFlag "0") and the course key is null
            // or "0"; the break then leaves the switch before any intent is built. Any other
            // freeFlag, or a course key other than "0", opens the viewer.
            if ("0".equals(model13.getFreeFlag())) {
               String courseKey13 = adapter13.courseKey;
               if (courseKey13 == null || "0".equals(courseKey13)) {
                  Toast.makeText(adapter13.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                  break;
               }
            }
            Intent intent13 = new Intent(adapter13.context, PdfViewerActivity.class);
            intent13.putExtra("title", model13.getTitle());
            intent13.putExtra("save_flag", model13.getSaveFlag());
            intent13.putExtra("url", model13.getPdfUrl());
            adapter13.context.startActivity(intent13);
            break;
         } case 14: {
            TestSeriesAdapter adapter14 = (TestSeriesAdapter) target;
            TestSeriesModel model14 = (TestSeriesModel) payload;
            Objects.requireNonNull(adapter14);
            // The static check's boolean result decides between two paths. One builds a link model
            // from the id, title, "test-series" type and logo and passes it to generateLink; the
            // other passes only the title to openLink.
            if (com.paytm.pgsdk.e.l1()) {
               DynamicLinkModel d14 = new DynamicLinkModel(model14.getId(), model14.getTitle(), "test-series", model14.getLogo());
               adapter14.dynamicLinkListener.generateLink(d14);
            } else {
               adapter14.dynamicLinkListener.openLink(model14.getTitle());
            }
            break;
         } case 15: {
            ContentLayoutHolder holder15 = (ContentLayoutHolder) target;
            TestimonialsDataModel data15 = (TestimonialsDataModel) payload;
            KotlinIntrinsics.checkNotNullParameter(holder15, "$this_apply");
            KotlinIntrinsics.checkNotNullParameter(data15, "$testimonialData");
            // The card view's context starts the testimonial screen, with the whole model passed
            // as an extra.
            Intent i15 = new Intent(holder15.getCardView().getContext(), ApprovedTestimonialsActivity.class);
            i15.putExtra("testimonial", data15);
            holder15.getCardView().getContext().startActivity(i15);
            break;
         } case 16: {
            LiveVideoAdapter2.LiveVideoHolder holder16 = (LiveVideoAdapter2.LiveVideoHolder) target;
            LiveVideoModel video16 = (LiveVideoModel) payload;
            int i16 = LiveVideoAdapter2.LiveVideoHolder.viewType;
            Objects.requireNonNull(holder16);
            Intent intent16 = new Intent(holder16.adapter.activity, PdfViewerActivity.class);
            intent16.putExtra("url", video16.getPdfLink());
            intent16.putExtra("title", video16.getTitle());
            intent16.putExtra("save_flag", video16.getSaveFlag());
            holder16.adapter.activity.startActivity(intent16);
            break;
         } case 17: {
            ListItemBinding3 binding17 = (ListItemBinding3) target;
            VideoDoubtUserDataModel doubt17 = (VideoDoubtUserDataModel) payload;
            KotlinIntrinsics.checkNotNullParameter(binding17, "$this_apply");
            // extraLayout is cast to CardView only to reach a context; the doubt model is passed
            // whole to the player.
            Intent intent17 = new Intent(((CardView) binding17.extraLayout).getContext(), VideoDoubtPlayerActivity.class);
            intent17.putExtra("userDoubt", doubt17);
            ((CardView) binding17.extraLayout).getContext().startActivity(intent17);
            break;
         } case 18: {
            FreeClassAdapter2 adapter18 = (FreeClassAdapter2) target;
            FreeClassModel model18 = (FreeClassModel) payload;
            Objects.requireNonNull(adapter18);
            // The player gets the file link as url and is_notification set to false on every
            // launch from this action.
            Intent intent18 = new Intent(adapter18.context, YoutubePlayer2Activity.class);
            intent18.putExtra("url", model18.getFile_link());
            intent18.putExtra("title", model18.getTitle());
            intent18.putExtra("is_notification", false);
            adapter18.context.startActivity(intent18);
            break;
         } case 19: {
            // The fragment is held through its PaymentFragment type. The purchase notification is
            // saved before buyCourse starts with the course id.
            PaymentFragment fragment19 = (CourseDetailFragment3) target;
            CourseModel item19 = (CourseModel) payload;
            int i19 = CourseDetailFragment3.NO_OPTION;
            AppUtils.saveAndNotifyPurchase(fragment19.context, new PurchaseNotificationModel(item19.getCourseName(), item19.getId(), item19.getCourseThumbnail(), item19.getTest_series_id(), PurchaseType.Course));
            fragment19.buyCourse(item19.getId());
            break;
         } case 20: {
            CourseDetailFragment3 fragment20 = (CourseDetailFragment3) target;
            BottomSheetDialog dialog20 = (BottomSheetDialog) payload;
            int i20 = CourseDetailFragment3.NO_OPTION;
            Objects.requireNonNull(fragment20);
            // The sheet is closed and studyMaterialSelected is set to 0 before handlePurchase
            // runs. The default action below sets its own mode field to 1 instead.
            dialog20.dismiss();
            fragment20.studyMaterialSelected = 0;
            fragment20.handlePurchase();
            break;
         } case 21: {
            Dialog dialog21 = (Dialog) target;
            AudioFilePickerFragment fragment21 = (AudioFilePickerFragment) payload;
            int i21 = AudioFilePickerFragment.initFlag;
            KotlinIntrinsics.checkNotNullParameter(dialog21, "$dialog");
            KotlinIntrinsics.checkNotNullParameter(fragment21, "this$0");
            // The dialog closes first on both paths. Without storage permission, this click only
            // asks for it and the audio picker is not opened.
            dialog21.dismiss();
            if (!AppUtils.hasStoragePermission(fragment21.requireActivity())) {
               ActivityResultLauncher<String> permissionLauncher21 = fragment21.storagePermission;
               if (permissionLauncher21 != null) {
                  AppUtils.requestStoragePermission(permissionLauncher21);
               } else {
                  // A launcher that was never set is reported by the intrinsic call. The throw
                  // null after it raises a NullPointerException if that call returns, so this
                  // branch never falls through.
                  KotlinIntrinsics.throwUninitializedPropertyAccessException("storagePermission");
                  throw null;
               }
            } else {
               // With permission, an ACTION_PICK for any audio type is wrapped in a chooser titled
               // from a string resource and sent through the audio launcher to its registered
               // result callback.
               Intent intent21 = new Intent();
               intent21.setType("audio/*");
               intent21.setAction("android.intent.action.PICK");
               ActivityResultLauncher<Intent> audioLauncher21 = fragment21.audioLauncher;
               if (audioLauncher21 != null) {
                  audioLauncher21.launch(Intent.createChooser(intent21, AppUtils.getString(2132018340)));
               } else {
                  KotlinIntrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                  throw null;
               }
            }
            break;
         } case 22: {
            Dialog dialog22 = (Dialog) target;
            AppConstants constants22 = (AppConstants) payload;
            int i22 = AppConstants.initFlag;
            KotlinIntrinsics.checkNotNullParameter(dialog22, "$dialog");
            KotlinIntrinsics.checkNotNullParameter(constants22, "this$0");
            dialog22.dismiss();
            if (!AppUtils.hasStoragePermission(constants22.requireActivity())) {
               ActivityResultLauncher<String> permissionLauncher22 = constants22.storagePermission;
               if (permissionLauncher22 != null) {
                  AppUtils.requestStoragePermission(permissionLauncher22);
               } else {
                  KotlinIntrinsics.throwUninitializedPropertyAccessException("storagePermission");
                  throw null;
               }
            } else {
               Intent intent22 = new Intent();
               intent22.setType("image/*");
               intent22.setAction("android.intent.action.PICK");
               ActivityResultLauncher<Intent> galleryLauncher22 = constants22.galleryLauncher;
               if (galleryLauncher22 != null) {
                  galleryLauncher22.launch(Intent.createChooser(intent22, AppUtils.getString(2132018348)));
               } else {
                  KotlinIntrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                  throw null;
               }
            }
            break;
         } case 23: {
            QuizFragment fragment23 = (QuizFragment) target;
            Dialog dialog23 = (Dialog) payload;
            int i23 = QuizFragment.initFlag;
            Objects.requireNonNull(fragment23);
            // The dialog closes before the quiz is submitted for the fragment's current quiz id,
            // with the fragment as callback.
            dialog23.dismiss();
            fragment23.liveViewModel.submitQuiz(fragment23.quizId, fragment23);
            break;
         } case 24: {
            TestSubjectiveResultFragment fragment24 = (TestSubjectiveResultFragment) target;
            TestSubjectiveResultModel model24 = (TestSubjectiveResultModel) payload;
            int i24 = TestSubjectiveResultFragment.initFlag;
            Objects.requireNonNull(fragment24);
            // The title comes from the view model's selected test, not from the result model, and
            // save_flag is fixed at "1".
            Intent intent24 = new Intent(fragment24.activity, PdfViewerActivity.class);
            intent24.putExtra("url", model24.getResultPdfLink());
            intent24.putExtra("title", fragment24.viewModel.getSelectedTestSubjective().getTitle());
            intent24.putExtra("save_flag", "1");
            fragment24.activity.startActivity(intent24);
            break;
         } default: {
            // Reached by every code outside 0–24. Target and payload are swapped relative to the
            // code 20 action: dialog first, fragment second.
            BottomSheetDialog dialog2 = (BottomSheetDialog) target;
            VideoCourseDetailFragment fragment2 = (VideoCourseDetailFragment) payload;
            int i2 = VideoCourseDetailFragment.defaultFlag;
            KotlinIntrinsics.checkNotNullParameter(dialog2, "$bookSelectionDialog");
            KotlinIntrinsics.checkNotNullParameter(fragment2, "this$0");
            dialog2.dismiss();
            // The mode is set to 1 before the payment sheet opens, whereas code 20 sets its
            // selection field to 0.
            fragment2.studyMaterialMode = 1;
            fragment2.openPaymentSheet();
         }
      }
   }
}
