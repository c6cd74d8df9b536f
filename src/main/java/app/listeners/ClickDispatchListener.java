/*
 * Turns a tap into one of eighteen screen actions, picked by the integer strategy given when the
 * listener is built. The constructors place their arguments into three Object fields (target,
 * payload, anchor), and onClick casts those fields back to the types the chosen branch expects, so
 * the strategy value and the argument types must agree or the tap fails with a ClassCastException.
 * Branches dismiss book-selection or payment dialogs, set public flags on the host activity or
 * fragment, open fragments or activities, start payment and rating calls, and route
 * navigation-drawer taps. The work happens only on a click, on whichever thread delivers it.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.R;

import app.adapters.ContentAdapter;
import app.adapters.CourseAdapter3;
import app.adapters.JobNotificationAdapter;
import app.adapters.NavDrawerAdapter;
import app.adapters.QuizListAdapter;
import app.adapters.RecordAdapter;
import app.adapters.RecordsAdapter;
import app.logging.Logger;
import app.navigation.FragmentNavigator;
import app.contracts.LiveVideoPresenter;
import app.model.RatingState;
import app.ui.CourseDetailFragment2;
import app.ui.FolderCoursesFragment;
import app.ui.StoreAddressFragment;
import app.ui.WebViewFragment;
import app.form.AppUtils;

/**
 * Click listener that runs one of several screen actions, chosen by {@code strategy}.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 through 17 have their own cases, and any other value
     * falls into the default branch, which treats target as a CourseDetailFragment2. Because the
     * field is final, a listener always runs the same branch.
     */
    public final int strategy;
    /**
     * The host whose fields and methods the branch uses: an activity, adapter, fragment or
     * Context, depending on strategy.
     */
    public final Object target;
    /**
     * Second value the branch needs, such as a dialog, a one-element Boolean array, a record model
     * or a tab label, depending on strategy.
     */
    public final Object payload;
    /**
     * Third value the branch needs, usually a model or a view, depending on strategy.
     */
    public final Object anchor;

    /**
     * Used for book-selection sheets. It puts the dialog in payload and the course in anchor,
     * which fits branches 0, 1, 4, 7, 17 and default, since those cast payload to
     * BottomSheetDialog and anchor to CourseModel. Branch 8 casts anchor to
     * OfflineCenterCourseModel, which this CourseModel parameter cannot supply.
     */
    public ClickDispatchListener(BottomSheetDialog bottomSheetDialog, Object target, CourseModel model, int strategy) {
        this.strategy = strategy;
        this.payload = bottomSheetDialog;
        this.target = target;
        this.anchor = model;
    }

    /**
     * General constructor. The caller must match the argument order to the casts in the chosen
     * branch. For strategy 2 that means target is an ExoLiveActivity, payload a Boolean[] and
     * anchor a Dialog.
     */
    public ClickDispatchListener(Object target, Object payload, Object anchor, int strategy) {
        this.strategy = strategy;
        this.target = target;
        this.payload = payload;
        this.anchor = anchor;
    }

    /**
     * Fixes strategy 3. The order model goes into payload and the course into anchor, which is
     * where case 3 reads them.
     */
    public ClickDispatchListener(FolderCourseDetailActivity activity, CourseModel courseModel,
                                 CustomOrderModel orderModel) {
        this.strategy = 3;
        this.target = activity;
        this.anchor = courseModel;
        this.payload = orderModel;
    }

    /**
     * Fixes strategy 16. The adapter is kept in payload, but case 16 reads only anchor and target.
     */
    public ClickDispatchListener(CourseModel courseModel, Context context, CourseAdapter3 adapter) {
        this.strategy = 16;
        this.anchor = courseModel;
        this.target = context;
        this.payload = adapter;
    }

    /**
     * Each arrow case is self-contained with no fall-through, so exactly one branch runs per tap.
     * Every branch casts the fields again at click time, so a wrong pairing surfaces here and not
     * when the listener is built.
     */
    @Override
    public void onClick(View view) {
        switch (strategy) {
            case 0 -> {
                CourseActivity activity = (CourseActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                CourseModel c = (CourseModel) anchor;
                // The flag is set to 1 before the bundle is filled, so the StoreAddressFragment
                // receives isBookSelected = 1. Integer.parseInt on the course id throws
                // NumberFormatException if the id is not an integer string.
                activity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(c.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", c.getCourseName());
                // The amount comes from AppUtils.getTotalPrice(c) and not from the raw price. Case
                // 8 differs: it passes the raw price plus a separate bookAmount.
                bundle.putString("amount", AppUtils.getTotalPrice(c));
                // Records the host's name. Case 7 builds the same bundle with "MainActivity", and
                // case 8 with "OfflineCenterCoursesActivity".
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", c);
                Fragment fragment = new StoreAddressFragment();
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
            }
            case 1 -> {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                CourseModel c = (CourseModel) anchor;
                // bookSelection is reset to 0 and then passed as the seventh argument, so
                // startPayment always receives 0 from this branch. The item type argument is fixed
                // at 1 and the sixth argument at 0.
                activity.bookSelection = 0;
                bookSelectionDialog.dismiss();
                activity.startPayment(
                        Integer.parseInt(c.getId()),
                        1,
                        c.getCourseName(),
                        c.getPrice(),
                        activity,
                        0,
                        activity.bookSelection,
                        new PaymentDetailsModel(
                                c.getPriceKicker(),
                                c.getPriceWithoutGst(),
                                c.getCourseThumbnail()));
            }
            case 2 -> {
                ExoLiveActivity activity = (ExoLiveActivity) target;
                // A one-element array lets the flag change after the listener is built, even
                // though the payload field is final. Unboxing throws NullPointerException if the
                // element is null.
                Boolean[] bool = (Boolean[]) payload;
                Dialog dialog = (Dialog) anchor;
                // When the flag is true, one toast is shown and the dialog is closed. When it is
                // false, a different toast is shown and the dialog stays open.
                if (bool[0]) {
                    Toast.makeText(activity.context,
                            activity.context.getResources().getString(2132018281),
                            Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity.context,
                            activity.context.getResources().getString(2132018339),
                            Toast.LENGTH_LONG).show();
                }
            }
            case 3 -> {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) anchor;
                CustomOrderModel customOrderModel = (CustomOrderModel) payload;
                // The payment dialog is closed before the price is parsed, so it is already gone
                // if parsing throws.
                activity.paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                String price = courseModel.getPrice();
                // The "EMI - " prefix is stripped before conversion. For example, "EMI - 4999"
                // becomes "4999", which then goes through getTransactionPrice. Long.parseLong
                // throws if the result is not a plain integer.
                String transactionPrice =
                        paymentViewModel.getTransactionPrice(
                                price.replace(
                                        "EMI - ",
                                        ""));
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                // The last argument is whatever text is currently typed in the payments search
                // field.
                bharatXViewModel.initiatePayment(activity, parseLong, itemType, itemId,
                        activity.paymentsBinding.searchField.getText().toString());
            }
            case 4 -> {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) anchor;
                // The dialog is closed and selectedBookIndex is set to 0 before startCourse runs,
                // so startCourse sees index 0.
                bookSelectionDialog.dismiss();
                activity.selectedBookIndex = 0;
                activity.startCourse(courseModel);
            }
            case 5 -> {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                String selectedTab = (String) payload;
                Boolean[] tabClicked = (Boolean[]) anchor;
                ((TextView) activity.tabs.firstTab).setBackgroundResource(2131231814);
                ((TextView) activity.tabs.secondTab).setBackgroundColor(Color.WHITE);
                selectedTab.equals(((TextView) activity.tabs.firstTab).getText()
                        .toString());
                // Writes through the shared array so that code holding the same array sees that a
                // tab was clicked. Case 6 does the same.
                tabClicked[0] = Boolean.TRUE;
            }
            case 6 -> {
                LivePlayer2Activity activity = (LivePlayer2Activity) target;
                String selectedTab = (String) payload;
                Boolean[] tabClicked = (Boolean[]) anchor;
                ((TextView) activity.tabs.firstTab).setBackgroundColor(Color.WHITE);
                ((TextView) activity.tabs.secondTab).setBackgroundResource(2131231814);
                selectedTab.equals(((TextView) activity.tabs.secondTab).getText()
                        .toString());
                tabClicked[0] = Boolean.TRUE;
            }
            case 7 -> {
                MainActivity activity = (MainActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                CourseModel c = (CourseModel) anchor;
                activity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(c.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", c.getCourseName());
                bundle.putString("amount", AppUtils.getTotalPrice(c));
                bundle.putString("activity", "MainActivity");
                bundle.putSerializable("courseModel", c);
                Fragment fragment = new StoreAddressFragment();
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
            }
            // The dialog is dismissed before isBookSelected is set, which is the reverse of the
            // order in cases 0 and 7. getBook() must not be null, or reading the discount price
            // throws. Unlike cases 0 and 7, this bundle carries no serialized model.
            case 8 -> {
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) anchor;
                bookSelectionDialog.dismiss();
                activity.isBookSelected = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(offlineCenterCourseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", offlineCenterCourseModel.getCourseName());
                bundle.putString("amount", offlineCenterCourseModel.getPrice());
                bundle.putString("bookAmount", offlineCenterCourseModel.getBook().getDiscountPrice());
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("activity", "OfflineCenterCoursesActivity");
                Fragment fragment = new StoreAddressFragment();
                fragment.setArguments(bundle);
                // The back stack is cleared before the new transaction begins. The fragment is
                // then added into the container under the tag "BOOK_ORDER_DETAIL".
                activity.clearBackStack();
                // Op code 1 adds the fragment to the container
                (activity.fragmentTransaction = activity.fragmentManager.beginTransaction())
                        .add(2131363156, fragment, "BOOK_ORDER_DETAIL");
                // The back-stack entry uses the same name as the tag, so pressing back reverses
                // this add. commit only schedules the transaction; it does not run it immediately.
                activity.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                activity.fragmentTransaction.commit();
            }
            case 9 -> {
                VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) target;
                RatingState userRating = (RatingState) payload;
                Dialog ratingDialog = (Dialog) anchor;
                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = activity.courseLiveDoubtsViewModel;
                // The rating value and the id of the teacher who accepted the doubt are turned
                // into strings. They are posted together with the doubt key, and the dialog is
                // closed after the call is made.
                String valueOf = String.valueOf(userRating.value);
                VideoDoubtUserDataModel videoDoubtUserDataModel = activity.userData;
                String valueOf2 = String.valueOf(videoDoubtUserDataModel.getAcceptedByTeacherId());
                VideoDoubtUserDataModel videoDoubtUserDataModel2 = activity.userData;
                courseLiveDoubtsViewModel.postTeacherRating(activity, valueOf, valueOf2, videoDoubtUserDataModel2.getDoubtKey());
                ratingDialog.dismiss();
            }
            case 10 -> {
                ContentAdapter adapter = (ContentAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                ImageView imageView = (ImageView) anchor;
                // playerListener is optional, so a null value just skips the view-count update.
                // The listener and activity fields are used without any null check.
                LiveVideoPresenter liveVideoPresenter = adapter.playerListener;
                if (liveVideoPresenter != null) {
                    liveVideoPresenter.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The steps run in order: notify the listener with the record, fire the image
                // view's own click handler, then start PlayerRecordYoutube2Activity. The intent
                // carries no extras.
                adapter.listener.onRecordSelected(allRecordModel);
                imageView.callOnClick();
                Activity activity2 = adapter.activity;
                activity2.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
            }
            case 11 -> {
                JobNotificationAdapter adapter = (JobNotificationAdapter) target;
                JobNotification jobNotification = (JobNotification) payload;
                JobNotificationAdapter.ViewHolder holder = (JobNotificationAdapter.ViewHolder) anchor;
                // A null or empty link shows a toast and stops, so neither viewer opens.
                if (AppUtils.isNullOrEmpty(jobNotification.getLink())) {
                    Toast.makeText(holder.binding.header.getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This is a substring test, so a link such as "a.pdf?x=1" also opens the PDF
                // viewer. The viewer receives the url, the title and a save_flag of "0".
                if (jobNotification.getLink().contains(".pdf")) {
                    Context context = adapter.context;
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", jobNotification.getLink());
                    intent.putExtra("title", jobNotification.getTitle());
                    intent.putExtra("save_flag", "0");
                    adapter.context.startActivity(intent);
                    return;
                }
                // Any other non-empty link opens in a WebViewFragment inside the adapter context's
                // container.
                Fragment fragment = WebViewFragment.newInstance(jobNotification.getLink());
                FragmentNavigator.showFragment(adapter.context, 2131362077, fragment, "WebViewFragment");
            }
            case 12 -> {
                NavDrawerAdapter adapter = (NavDrawerAdapter) target;
                androidx.navigation.i_2 binding = (androidx.navigation.i_2) payload;
                NavDrawerModel navDrawerModel = (NavDrawerModel) anchor;
                NavDrawerAdapter.NavDrawerListener listener = adapter.listener;
                LinearLayout root = binding.d();
                // The adapter's listener is cast to MainActivity, so a drawer whose listener is
                // anything else throws a ClassCastException here.
                MainActivity activity = (MainActivity) listener;
                // The model's type string is compared against each NavDrawerType in turn, and the
                // first match wins. A type that matches nothing does nothing, and a null type
                // throws NullPointerException. The early returns in the first four checks behave
                // the same as the else-if chain that follows.
                if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                    activity.openHome(root);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                    activity.openAppTutorial(root);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                    activity.openPreference(root);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                    activity.openDownloads(root);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                    activity.openMyPurchase(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                    activity.openMyDoubts(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                    activity.openMytimetable(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                    activity.openStudentProgressReport(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                    activity.openTestimonials(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                    activity.openEligibilityCalculator(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                    activity.openHelp(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                    activity.openSettings(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                    activity.openMyBooks(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                    activity.rateApp(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                    activity.shareApp(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                    // The terms, privacy and refund entries share the same steps. An empty URL
                    // shows a toast. Otherwise navigationHelper is unlocked first, and then the
                    // content container is replaced with a WebViewFragment for that URL.
                    if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.navigationHelper.setLocked(false);
                        Fragment webViewFragment = WebViewFragment.newInstance(navDrawerModel.getUrl());
                        FragmentNavigator.replaceFragment(activity, R.id.content, webViewFragment, "WebViewFragment");
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                    if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.navigationHelper.setLocked(false);
                        Fragment webViewFragment = WebViewFragment.newInstance(navDrawerModel.getUrl());
                        FragmentNavigator.replaceFragment(activity, R.id.content, webViewFragment, "WebViewFragment");
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                    if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.navigationHelper.setLocked(false);
                        Fragment webViewFragment = WebViewFragment.newInstance(navDrawerModel.getUrl());
                        FragmentNavigator.replaceFragment(activity, R.id.content, webViewFragment, "WebViewFragment");
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                    activity.openReferAndEarn(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                    activity.openFeed(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                    activity.openSyllabus(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                    activity.openHelpChat(root);
                } else if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                    activity.LogOut(root);
                }
            }
            case 13 -> {
                RecordsAdapter adapter = (RecordsAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                ImageView imageView = (ImageView) anchor;
                // Logs the record and fires the image view's click handler. It then plays the
                // stream with both download links and a final argument of true.
                Logger.debug(allRecordModel.toString());
                imageView.callOnClick();
                adapter.playStream(allRecordModel, allRecordModel.getDownloadLink(),
                        allRecordModel.getDownloadLink2(), true);
            }
            case 14 -> {
                QuizListAdapter adapter = (QuizListAdapter) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) payload;
                QuizListAdapter.QuizViewHolder holder = (QuizListAdapter.QuizViewHolder) anchor;
                Logger.debug("QuizTitleModel : %s", quizTitleModel.toString());
                // The host saves the quiz and records the attempt before the listener is told the
                // quiz was selected.
                adapter.host.saveCurrentQuiz(quizTitleModel);
                adapter.host.onQuizAttempted(quizTitleModel);
                adapter.listener.onQuizSelected(quizTitleModel);
                // The subtitle changes only when checkattempt parses to 1. A non-numeric value
                // throws NumberFormatException.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    holder.binding.subtitleText
                            .setText(
                                    AppUtils.getStringResource(
                                            2132018255));
                }
            }
            case 15 -> {
                RecordAdapter adapter = (RecordAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                ImageView imageView = (ImageView) anchor;
                // Mirrors case 10, using recordListener for the optional view update and
                // onStreamRequested for the notification.
                LiveVideoPresenter liveVideoPresenter = adapter.recordListener;
                if (liveVideoPresenter != null) {
                    liveVideoPresenter.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                adapter.listener.onStreamRequested(allRecordModel);
                imageView.callOnClick();
                Activity activity2 = adapter.activity;
                activity2.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
            }
            case 16 -> {
                CourseModel courseModel = (CourseModel) anchor;
                Context context = (Context) target;
                // Paid courses open directly; others go through the purchase flow
                if ("1".equals(courseModel.getIsPaid())) {
                    // Only CourseActivity and MainActivity hosts are handled. With any other
                    // Context the tap does nothing in this path.
                    if (context instanceof CourseActivity) {
                        ((CourseActivity) context).openPurchasedCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).openPurchasedCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    }
                } else {
                    String courseName = courseModel.getCourseName();
                    String id = courseModel.getId();
                    String courseThumbnail = courseModel.getCourseThumbnail();
                    String test_series_id = courseModel.getTest_series_id();
                    // The purchase notification is saved before price checks, so it is recorded
                    // even when the toast branch then stops the flow.
                    AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(
                            courseName, id,
                            courseThumbnail, test_series_id, PurchaseType.Course));
                    String price = courseModel.getPrice();
                    // Integer.parseInt throws on prices such as "499.00". The toast appears only
                    // for a negative price together with isPaid "0". Other isPaid values other
                    // than "1" skip that check.
                    if (Integer.parseInt(price) < 0 && "0".equals(courseModel.getIsPaid())) {
                        Toast.makeText(context,
                                context.getResources().getString(2132018214),
                                Toast.LENGTH_SHORT).show();
                    } else if (context instanceof CourseActivity) {
                        CourseActivity activity = (CourseActivity) context;
                        // For example, with isPaid "0", price "499" and an empty plan list in a
                        // MainActivity, openPricingPlans(courseModel, "-1") is called. A non-empty
                        // plan list goes to openCheckout instead.
                        if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                            activity.openPricingPlans(courseModel, "-1");
                        } else {
                            activity.openCheckout(courseModel);
                        }
                    } else if (context instanceof MainActivity) {
                        MainActivity activity = (MainActivity) context;
                        if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                            activity.openPricingPlans(courseModel, "-1");
                        } else {
                            activity.openCheckout(courseModel);
                        }
                    }
                }
            }
            case 17 -> {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                FolderCoursesFragment fragment = (FolderCoursesFragment) target;
                CourseModel courseModel = (CourseModel) anchor;
                // The sheet is dismissed before the flag is reset, so startPayment reads the reset
                // value.
                bookSelectionDialog.dismiss();
                // The study material selection is reset to 0 before payment starts.
                fragment.studyMaterialFlag = 0;
                fragment.startPayment(courseModel);
            }
            // Reached by every strategy outside 0 through 17. bookSelected is set to 0 before the
            // sheet closes, so openPaymentSheet always sees 0.
            default -> {
                CourseDetailFragment2 fragment = (CourseDetailFragment2) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                CourseModel courseModel = (CourseModel) anchor;
                fragment.bookSelected = 0;
                bookSelectionDialog.dismiss();
                fragment.openPaymentSheet(courseModel);
            }
        }
    }
}
