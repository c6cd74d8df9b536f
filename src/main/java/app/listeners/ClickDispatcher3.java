/*
 * Routes a single View click to one of thirty handlers, chosen by the integer fixed at
 * construction. Each handler casts the stored target and model to the types it expects, then
 * starts a payment, opens a screen, shows a purchase sheet or passes the item to a listener. The
 * dispatcher keeps no state beyond its three final fields, so an instance bound to a row or dialog
 * button acts the same way on every click. Several handlers write fields on the target activity
 * before showing a bottom sheet: dialogs, bindings, the selected model, the item type and views.
 * The listeners attached to that sheet are built from the same activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategorizedCourseAdapter;
import app.adapters.ConceptAdapter;
import app.adapters.CounsellingAdapter;
import app.adapters.CourseAdapter;
import app.adapters.CourseAdapter2;
import app.adapters.CourseAdapter6;
import app.adapters.CourseCategoryAdapter5;
import app.adapters.CourseTestSeriesAdapter;
import app.adapters.DoubtCommentAdapter;
import app.adapters.DoubtListAdapter;
import app.adapters.DownloadAdapter2;
import app.adapters.DownloadAdapter;
import app.adapters.FreeClassAdapter;
import app.adapters.GoogleDriveCourseAdapter;
import app.adapters.OfflineCenterCourseAdapter;
import app.adapters.PdfNotesAdapter;
import app.adapters.PricingPlanAdapter;
import app.adapters.PurchaseAdapter;
import app.adapters.RecordsAdapter;
import app.adapters.StudyAdapter3;
import app.adapters.StudyAdapter;
import app.adapters.TestSeriesAdapter2;
import app.analytics.AnalyticsLogger;
import app.ui.binding.PostItemBinding;
import app.ui.binding.ImageItemBinding;
import app.form.AppUtils;
import app.json.JsonConverter;
import app.ui.binding.EmptyStateBinding;
import app.logging.Logger;
import app.ui.CategoriesFragment2;
import app.ui.CourseListFragment2;
import app.ui.CourseTabsFragment2;
import app.ui.binding.PricingPlansBinding;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collection;
import java.util.Objects;

/**
 * Shared click listener; caseIndex selects which handler runs for the given target and model.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the handler in onClick. The values 0 to 28 name explicit cases, and any other value
     * runs the default branch. The value must match the runtime types of target and model, because
     * a mismatch is only found on click, when a cast throws ClassCastException.
     */
    public final int caseIndex;
    /**
     * The item the click refers to, usually a data model. In case 4 it is the bottom sheet dialog
     * to dismiss. In case 12 the roles are swapped, so this field holds the adapter and target
     * holds the comment.
     */
    public final Object model;
    /**
     * The object whose fields and methods the handler uses: an activity, adapter, view holder or
     * view binding, depending on caseIndex.
     */
    public final Object target;

    /**
     * Only stores the pairing. No cast or check runs here, so a wrong combination of target, model
     * and index builds without error and fails on the first click.
     */
    public ClickDispatcher3(Object target, Object model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.model = model;
    }

    /**
     * Every branch returns after doing its work, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        // Used only by the two debug log lines in case 17, which print it as the item type. The
        // itemType field there is assigned the literal 6 separately, so changing this value alters
        // the log and nothing else.
        Integer num = 6;
        switch (this.caseIndex) {
            // Buy from the upsell dialog. The dialog is closed if it is open. The chosen add-ons
            // are saved as JSON under COURSE_UPSELL_ITEMS. Payment then starts with the clicked
            // course's id, and AppUtils.sumPriceWithAddOns computes the amount from the course and
            // the add-ons.
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.model;
                if (exampurStyleCourseActivity.upsellDialog.isShowing()) {
                    exampurStyleCourseActivity.upsellDialog.dismiss();
                }
                // The add-on selection is written with apply(), which updates the in-memory
                // preferences at once and writes to disk in the background. The saved JSON can
                // therefore be read in this process as soon as startPayment runs on the next line.
                exampurStyleCourseActivity.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(exampurStyleCourseActivity.upsellItems)).apply();
                // A course id that is not a decimal integer makes Integer.parseInt throw
                // NumberFormatException before any payment starts.
                exampurStyleCourseActivity.startPayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.sumPriceWithAddOns(courseModel, exampurStyleCourseActivity.upsellItems), exampurStyleCourseActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            case 1:
                // Follows the same dismiss-and-save steps as case 0, but the id, name and amount
                // come from the activity's own course field. The clicked model only supplies the
                // kicker, the price without GST and the thumbnail for the payment details.
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.model;
                if (fitAppSliderCourseActivity.upsellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upsellDialog.dismiss();
                }
                fitAppSliderCourseActivity.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(fitAppSliderCourseActivity.upsellItems)).apply();
                int parseInt = Integer.parseInt(fitAppSliderCourseActivity.course.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = fitAppSliderCourseActivity.course.getCourseName();
                CourseModel courseModel3 = fitAppSliderCourseActivity.course;
                int i = 0;
                // Adds up the add-on prices as integers. For example, add-ons "199" and "50" with
                // a course price of "999" give (249 + 999) * 100 = 124800 passed to startPayment.
                // An empty add-on map leaves i at 0, and any price string that is not an integer
                // throws NumberFormatException.
                for (String addOnPrice : (Collection<String>) fitAppSliderCourseActivity.upsellItems.values()) {
                    i += Integer.parseInt(addOnPrice);
                }
                fitAppSliderCourseActivity.startPayment(parseInt, key, courseName, (i + Integer.parseInt(courseModel3.getPrice())) * 100, 0, 0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                return;
            case 2:
                // Runs the same dismiss-and-save steps as case 0, then hands the clicked course to
                // startPurchase. No amount is computed here.
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                CourseModel courseModel4 = (CourseModel) this.model;
                if (folderNewCourseDetailActivity.upSellDialog.isShowing()) {
                    folderNewCourseDetailActivity.upSellDialog.dismiss();
                }
                folderNewCourseDetailActivity.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(folderNewCourseDetailActivity.upSellSelectedItems)).apply();
                folderNewCourseDetailActivity.startPurchase(courseModel4);
                return;
            case 3:
                // Tap on the main screen pop-up. The pop-up is always dismissed first and its
                // model logged, then a screen is opened according to the pop-up's numeric type
                // flag.
                MainActivity mainActivity = (MainActivity) this.target;
                PopUpModel popUpModel = (PopUpModel) this.model;
                mainActivity.popUpDialog.dismiss();
                Logger.debug(popUpModel.toString());
                // The flag is parsed again for each comparison, so a non-numeric flag throws on
                // the first parse. A flag of 6, or any value outside 1 to 8, matches no branch and
                // the pop-up just closes.
                if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
                    // Flag 1 opens the slider course screen with the type, item id and url, and
                    // passes is_notification as false.
                    Intent intent = new Intent(mainActivity, SliderCourseActivity.class);
                    intent.putExtra("type", popUpModel.getTypeFlag());
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
                    // Flag 2 opens the slider test series screen. Unlike flag 1, no url extra is
                    // passed.
                    Intent intent2 = new Intent(mainActivity, SliderTestSeriesActivity.class);
                    intent2.putExtra("type", popUpModel.getTypeFlag());
                    intent2.putExtra("id", popUpModel.getItemId());
                    intent2.putExtra("is_notification", false);
                    mainActivity.startActivity(intent2);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
                    // Flag 3 opens the player activity with the title and url, and also sets
                    // is_slider to true alongside is_notification false.
                    Intent intent3 = new Intent(mainActivity, YoutubePlayer2Activity.class);
                    intent3.putExtra("title", popUpModel.getTitle());
                    intent3.putExtra("url", popUpModel.getUrl());
                    intent3.putExtra("is_notification", false);
                    intent3.putExtra("is_slider", true);
                    mainActivity.startActivity(intent3);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
                    // Flag 4 opens the course screen with no extras at all.
                    mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
                    // Flag 5 opens the pop-up's url in the web view activity.
                    Intent intent4 = new Intent(mainActivity, WebViewActivity.class);
                    intent4.putExtra("url", popUpModel.getUrl());
                    intent4.putExtra("is_notification", false);
                    mainActivity.startActivity(intent4);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
                    // Flag 7 passes only the item id. It is the one branch that does not set
                    // is_notification.
                    Intent intent5 = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                    intent5.putExtra("id", popUpModel.getItemId());
                    mainActivity.startActivity(intent5);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
                    // Flag 8 opens the store screen for the item id.
                    Intent intent6 = new Intent(mainActivity, StoreActivity.class);
                    intent6.putExtra("id", popUpModel.getItemId());
                    intent6.putExtra("is_notification", false);
                    mainActivity.startActivity(intent6);
                }
                return;
            case 4:
                // Buy without add-ons. Here the model is the bottom sheet itself, which is
                // dismissed. addOnTotal is set to 0 before it is passed to startPayment, so an
                // add-on total left from an earlier selection does not reach this purchase.
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.model;
                bottomSheetDialog.dismiss();
                sliderCourseActivity.addOnTotal = 0;
                sliderCourseActivity.startPayment(Integer.parseInt(sliderCourseActivity.course.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.addOnTotal, 0, new PaymentDetailsModel(sliderCourseActivity.course.getPriceKicker(), sliderCourseActivity.course.getPriceWithoutGst(), sliderCourseActivity.course.getCourseThumbnail()));
                return;
            case 5:
                // Upsell confirm on the slider course screen. The dismiss-and-save steps match
                // case 0. The purchase id comes from the clicked course, while the payment details
                // come from the activity's course field.
                SliderCourseActivity sliderCourseActivity2 = (SliderCourseActivity) this.target;
                CourseModel courseModel5 = (CourseModel) this.model;
                if (sliderCourseActivity2.upsellDialog.isShowing()) {
                    sliderCourseActivity2.upsellDialog.dismiss();
                }
                sliderCourseActivity2.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(sliderCourseActivity2.upsellItems)).apply();
                sliderCourseActivity2.startPayment(Integer.parseInt(courseModel5.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(sliderCourseActivity2.course.getPriceKicker(), sliderCourseActivity2.course.getPriceWithoutGst(), sliderCourseActivity2.course.getCourseThumbnail()));
                return;
            case 6:
                // Study material row. Only when the free status parses to something other than 1,
                // and the adapter's activity is a StudyMaterialActivity, does it start a purchase
                // with the item's id, title and model. Free items, and any other host activity,
                // make the click do nothing. A non-numeric status throws NumberFormatException.
                StudyAdapter studyAdapter6 = (StudyAdapter) this.target;
                StudyModel studyModel = (StudyModel) this.model;
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    Activity activity = studyAdapter6.activity;
                    if (activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) activity).startStudyPurchase(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Counselling plan purchase. A new payment bottom sheet and binding are built on
                // every click. Before the sheet is shown, the selected model, the parsed course
                // id, the sheet and the binding are stored on the activity, and the listeners
                // wired below are built from that activity.
                CounsellingAdapter counsellingAdapter = (CounsellingAdapter) this.target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.model;
                CounsellingActivity counsellingActivity = counsellingAdapter.activity;
                // Resets the discount state first, so a discount applied to an earlier selection
                // does not carry into the sheet for this plan.
                counsellingActivity.discountHelper.resetDiscountModel();
                counsellingActivity.selectedModel = counsellingDataModel;
                counsellingActivity.courseId = Integer.parseInt(counsellingDataModel.getCId());
                counsellingActivity.paymentSheet = new BottomSheetDialog(counsellingActivity);
                counsellingActivity.paymentsBinding = PostItemBinding.inflate(counsellingActivity.getLayoutInflater());
                counsellingActivity.paymentSheet.setContentView(counsellingActivity.paymentsBinding.getRootLayout());
                counsellingActivity.paymentSheet.setCanceledOnTouchOutside(true);
                // When discounts are enabled, the subtitle and search text are cleared, the action
                // panel is hidden and the title view is shown. When they are disabled, only the
                // title view is hidden.
                if (counsellingActivity.discountHelper.isDiscountEnabled()) {
                    counsellingActivity.paymentsBinding.subtitleView.setText("");
                    counsellingActivity.paymentsBinding.searchField.setText("");
                    counsellingActivity.paymentsBinding.actionPanel.setVisibility(View.GONE);
                    counsellingActivity.paymentsBinding.titleView.setVisibility(View.VISIBLE);
                } else {
                    counsellingActivity.paymentsBinding.titleView.setVisibility(View.GONE);
                }
                counsellingActivity.paymentsBinding.titleView.setOnClickListener(new CounsellingClickListener(counsellingActivity, 0));
                ((View) counsellingActivity.paymentsBinding.optionPanel).setOnClickListener(new ClickRouter(counsellingActivity, 5));
                PostItemBinding postItemBinding = counsellingActivity.paymentsBinding;
                // The details object carries empty strings and a null price without GST. The title
                // and the price, parsed with Double.parseDouble, come from the selected model, so
                // a non-numeric price throws here, before the sheet appears.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("", null, "");
                String cTitle = counsellingActivity.selectedModel.getCTitle();
                AppUtils.bindPaymentDetails(postItemBinding, paymentDetailsModel, cTitle, Double.parseDouble(counsellingActivity.selectedModel.getCPrice()));
                ((LinearLayout) counsellingActivity.paymentsBinding.chipPanel).setOnClickListener(new com.amplifyframework.devmenu.c_2(counsellingActivity, 6));
                ((LinearLayout) counsellingActivity.paymentsBinding.bottomPanel).setVisibility(AppUtils.isGooglePlayBillingEnabled() ? View.VISIBLE : View.GONE);
                ((LinearLayout) counsellingActivity.paymentsBinding.chipPanel).setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
                ((LinearLayout) counsellingActivity.paymentsBinding.bottomPanel).setOnClickListener(new ActionClickListener(counsellingActivity, 5));
                // The installment panel is shown only when installmentAmount is non-empty and is
                // neither "-1" nor "0". For example, "500" shows it, while "0", "-1", null or ""
                // hide it.
                View headerPanel = counsellingActivity.paymentsBinding.headerPanel;
                String installmentAmount = counsellingActivity.selectedModel.getInstallmentAmount();
                headerPanel.setVisibility((AppUtils.isNullOrEmpty(installmentAmount) || Objects.equals(installmentAmount, "-1") || Objects.equals(installmentAmount, "0")) ? View.GONE : View.VISIBLE);
                counsellingActivity.paymentsBinding.headerPanel.setOnClickListener(new CounsellingClickListener(counsellingActivity, 1));
                // The sheet is shown only if it is not already showing. Because a new sheet was
                // created above, this call normally shows it.
                if (!counsellingActivity.paymentSheet.isShowing()) {
                    counsellingActivity.paymentSheet.show();
                    return;
                }
                return;
            case 8:
                // Buy button for a categorized course. A course whose isPaid is "1" goes straight
                // to startCourseAccess with its id, test series id and flag. Any other value logs
                // a buy-now event, records a purchase notification, and then either starts payment
                // or opens a pricing plan sheet.
                CategorizedCourseAdapter categorizedCourseAdapter = (CategorizedCourseAdapter) this.target;
                CourseModel courseModel6 = (CourseModel) this.model;
                if ("1".equals(courseModel6.getIsPaid())) {
                    categorizedCourseAdapter.activity.startCourseAccess(courseModel6, courseModel6.getId(), courseModel6.getTest_series_id(), courseModel6.getIsPaid());
                    return;
                }
                // The analytics logger is created only when all three string resources are
                // non-empty. Otherwise it stays null and the event below is skipped, while the
                // purchase flow continues unchanged.
                AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) ? null : new AnalyticsLogger(Appx.instance);
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel6.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel6.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // Runs before the choice between direct payment and the plan sheet, so the
                // notification is recorded on both paths.
                AppUtils.saveAndNotifyPurchase(categorizedCourseAdapter.activity, new PurchaseNotificationModel(courseModel6.getCourseName(), courseModel6.getId(), courseModel6.getCourseThumbnail(), courseModel6.getTest_series_id(), PurchaseType.Course));
                // A course with an empty plan list is paid for directly, with "-1" passed as the
                // plan argument.
                if (AppUtils.isListEmpty(courseModel6.getPricingPlans())) {
                    categorizedCourseAdapter.activity.startCoursePayment(courseModel6, "-1");
                    return;
                }
                CategorizedCourseActivity categorizedCourseActivity = categorizedCourseAdapter.activity;
                PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(courseModel6, categorizedCourseActivity);
                // The new sheet replaces the activity's pricingSheet field and uses the style
                // resource given to its constructor. The plan list is shown with a vertical
                // LinearLayoutManager.
                categorizedCourseActivity.pricingSheet = new BottomSheetDialog(categorizedCourseActivity, 2132083133);
                PricingPlansBinding inflate = PricingPlansBinding.inflate(categorizedCourseActivity.getLayoutInflater());
                categorizedCourseActivity.pricingSheet.setContentView(inflate.getRoot());
                ((RecyclerView) inflate.recyclerView).setLayoutManager(new LinearLayoutManager(categorizedCourseActivity));
                ((RecyclerView) inflate.recyclerView).setAdapter(pricingPlanAdapter);
                if (!categorizedCourseActivity.pricingSheet.isShowing()) {
                    categorizedCourseActivity.pricingSheet.show();
                    return;
                }
                return;
            case 9:
                // Category chip on the course list. It switches the tab pager to the tab whose
                // title equals the item's exam category. The adapter's listener must be a
                // CourseListFragment2, or the cast throws. A category missing from tabTitles gives
                // indexOf -1, which is passed to setCurrentItem as it is.
                CourseCategoryAdapter5 courseCategoryAdapter5 = (CourseCategoryAdapter5) this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.model;
                CourseCategoryAdapter5.CourseCategoryListener categoryListener = courseCategoryAdapter5.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                CourseTabsFragment2 courseTabsFragment2 = ((CourseListFragment2) categoryListener).listener;
                courseTabsFragment2.binding.pagerView.setCurrentItem(courseTabsFragment2.tabTitles.indexOf(examCategory));
                return;
            case 10:
                // Share action for a course test series. The boolean returned by the static call
                // picks the path. When it is true, a dynamic link is generated from the id, the
                // title, the type "test-series" and the logo. When it is false, openLink is called
                // with the title only.
                CourseTestSeriesAdapter courseTestSeriesAdapter = (CourseTestSeriesAdapter) this.target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) this.model;
                if (com.paytm.pgsdk.e.l1()) {
                    courseTestSeriesAdapter.dynamicLinkListener.generateLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), "test-series", courseTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    courseTestSeriesAdapter.dynamicLinkListener.openLink(courseTestSeriesDataModel.getTitle());
                    return;
                }
            case 11:
                // Passes the clicked doubt to the adapter's listener. No other work happens here.
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) this.target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.model;
                doubtListAdapter.listener.onDoubtClicked(doubtListDataModel);
                return;
            case 12:
                // Target and model are swapped compared with most cases: target is the comment and
                // model is the adapter. A record is built from the comment's id, text and audio
                // and passed to onRecordSelected.
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.target;
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.model;
                AllRecordModel allRecordModel = new AllRecordModel(doubtCommentDataModel.getId(), doubtCommentDataModel.getComment(), doubtCommentDataModel.getAudio());
                doubtCommentAdapter.listener.onRecordSelected(allRecordModel);
                return;
            case 13:
                // Opens the faculty screen using the context of the binding's CardView root. The
                // whole faculty model goes in the "faculty" extra, which requires the model to be
                // a type Intent.putExtra accepts, such as Serializable or Parcelable.
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding) this.target;
                FacultyDataModel facultyDataModel = (FacultyDataModel) this.model;
                Intent intent9 = new Intent(((CardView) emptyStateBinding.root).getContext(), FacultyActivity.class);
                intent9.putExtra("faculty", facultyDataModel);
                ((CardView) emptyStateBinding.root).getContext().startActivity(intent9);
                return;
            case 14:
                // Passes the clicked course to the listener's onEnrollClicked. Any enrolment or
                // payment decision is left to the listener.
                CourseAdapter courseAdapter = (CourseAdapter) this.target;
                CourseModel courseModel7 = (CourseModel) this.model;
                courseAdapter.listener.onEnrollClicked(courseModel7);
                return;
            case 15:
                // Opens the full-screen image viewer with the record's thumbnail as the "image"
                // extra, started from the item layout's context.
                ImageItemBinding scriptContext = (ImageItemBinding) this.target;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.model;
                Intent intent10 = new Intent(scriptContext.getLayout().getContext(), FullImageViewActivity.class);
                intent10.putExtra("image", allRecordModel2.getThumbnail());
                scriptContext.getLayout().getContext().startActivity(intent10);
                return;
            case 16:
                // Free class row. It opens the PDF viewer on the class's PDF link with its title
                // and save flag, and no payment check is made.
                FreeClassAdapter freeClassAdapter1 = (FreeClassAdapter) this.target;
                FreeClassModel freeClassModel = (FreeClassModel) this.model;
                Intent intent11 = new Intent(freeClassAdapter1.activity, PdfViewerActivity.class);
                intent11.putExtra("url", freeClassModel.getPdf_link());
                intent11.putExtra("title", freeClassModel.getTitle());
                intent11.putExtra("save_flag", freeClassModel.getSave_flag());
                freeClassAdapter1.activity.startActivity(intent11);
                return;
            case 17:
                // Course row with three outcomes. The isPaid value is turned into a string and
                // compared with "1". A paid course opens only while the header is hidden. An
                // unpaid course shows a payment sheet on the adapter's course activity when the
                // header is hidden, or on its teacher details activity when the header is visible.
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) this.target;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.model;
                if ("1".equals(String.valueOf(googleDriveCourseModel.getIsPaid()))) {
                    // A paid (purchased) course opens only while the header is hidden. With the
                    // header visible, the click does nothing.
                    if (!googleDriveCourseAdapter.isHeaderVisible) {
                        // Opens the purchased course by its string id, with "0" as the second
                        // argument. No purchase sheet is built.
                        googleDriveCourseAdapter.activity.openCourse(googleDriveCourseModel.getId(), "0");
                        return;
                    }
                    return;
                } else if (!googleDriveCourseAdapter.isHeaderVisible) {
                    // Builds the payment sheet inline on the course activity. setContentView must
                    // run before the findViewById calls below, because a dialog with no content
                    // view returns null for every lookup.
                    GoogleDriveCourseActivity driveActivity = googleDriveCourseAdapter.activity;
                    int driveCourseId = Integer.parseInt(googleDriveCourseModel.getId());
                    String driveCourseTitle = googleDriveCourseModel.getTitle();
                    // The same object as driveActivity, passed as a separate constructor argument
                    // to the purchase listener.
                    GoogleDriveCourseActivity callbackActivity = googleDriveCourseAdapter.activity;
                    driveActivity.discountHelper.resetDiscountModel();
                    (driveActivity.paymentSheet = new BottomSheetDialog(driveActivity)).setContentView(2131558687);
                    driveActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    Logger.debug("ItemType: %s", num);
                    // The item type stored on the activity is 6, the same value passed to both
                    // listener constructors below and printed by the debug log.
                    driveActivity.itemType = 6;
                    ((LinearLayout) driveActivity.paymentSheet.findViewById(2131363413)).setOnClickListener(new DriveCoursePurchaseClickListener(driveActivity, driveCourseId, 6, driveCourseTitle, googleDriveCourseModel, callbackActivity, 0));
                    // Each view looked up from the sheet's layout is stored in an activity field,
                    // which replaces the views from any earlier sheet, so code on the activity
                    // works with the current sheet's views.
                    driveActivity.discountText = (TextView) driveActivity.paymentSheet.findViewById(2131361910);
                    driveActivity.discountLayout = (LinearLayout) driveActivity.paymentSheet.findViewById(2131362187);
                    driveActivity.discountCodeInput = (EditText) driveActivity.paymentSheet.findViewById(2131362190);
                    driveActivity.paymentOptionLayout = (LinearLayout) driveActivity.paymentSheet.findViewById(2131364024);
                    driveActivity.discountApplyLayout = (LinearLayout) driveActivity.paymentSheet.findViewById(2131362189);
                    driveActivity.discountIcon = (ImageView) driveActivity.paymentSheet.findViewById(2131362186);
                    driveActivity.discountStatusText = (TextView) driveActivity.paymentSheet.findViewById(2131362188);
                    // The discount entry text is visible only when the discount helper reports
                    // discounts as enabled.
                    if (driveActivity.discountHelper.isDiscountEnabled()) {
                        driveActivity.discountText.setVisibility(View.VISIBLE);
                    } else {
                        driveActivity.discountText.setVisibility(View.GONE);
                    }
                    driveActivity.discountText.setOnClickListener(new ActionClickListener(driveActivity, 13));
                    driveActivity.paymentOptionLayout.setOnClickListener(new DrivePaymentOptionClickListener(driveActivity, 6, driveCourseId, 1));
                    // The sheet was created above, so this guard normally passes and the sheet is
                    // shown.
                    if (!driveActivity.paymentSheet.isShowing()) {
                        driveActivity.paymentSheet.show();
                    }
                    return;
                } else {
                    // Header visible: the same payment sheet is built on the teacher details
                    // activity, with its own listener classes. The adapter's course activity is
                    // still handed to the purchase listener.
                    TeacherDetailsActivity teacherDetailsActivity = googleDriveCourseAdapter.teacherActivity;
                    int teacherCourseId = Integer.parseInt(googleDriveCourseModel.getId());
                    String teacherCourseTitle = googleDriveCourseModel.getTitle();
                    GoogleDriveCourseActivity courseActivity = googleDriveCourseAdapter.activity;
                    teacherDetailsActivity.discountHelper.resetDiscountModel();
                    (teacherDetailsActivity.paymentSheet = new BottomSheetDialog(teacherDetailsActivity.context)).setContentView(2131558687);
                    teacherDetailsActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    Logger.debug("ItemType: %s", num);
                    // Stores the same item type 6 as the other branch, and the following view
                    // lookups use the same ids.
                    teacherDetailsActivity.itemType = 6;
                    ((LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(2131363413)).setOnClickListener(new TeacherCoursePurchaseClickListener(teacherDetailsActivity, teacherCourseId, teacherCourseTitle, googleDriveCourseModel, courseActivity));
                    teacherDetailsActivity.discountText = (TextView) teacherDetailsActivity.paymentSheet.findViewById(2131361910);
                    teacherDetailsActivity.discountLayout = (LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(2131362187);
                    teacherDetailsActivity.discountCodeInput = (EditText) teacherDetailsActivity.paymentSheet.findViewById(2131362190);
                    teacherDetailsActivity.paymentOptionLayout = (LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(2131364024);
                    teacherDetailsActivity.discountApplyLayout = (LinearLayout) teacherDetailsActivity.paymentSheet.findViewById(2131362189);
                    teacherDetailsActivity.discountIcon = (ImageView) teacherDetailsActivity.paymentSheet.findViewById(2131362186);
                    teacherDetailsActivity.discountStatusText = (TextView) teacherDetailsActivity.paymentSheet.findViewById(2131362188);
                    if (teacherDetailsActivity.discountHelper.isDiscountEnabled()) {
                        teacherDetailsActivity.discountText.setVisibility(View.VISIBLE);
                    } else {
                        teacherDetailsActivity.discountText.setVisibility(View.GONE);
                    }
                    teacherDetailsActivity.discountText.setOnClickListener(new SwitchClickListener(teacherDetailsActivity, 2));
                    teacherDetailsActivity.paymentOptionLayout.setOnClickListener(new TeacherPaymentOptionClickListener(teacherDetailsActivity, 6, teacherCourseId, 5));
                    // As above, the show call normally runs because the sheet was just created.
                    if (!teacherDetailsActivity.paymentSheet.isShowing()) {
                        teacherDetailsActivity.paymentSheet.show();
                    }
                    return;
                }
            case 18:
                // Course card with three outcomes. A course whose isPaid is "1" goes to
                // startTestSeriesPurchase with its id, test series id and flag. An unpaid course
                // with no pricing plans starts payment with "-1" as the plan. An unpaid course
                // with plans goes to startCoursePurchase, which receives the whole model.
                CourseAdapter2 courseAdapter1 = (CourseAdapter2) this.target;
                CourseModel courseModel8 = (CourseModel) this.model;
                if ("1".equals(courseModel8.getIsPaid())) {
                    courseAdapter1.activity.startTestSeriesPurchase(courseModel8.getId(), courseModel8.getTest_series_id(), courseModel8.getIsPaid());
                    return;
                } else if (AppUtils.isListEmpty(courseModel8.getPricingPlans())) {
                    courseAdapter1.activity.startCoursePayment(courseModel8, "-1");
                    return;
                } else {
                    courseAdapter1.activity.startCoursePurchase(courseModel8);
                    return;
                }
            case 19:
                // Requires the adapter's listener to be a CategoriesFragment2, or the cast throws
                // ClassCastException.
                TestSeriesAdapter2 testSeriesAdapter1 = (TestSeriesAdapter2) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;
                ((CategoriesFragment2) testSeriesAdapter1.listener).onSeriesSelected(testSeriesModel);
                return;
            case 20:
                // Passes the clicked course to the listener's onCourseDetails.
                CourseAdapter6 courseAdapter6 = (CourseAdapter6) this.target;
                CourseModel courseModel9 = (CourseModel) this.model;
                courseAdapter6.listener.onCourseDetails(courseModel9);
                return;
            case 21:
                // Opens the purchase's download link with an ACTION_VIEW intent and leaves the
                // choice of app to the system. No resolver check is made, so if no app can handle
                // the link, startActivity throws ActivityNotFoundException.
                PurchaseAdapter.ProductPurchaseHolder productPurchaseHolder = (PurchaseAdapter.ProductPurchaseHolder) this.target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.model;
                productPurchaseHolder.binding.root.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
                return;
            case 22:
                // Same as case 21, but for the test series row holder.
                PurchaseAdapter.TestSeriesPurchaseHolder testSeriesPurchaseHolder = (PurchaseAdapter.TestSeriesPurchaseHolder) this.target;
                MyPurchaseModel myPurchaseModel2 = (MyPurchaseModel) this.model;
                testSeriesPurchaseHolder.binding.root.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel2.getDownloadLink())));
                return;
            case 23:
                // Asks the adapter's tracker to pause the download identified by the row's
                // download id.
                DownloadAdapter downloadAdapter3 = (DownloadAdapter) this.target;
                DownloadAdapter.DownloadItem downloadItem = (DownloadAdapter.DownloadItem) this.model;
                downloadAdapter3.tracker.onPauseDownload(downloadItem.download.getId());
                return;
            case 24:
                // Same as case 23, but the pause request goes through the second adapter's
                // downloadActions.
                DownloadAdapter2 downloadAdapter2 = (DownloadAdapter2) this.target;
                DownloadAdapter2.DownloadItem downloadItem2 = (DownloadAdapter2.DownloadItem) this.model;
                downloadAdapter2.downloadActions.onPauseDownload(downloadItem2.download.getId());
                return;
            case 25:
                // Offline center course. The listener is notified first on every click, then one
                // screen is chosen. A paid course (isPaid 1) already in purchasedIds opens course
                // details. A paid course not yet bought opens the test series path. An unpaid
                // course with a positive book id and a book opens the book. Anything else opens
                // course details.
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = (OfflineCenterCourseAdapter) this.target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.model;
                Logger.debug(offlineCenterCourseModel.toString());
                offlineCenterCourseAdapter.listener.onCourseClicked(offlineCenterCourseModel);
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    if (offlineCenterCourseAdapter.purchasedIds.contains(offlineCenterCourseModel.getId())) {
                        offlineCenterCourseAdapter.activity.openCourseDetails(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                        return;
                    } else {
                        offlineCenterCourseAdapter.activity.openTestSeries(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                        return;
                    }
                } else if (offlineCenterCourseModel.getBookId() != null && Integer.parseInt(offlineCenterCourseModel.getBookId()) > 0 && offlineCenterCourseModel.getBook() != null) {
                    offlineCenterCourseAdapter.activity.openBook(offlineCenterCourseModel);
                    return;
                } else {
                    offlineCenterCourseAdapter.activity.openCourseDetails(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                    return;
                }
            case 26:
                // PDF notes row. Only items whose free status is not 1 react, by opening a
                // purchase on whichever of the two host activity types the adapter's context is.
                // The id, the DynamicNotes purchase type, the title and a price label are passed.
                // A free item, or any other context, makes the click do nothing.
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.target;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.model;
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    Context context = pdfNotesAdapter.context;
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        int parseInt2 = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                        int key2 = PurchaseType.DynamicNotes.getKey();
                        String title2 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount2 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        // The label is built from "EMI - " and the installment amount when that
                        // amount is set and is neither "-1" nor "0". Otherwise the plain price
                        // string is used, so "0" gives the price.
                        pDFDynamicCategoryActivity.openPurchase(parseInt2, key2, title2, (!AppUtils.isNullOrEmpty(installmentAmount2) && !Objects.equals(installmentAmount2, "-1") && !Objects.equals(installmentAmount2, "0")) ? android.support.v4.media.b_2.l("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                        return;
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        int parseInt3 = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                        int key3 = PurchaseType.DynamicNotes.getKey();
                        String title3 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount3 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        // Same label rule as the PDFDynamicCategoryActivity branch, applied for
                        // PDFNotesDynamicActivity.
                        pDFNotesDynamicActivity.openPurchase(parseInt3, key3, title3, (!AppUtils.isNullOrEmpty(installmentAmount3) && !Objects.equals(installmentAmount3, "-1") && !Objects.equals(installmentAmount3, "0")) ? android.support.v4.media.b_2.l("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                // Opens the records screen for one concept. The adapter's four filters are sent as
                // courseid, subjectid, topicid and isPurchased, together with the clicked
                // concept's id.
                ConceptAdapter conceptAdapter = (ConceptAdapter) this.target;
                AllConceptModel allConceptModel = (AllConceptModel) this.model;
                Intent intent12 = new Intent(conceptAdapter.context, PaidCourseRecordActivity.class);
                intent12.putExtra("courseid", conceptAdapter.filterOne);
                intent12.putExtra("subjectid", conceptAdapter.filterTwo);
                intent12.putExtra("topicid", conceptAdapter.filterThree);
                intent12.putExtra("isPurchased", conceptAdapter.filterFour);
                intent12.putExtra("conceptid", allConceptModel.getConceptid());
                conceptAdapter.context.startActivity(intent12);
                return;
            case 28:
                RecordsAdapter.VideoViewHolder videoViewHolder = (RecordsAdapter.VideoViewHolder) this.target;
                AllRecordModel allRecordModel3 = (AllRecordModel) this.model;
                // When isFreeForUser returns true for the record, only a toast asking for a
                // purchase is shown and the PDF is not opened. Otherwise RecordsAdapter.openPdf
                // receives the adapter and the record.
                if (videoViewHolder.adapter.isFreeForUser(allRecordModel3)) {
                    Toast.makeText(videoViewHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    RecordsAdapter.openPdf(videoViewHolder.adapter, allRecordModel3);
                    return;
                }
            default:
                // Default handler, run for any index outside 0 to 28, on a study item holder. The
                // label view is disabled as soon as it is tapped, and a delayed task built with
                // the holder is posted to run 2500 ms later. The PDF viewer then opens at once.
                StudyAdapter3.StudyItemViewHolder studyItemViewHolder = (StudyAdapter3.StudyItemViewHolder) this.target;
                StudyModel studyModel2 = (StudyModel) this.model;
                studyItemViewHolder.binding.labelView.setEnabled(false);
                // The no-argument Handler is bound to the looper of the calling thread. Since
                // click callbacks run on the main thread, the delayed task also runs there.
                new Handler().postDelayed(new androidx.activity.g_2(studyItemViewHolder, 21), 2500);
                // Opens the PDF viewer from the adapter's context with the study item's title, PDF
                // link and save flag.
                Intent intent13 = new Intent(studyItemViewHolder.adapter.context, PdfViewerActivity.class);
                intent13.putExtra("title", studyModel2.getTitle());
                intent13.putExtra("url", studyModel2.getPdfLink());
                intent13.putExtra("save_flag", studyModel2.getSaveFlag());
                studyItemViewHolder.adapter.context.startActivity(intent13);
                return;
        }
    }
}
