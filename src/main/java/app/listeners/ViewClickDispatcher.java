/*
 * Routes clicks from many screens and list rows through one listener class. The index fixed at
 * construction selects a branch, and that branch casts target and argument to the types it
 * expects, so a mismatched pairing fails with ClassCastException on the first click. Branches
 * cover callback-number forms, upsell dialogs that save add-on selections before a purchase,
 * fragment navigation, activity launches with extras, and forwarding a row's model to an adapter's
 * listener. Any index outside 0 to 28 reaches the default purchase-installment branch.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;

import java.util.Objects;

import app.adapters.CourseAdapter;
import app.adapters.CourseAdapter2;
import app.adapters.CourseAdapter4;
import app.adapters.CourseAdapter6;
import app.adapters.CourseCategoryAdapter3;
import app.adapters.CourseListAdapter;
import app.adapters.CourseListAdapter2;
import app.adapters.ContentAdapter;
import app.adapters.DoubtListAdapter;
import app.adapters.FeaturedDiscountAdapter;
import app.adapters.GoogleDriveCourseAdapter;
import app.adapters.JobNotificationAdapter;
import app.adapters.LiveVideoAdapter3;
import app.adapters.MainLiveClassAdapter;
import app.adapters.MatchedQuestionAdapter;
import app.adapters.NewUICourseAdapter;
import app.adapters.PdfNotesDynamicAdapter;
import app.adapters.PricingPlanAdapter;
import app.adapters.PurchaseAdapter;
import app.adapters.YoutubeClassAdapter;
import app.form.AppUtils;
import app.logging.Logger;
import app.ui.CourseCategoriesFragment;
import app.ui.CourseCategoryFragment;
import app.ui.binding.CompactCourseItemBinding;
import app.ui.binding.PaymentSheetHolder;
import app.compat.ColorCompat;
import android.app.Dialog;
import app.json.JsonParser;
import app.compat.PermissionRequester;
import app.runtime.KotlinIntrinsics;

/** Shared click listener; {@code index} selects the handler, {@code target} and {@code argument} are its captured values. */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Target and argument are untyped so that one class can serve every branch, and their meaning
     * depends on the index. In branch 12 the order is swapped: the data model is in target and the
     * adapter is in argument.
     */
    public final int index; public final Object target; public final Object argument;

    /**
     * The id becomes the index, so callers must pair it with a target and argument of the types
     * that branch casts to.
     */
    public ViewClickDispatcher(Object target, Object argument, int id) {
        this.index=id;
        this.target=target;
        this.argument=argument;
    }

    /**
     * The clicked view itself is never used; all inputs come from the captured fields.
     */
    @Override
    public void onClick(View view) {
        switch (index){
            case 0:
                // Branches 0 and 6 validate a callback phone field the same way. Empty text shows
                // a prompt. A check result of exactly 10 shows success and closes the callback
                // dialog. Any other result shows an error and leaves the dialog open for another
                // try.
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                EditText editText = (EditText) this.argument;
                Objects.requireNonNull(exampurStyleCourseActivity);
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(2132017538), Toast.LENGTH_LONG).show();
                    return;
                } else if (androidx.appcompat.widget.a_2.b(editText) == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(2132018289), Toast.LENGTH_LONG).show();
                    exampurStyleCourseActivity.callbackDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(2132017518), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                // Branches 1 to 3 follow one sequence for three activities: close the upsell
                // dialog if it is showing, save the selected add-ons as JSON, then start the
                // purchase. Branch 4 does the same on MainActivity without the guards.
                FolderCourseDetailActivity folderCourseDetailActivity1 = (FolderCourseDetailActivity) this.target;
                CourseModel courseModel1 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(folderCourseDetailActivity1, "this$0");
                KotlinIntrinsics.checkNotNullParameter(courseModel1, "$courseModel");
                Dialog dialog = folderCourseDetailActivity1.upSellDialog;
                // An upsell dialog that was never assigned fails the click through the
                // uninitialized-property error. The throw null guarantees the branch stops even if
                // that call returns.
                if (dialog == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    // The field is read again before dismissing and checked a second time,
                    // mirroring the first guard.
                    Dialog alertDialog2 = folderCourseDetailActivity1.upSellDialog;
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                // The selection is written under COURSE_UPSELL_ITEMS before buyCourse runs.
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so any read of these preferences during the purchase call already
                // sees the new value.
                SharedPreferences.Editor editor = folderCourseDetailActivity1.sharedPreferences.edit();
                JsonParser jsonParser = new JsonParser();
                ArrayMap upSellSelectedItems = folderCourseDetailActivity1.upSellSelectedItems;
                // A null selection map aborts before the editor applies anything, leaving any
                // previously stored value unchanged.
                if (upSellSelectedItems == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                editor.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(upSellSelectedItems)).apply();
                folderCourseDetailActivity1.buyCourse(courseModel1);
                return;
            case 2:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                CourseModel courseModel = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Dialog dialog2 = folderLevelCoursesActivity.upSellDialog;
                if (dialog2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (dialog2.isShowing()) {
                    Dialog alertDialog22 = folderLevelCoursesActivity.upSellDialog;
                    if (alertDialog22 != null) {
                        alertDialog22.dismiss();
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor editor2 = folderLevelCoursesActivity.sharedPreferences.edit();
                JsonParser jsonParser2 = new JsonParser();
                ArrayMap upSellSelectedItems2 = folderLevelCoursesActivity.upSellSelectedItems;
                if (upSellSelectedItems2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                editor2.putString("COURSE_UPSELL_ITEMS", jsonParser2.toJson(upSellSelectedItems2)).apply();
                // Branch 1 calls buyCourse after saving, but this branch and branch 3 call
                // purchaseCourse instead.
                folderLevelCoursesActivity.purchaseCourse(courseModel);
                return;
            case 3:
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                Dialog dialog3 = linkedCourseActivity.upSellDialog;
                if (dialog3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (dialog3.isShowing()) {
                    Dialog alertDialog23 = linkedCourseActivity.upSellDialog;
                    if (alertDialog23 != null) {
                        alertDialog23.dismiss();
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor editor3 = linkedCourseActivity.sharedPreferences.edit();
                JsonParser jsonParser3 = new JsonParser();
                ArrayMap upSellSelectedItems3 = linkedCourseActivity.upSellSelectedItems;
                if (upSellSelectedItems3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                editor3.putString("COURSE_UPSELL_ITEMS", jsonParser3.toJson(upSellSelectedItems3)).apply();
                linkedCourseActivity.purchaseCourse(courseModel2);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                CourseModel courseModel3 = (CourseModel) this.argument;
                // Here the dialog and selection map are used directly, so a null value throws
                // NullPointerException instead of the uninitialized-property error used by
                // branches 1 to 3.
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(mainActivity.upSellSelectedItems)).apply();
                // The price passed is the course plus selected add-ons, as summed by
                // sumPriceWithAddOns. The course id must parse as an int, so a non-numeric id
                // throws NumberFormatException before payment starts.
                mainActivity.startPayment(Integer.parseInt(courseModel3.getId()), PurchaseType.Course.getKey(), courseModel3.getCourseName(), AppUtils.sumPriceWithAddOns(courseModel3, mainActivity.upSellSelectedItems), mainActivity, 0, 0, new PaymentDetailsModel(courseModel3.getPriceKicker(), courseModel3.getPriceWithoutGst(), courseModel3.getCourseThumbnail()));
                return;
            case 5:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.argument;
                Objects.requireNonNull(sliderCourseActivity);
                // The bottom sheet is closed first. paymentOption is then set to 1 on the
                // activity, and startPayment receives that field's value.
                bottomSheetDialog.dismiss();
                sliderCourseActivity.paymentOption = 1;
                // The course comes from the activity's own courseModel, not from argument, which
                // holds only the bottom sheet; its id must parse as an int.
                sliderCourseActivity.startPayment(Integer.parseInt(sliderCourseActivity.courseModel.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.paymentOption, 0, new PaymentDetailsModel(sliderCourseActivity.courseModel.getPriceKicker(), sliderCourseActivity.courseModel.getPriceWithoutGst(), sliderCourseActivity.courseModel.getCourseThumbnail()));
                return;
            case 6:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.target;
                EditText editText2 = (EditText) this.argument;
                Objects.requireNonNull(upTeacherDetailsActivity);
                if (editText2.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    return;
                } else if (androidx.appcompat.widget.a_2.b(editText2) == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.callbackDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    return;
                }
            case 7:
                CourseCategoryAdapter3 courseCategoryAdapter3 = (CourseCategoryAdapter3) this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.argument;
                // The adapter's click listener is assumed to be a CourseCategoriesFragment, so any
                // other implementation throws ClassCastException at the cast.
                CourseCategoryAdapter3.CategoryClickListener categoryClickListener = courseCategoryAdapter3.clickListener;
                String examCategory = courseCategoryItem.getExamCategory();
                Fragment fragment = (CourseCategoriesFragment) categoryClickListener;
                Objects.requireNonNull(fragment);
                // The exam category read from the clicked item is passed to the new fragment's
                // constructor.
                CourseCategoryFragment courseCategoryFragment = new CourseCategoryFragment(examCategory);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // Adding the transaction to the back stack under COURSE_CATEGORY2 lets back
                // navigation return to the previous fragment. The same tag also names the
                // replacing fragment in the container.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(2131362801, courseCategoryFragment, "COURSE_CATEGORY2");
                // commitAllowingStateLoss lets the commit go through even after the host's state
                // has been saved. The cost is that the transaction can be lost if that saved state
                // is later restored.
                transaction.commitAllowingStateLoss();
                return;
            case 8:
                PaymentSheetHolder paymentSheetHolder = (PaymentSheetHolder) this.target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(paymentSheetHolder, "$this_apply");
                KotlinIntrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                // The card view's context starts the counselling web view, passing the model's
                // link as "url" and its id as "id".
                Context context = paymentSheetHolder.asCardView().getContext();
                Intent intent = new Intent(context, CounsellingWebViewActivity.class);
                intent.putExtra("url", counsellingDataModel.getCLink());
                intent.putExtra("id", counsellingDataModel.getCId());
                paymentSheetHolder.asCardView().getContext().startActivity(intent);
                return;
            case 9:
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) this.target;
                CourseModel courseModel4 = (CourseModel) this.argument;
                Objects.requireNonNull(courseAdapter4);
                // A free course (isPaid "0") first records a "View Demo" lead with the numeric
                // course id. getIsPaid must not return null here, or the equals call throws.
                if (courseModel4.getIsPaid().equals("0")) {
                    ((PaymentActivity) courseAdapter4.activity).submitLeads("View Demo", 1, Integer.parseInt(courseModel4.getId()), false);
                }
                // How the course opens depends on the host. CourseActivity also receives the model
                // itself, MainActivity receives only the ids and paid flag, and any other host
                // does nothing more.
                if (courseAdapter4.activity instanceof CourseActivity) {
                    ((CourseActivity) courseAdapter4.activity).openCourse(courseModel4, courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                    return;
                } else if (courseAdapter4.activity instanceof MainActivity) {
                    ((MainActivity) courseAdapter4.activity).openCourse(courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                    return;
                } else {
                    return;
                }
            case 10:
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.argument;
                Objects.requireNonNull(liveVideoAdapter3);
                // When this check returns false, the PDF opens directly. Otherwise a free video's
                // PDF is blocked with a purchase message, and any other video's PDF opens.
                if (!com.paytm.pgsdk.e.q1()) {
                    liveVideoAdapter3.openPdf(liveVideoModel);
                } else if (liveVideoAdapter3.isFreeVideo(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter3.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    liveVideoAdapter3.openPdf(liveVideoModel);
                }
                return;
            case 11:
                PricingPlanAdapter pricingPlanAdapter = (PricingPlanAdapter) this.target;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(pricingPlanAdapter, "this$0");
                KotlinIntrinsics.checkNotNullExpressionValue(coursePricingPlansModel, "item");
                // The adapter's course is sent together with the clicked plan, so the listener
                // learns which course the plan belongs to.
                pricingPlanAdapter.listener.onPlanSelected(pricingPlanAdapter.course, coursePricingPlansModel);
                return;
            case 12:
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.target;
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) this.argument;
                KotlinIntrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                KotlinIntrinsics.checkNotNullParameter(doubtListAdapter, "this$0");
                // The doubt's id, text and audio are repackaged as an AllRecordModel for the
                // adapter's record listener.
                doubtListAdapter.listener.onRecordSelected(new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio()));
                return;
            case 13:
                FeaturedDiscountAdapter featuredDiscountAdapter = (FeaturedDiscountAdapter) this.target;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(featuredDiscountAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(featuredDiscountDataModel, "$item");
                // Like branches 15, 17, 19, 26 and 28, this branch only null-checks its captured
                // values and forwards the row's model to the adapter's listener.
                featuredDiscountAdapter.listener.onDiscountSelected(featuredDiscountDataModel);
                return;
            case 14:
                CompactCourseItemBinding compactCourseItemBinding = (CompactCourseItemBinding) this.target;
                CourseModel courseModel5 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(compactCourseItemBinding, "$this_apply");
                KotlinIntrinsics.checkNotNullParameter(courseModel5, "$course");
                // The course is stored as JSON under COURSE_INSTALLMENT_MODEL before the
                // installment screen is launched. apply() makes the value visible to readers of
                // the same preferences immediately, before the launch below.
                AppUtils.getAppPreferences(compactCourseItemBinding.root.getContext()).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(courseModel5)).apply();
                Context context2 = compactCourseItemBinding.root.getContext();
                Context context3 = compactCourseItemBinding.root.getContext();
                context2.startActivity(new Intent(context3, CourseInstallmentActivity.class));
                return;
            case 15:
                CourseAdapter courseAdapter = (CourseAdapter) this.target;
                CourseModel courseModel6 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(courseAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(courseModel6, "$course");
                courseAdapter.listener.onDetailsClicked(courseModel6);
                return;
            case 16:
                ContentAdapter contentAdapter = (ContentAdapter) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(contentAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(allRecordModel, "$quizModel");
                // A free item shows a purchase prompt instead of opening. Otherwise the quiz title
                // id is handed to the listener's clearPlayback.
                if (contentAdapter.isFreeItem(allRecordModel)) {
                    Toast.makeText(contentAdapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    contentAdapter.listener.clearPlayback(allRecordModel.getQuizTitleId());
                    return;
                }
            case 17:
                CourseListAdapter courseListAdapter = (CourseListAdapter) this.target;
                CourseModel courseModel7 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(courseListAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(courseModel7, "$course");
                courseListAdapter.listener.onCourseItemClicked(courseModel7);
                return;
            case 18:
                NewUICourseAdapter newUICourseAdapter = (NewUICourseAdapter) this.target;
                CourseModel courseModel8 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(newUICourseAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(courseModel8, "$course");
                // The course is recorded as a FolderCourse purchase notification before it is
                // opened by id. Name, id, thumbnail and test-series id are each null-checked
                // first, so a course missing any of them fails here and is not opened.
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                Activity activity = newUICourseAdapter.activity;
                String courseName = courseModel8.getCourseName();
                KotlinIntrinsics.checkNotNullExpressionValue(courseName, "course.courseName");
                String id = courseModel8.getId();
                KotlinIntrinsics.checkNotNullExpressionValue(id, "course.id");
                String courseThumbnail = courseModel8.getCourseThumbnail();
                KotlinIntrinsics.checkNotNullExpressionValue(courseThumbnail, "course.courseThumbnail");
                String test_series_id = courseModel8.getTest_series_id();
                KotlinIntrinsics.checkNotNullExpressionValue(test_series_id, "course.test_series_id");
                AppUtils.saveAndNotifyPurchase(activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, test_series_id, purchaseType));
                newUICourseAdapter.listener.openCourseById(courseModel8.getId());
                return;
            case 19:
                CourseListAdapter2 courseListAdapter2 = (CourseListAdapter2) this.target;
                CourseModel courseModel9 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(courseListAdapter2, "this$0");
                KotlinIntrinsics.checkNotNullExpressionValue(courseModel9, "subCourse");
                courseListAdapter2.listener.onCourseSelected(courseModel9);
                return;
            case 20:
                YoutubeClassAdapter youtubeClassAdapter = (YoutubeClassAdapter) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.argument;
                Objects.requireNonNull(youtubeClassAdapter);
                // The extras give the player the video link, title, a false notification flag and
                // the chat status. The adapter's dialog is closed only after the activity start is
                // requested.
                Intent intent2 = new Intent(youtubeClassAdapter.activity, YoutubePlayer2Activity.class);
                intent2.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent2.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent2.putExtra("is_notification", false);
                intent2.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                youtubeClassAdapter.activity.startActivity(intent2);
                youtubeClassAdapter.dialog.dismiss();
                return;
            case 21:
                // The view holder supplies its adapter, and the static helper receives it together
                // with the clicked class model.
                YoutubeClassAdapter.openPdfLink2(((YoutubeClassAdapter.ClassViewHolder) this.target).adapter, (AllRecordYoutubeClassModel) this.argument);
                return;
            case 22:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) this.target;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.argument;
                Objects.requireNonNull(googleDriveCourseAdapter);
                // The model is logged and passed to the listener first. isHeaderVisible then
                // chooses which host shows the selection: false uses the course activity, true the
                // teacher activity.
                Logger.debug(googleDriveCourseModel.toString());
                googleDriveCourseAdapter.listener.onCourseSelected(googleDriveCourseModel);
                if (!googleDriveCourseAdapter.isHeaderVisible) {
                    googleDriveCourseAdapter.activity.showSelectedCourse();
                    return;
                } else {
                    googleDriveCourseAdapter.teacherActivity.showSelectedTeacherCourse();
                    return;
                }
            case 23:
                ((CourseAdapter2) this.target).openCourse((CourseModel) this.argument);
                return;
            case 24:
                ((MainLiveClassAdapter) this.target).openPlayer((NavigationLiveClassDataModel) this.argument);
                return;
            case 25:
                ((PdfNotesDynamicAdapter) this.target).openPdf((PDFNotesDynamicDataModel) this.argument);
                return;
            case 26:
                MatchedQuestionAdapter matchedQuestionAdapter = (MatchedQuestionAdapter) this.target;
                MatchedQuestion matchedQuestion = (MatchedQuestion) this.argument;
                KotlinIntrinsics.checkNotNullParameter(matchedQuestionAdapter, "this$0");
                KotlinIntrinsics.checkNotNullExpressionValue(matchedQuestion, "item");
                matchedQuestionAdapter.listener.onQuestionClick(matchedQuestion);
                return;
            case 27:
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) this.target;
                JobNotification jobNotification = (JobNotification) this.argument;
                // A result of 0 is treated as granted. Otherwise storage permission is requested
                // with request code 9 and nothing is shared on this click, so the user has to tap
                // again.
                if (ColorCompat.checkSelfPermission(jobNotificationAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String title = jobNotification.getTitle();
                    int jobType = jobNotificationAdapter.type;
                    // Types 1, 2 and 3 each build a different message from string resources, the
                    // quoted title and the link. Any other type leaves the text empty and shares
                    // it anyway.
                    String str = "";
                    if (jobType == 1) {
                        // For a title T and link L, the text is the first resource string, a space
                        // and "T " in quotes on one line, then L, then the closing resource
                        // string, each on its own line.
                        str = jobNotificationAdapter.activity.getResources().getString(2132017794, "Example Academy") + " \"" + title + " \"\n" + jobNotification.getLink() + "\n" + jobNotificationAdapter.activity.getResources().getString(2132017467);
                    } else if (jobType == 2) {
                        str = jobNotificationAdapter.activity.getResources().getString(2132017791) + " \"" + title + " \" " + jobNotificationAdapter.activity.getResources().getString(2132017792, "Example Academy") + "\n" + jobNotification.getLink() + "\n" + jobNotificationAdapter.activity.getResources().getString(2132017467);
                    } else if (jobType == 3) {
                        str = jobNotificationAdapter.activity.getResources().getString(2132017788) + " \"" + title + " \" " + jobNotificationAdapter.activity.getResources().getString(2132017789, "Example Academy") + "\n" + jobNotification.getLink() + "\n" + jobNotificationAdapter.activity.getResources().getString(2132017467);
                    }
                    AppUtils.shareImage(jobNotificationAdapter.activity, str);
                } else {
                    // The request uses the adapter's activity as host, so the permission result is
                    // delivered there with code 9.
                    PermissionRequester.requestPermissions(jobNotificationAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            case 28:
                CourseAdapter6 courseAdapter6 = (CourseAdapter6) this.target;
                CourseModel courseModel10 = (CourseModel) this.argument;
                KotlinIntrinsics.checkNotNullParameter(courseAdapter6, "this$0");
                KotlinIntrinsics.checkNotNullParameter(courseModel10, "$course");
                // The course is forwarded to the listener's buy handler with no check beyond the
                // null guards.
                courseAdapter6.listener.onCourseBuy(courseModel10);
                return;
            default:
                // Any index other than 0 to 28 lands here. The purchased course is saved as JSON
                // under COURSE_INSTALLMENT_MODEL, the same key branch 14 uses, and the installment
                // screen is then started from the adapter's context.
                PurchaseAdapter purchaseAdapter = (PurchaseAdapter) this.target;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) this.argument;
                AppUtils.getAppPreferences(purchaseAdapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(purchasedCourseModel)).apply();
                Context context4 = purchaseAdapter.context;
                Context context5 = purchaseAdapter.context;
                context4.startActivity(new Intent(context5, CourseInstallmentActivity.class));
                return;
        }
    }
}
