/*
 * Routes one View click to one of many actions, chosen by the integer kind fixed at construction.
 * The three Object fields carry that action's inputs and are cast back to concrete types inside
 * onClick. Actions include dismissing a book-selection bottom sheet and starting a course
 * purchase, starting an EMI payment, toggling consecutive installment selections, replaying a
 * recording, asking for confirmation on a download item, deciding how a test opens, and opening a
 * YouTube link at the player's position. Instances keep no state of their own; every change lands
 * on the activity, fragment, adapter or array passed in.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestTitleModel;
import com.appx.core.youtube.YouTubePlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapters.ContentAdapter;
import app.adapters.CourseListAdapter;
import app.adapters.DialogButtonClickListener;
import app.adapters.DownloadAdapter;
import app.adapters.DownloadAdapter2;
import app.adapters.InstallmentAdapter;
import app.adapters.RecordAdapter;
import app.adapters.TestTitleAdapter;
import app.form.AppUtils;
import app.logging.Logger;
import app.ui.CourseDetailFragment2;
import app.ui.FolderCourseFragment2;
import app.ui.FolderCoursesFragment;
import app.ui.StoreAddressFragment;
import app.ui.binding.CompactCourseItemBinding;
import app.ui.binding.ItemCardBinding;

import java.util.ArrayList;

/**
 * One class serves many screens, so kind and the argument types must agree; a mismatch only shows
 * up as a ClassCastException when the view is tapped, not when the listener is built.
 */
public final class CourseClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; kinds 0 to 20 have their own case, and any other value falls
     * to the default, which expects a video id String in primary and a YouTubePlayer in secondary.
     */
    public final int kind;
    /**
     * The role of each of these three fields depends on kind; for the book-selection kinds primary
     * is the owning screen, secondary the BottomSheetDialog and model the CourseModel, while kind
     * 10 puts the installment item here instead.
     */
    public final Object primary;
    public final Object secondary;
    public final Object model;

    /**
     * Argument order differs from field order: the dialog, given first, is stored in secondary,
     * and the owner, given second, is stored in primary.
     */
    public CourseClickHandler(BottomSheetDialog bookSelectionDialog, Object owner, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.secondary = bookSelectionDialog;
        this.primary = owner;
        this.model = courseModel;
    }

    /**
     * The owner goes to primary and the course to model, while the third argument goes to
     * secondary, which is how the EMI kinds receive their CustomOrderModel.
     */
    public CourseClickHandler(Object owner, CourseModel courseModel, Object secondary, int kind) {
        this.kind = kind;
        this.primary = owner;
        this.model = courseModel;
        this.secondary = secondary;
    }

    /**
     * The general form stores every argument in the field of the same name, so each caller must
     * place values in the slots its kind reads.
     */
    public CourseClickHandler(Object primary, Object secondary, Object model, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // Most cases end with return; those ending with break behave the same because nothing
        // follows the switch.
        switch (kind) {
            // The flag is set to 1 before startPayment, which receives the field itself, so the
            // purchase runs with the book option on; parseInt throws NumberFormatException if the
            // course id is not a plain integer string.
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.primary;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                categorizedCourseActivity.isBookSelected = 1;
                categorizedCourseActivity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, categorizedCourseActivity.isBookSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            // Unlike kind 0, the book flag is cleared to 0 and the price string is passed in place
            // of the whole CourseModel.
            case 1: {
                CourseActivity courseActivity = (CourseActivity) this.primary;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                courseActivity.isBookSelected = 0;
                courseActivity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), courseActivity, courseActivity.isBookSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            // Instead of paying at once, this opens StoreAddressFragment; the flag must be 1
            // before it is copied into the bundle, so setting it after putInt would send 0 or a
            // stale value.
            case 2: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.primary;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                CourseModel courseModel = (CourseModel) this.model;
                exampurStyleCourseActivity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", exampurStyleCourseActivity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount passed on comes from AppUtils.getTotalPrice rather than from the raw
                // price field.
                bundle.putString("amount", AppUtils.getTotalPrice(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity","ExampurStyleCourseActivity");
                StoreAddressFragment fragment = new StoreAddressFragment();
                fragment.setArguments(bundle);
                exampurStyleCourseActivity.showFragment(fragment);

                return;
            }
            // Id, name and price are read from the activity's own courseModel field, while
            // PaymentDetailsModel uses this handler's model.
            case 3: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.primary;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                fitAppSliderCourseActivity.isBookSelected = 0;
                // The price is multiplied by 100, so "499" becomes 49900; a decimal string such as
                // "499.00" makes parseInt throw, and any price above 21474836 overflows int.
                fitAppSliderCourseActivity.startPayment(Integer.parseInt(fitAppSliderCourseActivity.courseModel.getId()), 1, fitAppSliderCourseActivity.courseModel.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity.courseModel.getPrice()) * 100, fitAppSliderCourseActivity.isBookSelected, fitAppSliderCourseActivity.paymentOption, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            // Clears the book flag to 0 and hands the course to the activity's own purchaseCourse.
            case 4: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.primary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                folderLevelCoursesActivity.isBookSelected = 0;
                folderLevelCoursesActivity.purchaseCourse(courseModel);
                return;
            }
            // Here secondary holds a CustomOrderModel, not a dialog, and the payment dialog is
            // taken from the activity.
            case 5: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.primary;
                CourseModel courseModel = (CourseModel) this.model;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.secondary;
                folderNewCourseDetailActivity.paymentDialog.dismiss();
                // Strips the "EMI - " prefix before computing the transaction price, so "EMI -
                // 1200" becomes "1200"; the result must parse as a long, and the current
                // searchField text is passed as the last argument.
                folderNewCourseDetailActivity.bharatXViewModel.initiatePayment(folderNewCourseDetailActivity, Long.parseLong(folderNewCourseDetailActivity.paymentViewModel.getTransactionPrice(courseModel.getPrice().replace("EMI - ", ""))), customOrderModel.getItemType(), customOrderModel.getItemId(), folderNewCourseDetailActivity.paymentsBinding.searchField.getText().toString());
                return;
            }
            // Same path as kind 4, except that the book flag is set to 1 before purchaseCourse
            // reads it.
            case 6: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.primary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                folderNewCourseDetailActivity.isBookSelected = 1;
                folderNewCourseDetailActivity.purchaseCourse(courseModel);
                return;
            }
            // Here secondary is an option String and model a one-element Boolean array used as a
            // shared flag.
            case 7: {

                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.primary;
                String option = (String) this.secondary;
                Boolean[] isUpdateDone = (Boolean[]) this.model;
                ((TextView) livePlayer1Activity.optionsBinding.firstOption).setBackgroundColor(-1);
                ((TextView) livePlayer1Activity.optionsBinding.secondOption).setBackgroundResource(2131231814);
                option.equals(((TextView) livePlayer1Activity.optionsBinding.secondOption).getText().toString());
                // Writing into the array rather than a local lets the code that built this handler
                // see that the update happened.
                isUpdateDone[0] = true;

                return;
            }
            // Reads the flag set by another handler; a null element throws NullPointerException on
            // unboxing.
            case 8: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.primary;
                Boolean[] isUpdateDone = (Boolean[]) this.secondary;
                Dialog alertDialog = (Dialog) this.model;
                // The dialog is dismissed only when the update flag is true; otherwise a different
                // message is shown and the dialog stays open so the user can try again.
                if (isUpdateDone[0]) {
                    Toast.makeText(livePlayer2Activity.appCompatActivity, livePlayer2Activity.appCompatActivity.getResources().getString(2132018281), Toast.LENGTH_LONG).show();
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(livePlayer2Activity.appCompatActivity, livePlayer2Activity.appCompatActivity.getResources().getString(2132018339), Toast.LENGTH_LONG).show();
                }

                return;
            }
            // Same flow as kind 1 on MainActivity: the book flag is cleared to 0 and the price
            // string is passed.
            case 9: {
                MainActivity mainActivity = (MainActivity) this.primary;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                mainActivity.isBookSelected = 0;
                mainActivity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), mainActivity, mainActivity.isBookSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            // Toggles one installment in the activity's selectedInstallments list and keeps the
            // row highlight in step with that list.
            case 10: {
                CourseInstallationModel item = (CourseInstallationModel) this.primary;
                InstallmentAdapter adapter = (InstallmentAdapter) this.secondary;
                ItemCardBinding binding = (ItemCardBinding) this.model;

                // Stays false unless the item is added, so the highlight is applied only on a
                // successful add.
                boolean isSelected = false;
                // Only an installment marked selectable (insCanselect 1) and not yet paid is
                // handled; any other tap shows the "cannot be paid now" toast.
                if (item.getInsCanselect() == 1 && item.getInsIspaid() != 1) {
                    ArrayList<CourseInstallationModel> arrayList = adapter.activity.selectedInstallments;
                    // A tap on an already selected installment removes it and clears its
                    // highlight, whatever its position in the list.
                    if (arrayList.contains(item)) {
                        adapter.clearHighlight(binding);
                        CourseInstallmentActivity courseInstallmentActivity = adapter.activity;
                        ArrayList<CourseInstallationModel> arrayList2 = courseInstallmentActivity.selectedInstallments;
                        arrayList2.remove(item);
                        return;
                    } else {
                        CourseInstallmentActivity courseInstallmentActivity2 = adapter.activity;
                        ArrayList<CourseInstallationModel> arrayList3 = courseInstallmentActivity2.selectedInstallments;

                        // Only the installment right after the last paid or last selected one may be added
                        boolean isConsecutive = false;
                        // With nothing selected yet, the allowed installment is the one after the
                        // last paid one.
                        if (AppUtils.isListEmpty(arrayList3)) {
                            CourseModel courseModel = courseInstallmentActivity2.courseModel;

                            // The scan keeps the insNo of the last paid entry in list order and
                            // stores it on the activity; if none is paid, the field keeps its
                            // previous value.
                            for (CourseInstallationModel model : courseModel.getInstallationModels()) {
                                if (model.getInsIspaid() == 1) {
                                    courseInstallmentActivity2.lastPaidInstallmentNo = model.getInsNo();
                                }
                            }

                            int lastPaidInstallmentNo = courseInstallmentActivity2.lastPaidInstallmentNo;
                            // A stored value of 0 accepts any installment; if installments 1 and 2
                            // are paid, lastPaidInstallmentNo is 2 and only insNo 3 passes.
                            if (lastPaidInstallmentNo == 0 || lastPaidInstallmentNo + 1 == item.getInsNo()) {
                                isConsecutive = true;
                            }
                        } else {
                            ArrayList<CourseInstallationModel> selectedList = courseInstallmentActivity2.selectedInstallments;
                            // Otherwise the new item must follow the last selected one: with 3 and
                            // 4 selected, only 5 can be added.
                            CourseInstallationModel lastSelected = selectedList.get(selectedList.size() - 1);
                            if (lastSelected.getInsNo() + 1 == item.getInsNo()) {
                                isConsecutive = true;
                            }
                        }

                        if (isConsecutive) {
                            ArrayList<CourseInstallationModel> mainList = courseInstallmentActivity2.selectedInstallments;
                            mainList.add(item);

                            isSelected = true;
                        } else {

                            Toast.makeText(courseInstallmentActivity2, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                            // isSelected remains false
                        }

                        if (isSelected) {
                            adapter.highlightItem(binding);
                        }
                    }
                } else {
                    Toast.makeText(binding.header.getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            // Taps the close view through callOnClick so its own listener runs as if the user
            // pressed it, then streams the record using both download links and true.
            case 11: {
                AllRecordModel model = (AllRecordModel) this.primary;
                ImageView close = (ImageView) this.secondary;
                ContentAdapter adapter = (ContentAdapter) this.model;
                Logger.debug(model.toString());
                close.callOnClick();
                adapter.startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                return;
            }
            // Records a purchase notification of type FolderCourse before forwarding the course id
            // to the adapter's listener.
            case 12: {
                CompactCourseItemBinding binding = (CompactCourseItemBinding) this.primary;
                CourseModel course = (CourseModel) this.model;
                CourseListAdapter adapter = (CourseListAdapter) this.secondary;
                Context context = binding.rootLayout.getContext();
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String testSeriesId = course.getTest_series_id();
                AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, PurchaseType.FolderCourse));
                adapter.listener.onCourseClick(course.getId());
                return;
            }
            // Shows a confirmation dialog; only the positive button acts, through
            // DialogButtonClickListener with mode 0 for DownloadAdapter, and the negative button
            // has no listener, so it just closes.
            case 13: {
                DownloadAdapter adapter = (DownloadAdapter) this.primary;
                Context context = (Context) this.secondary;
                DownloadAdapter.DownloadItem item = (DownloadAdapter.DownloadItem) this.model;

                new AlertDialog.Builder(context)
                        .setMessage(context.getString(2132017432))
                        .setPositiveButton(
                                2132017431,
                                new DialogButtonClickListener(adapter, item, 0)
                        )
                        .setNegativeButton(2132017308, null)
                        .show();
                break;

            }


            // Same confirmation flow as kind 13, but for DownloadAdapter2 items, using mode 1 on
            // the positive button.
            case 14: {
                DownloadAdapter2 adapter = (DownloadAdapter2) this.primary;
                Context context = (Context) this.secondary;
                DownloadAdapter2.DownloadItem item = (DownloadAdapter2.DownloadItem) this.model;

                new AlertDialog.Builder(context)
                        .setMessage(context.getString(2132017432))
                        .setPositiveButton(
                                2132017431,
                                new DialogButtonClickListener(adapter, item, 1)
                        )
                        .setNegativeButton(2132017308, null)
                        .show();

                break;
            }

            // Same flow as kind 11, except that RecordAdapter.playVideo is called instead of
            // startStreaming.
            case 15: {
                AllRecordModel model = (AllRecordModel) this.primary;
                ImageView close = (ImageView) this.secondary;
                RecordAdapter adapter = (RecordAdapter) this.model;
                Logger.debug(model.toString());
                close.callOnClick();
                adapter.playVideo(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                return;
            }
            // Works out how a tapped test opens. The adapter's action listener, if any, is told
            // first, whatever the outcome.
            case 16: {
                TestTitleAdapter adapter = (TestTitleAdapter) this.primary;
                TestTitleModel testTitleModel = (TestTitleModel) this.secondary;
                TestTitleAdapter.TestTitleViewHolder holder = (TestTitleAdapter.TestTitleViewHolder) this.model;

                TestTitleAdapter.TestActionListener testAction = adapter.actionListener;
                if (testAction != null) {
                    testAction.onTestAction();
                }

                // A test with no question URL cannot open, so a toast is shown and nothing else
                // happens.
                if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
                    Context context = adapter.context;
                    Toast.makeText(context, context.getResources().getString(2132018453), Toast.LENGTH_SHORT).show();
                } else if (holder.binding.testButton.isActivated()) {
                    com.paytm.pgsdk.e.q1();

                    // A test whose free flag is "0" is blocked when the adapter's access code is
                    // null or "0"; any other access code lets it through.
                    if ("0".equals(testTitleModel.getFreeFlag()) && (adapter.accessCode == null || "0".equals(adapter.accessCode))) {
                        Toast.makeText(adapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                    } else {
                        // isTestAttemptPresent is called here only for logging and is called again
                        // in the checks below.
                        Logger.debug("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", adapter.presenter.isTestAttemptPresent(testTitleModel));
                        Logger.debug(testTitleModel.toString());

                        long testStartTime = AppUtils.parseTimeMillis(testTitleModel.getDateTime(), adapter.apiDateFormat);
                        long testEndTime = AppUtils.parseTimeMillis(testTitleModel.getEndDateTime(), adapter.apiDateFormat);

                        // The window is open when now lies between start and end, when start
                        // equals end, or when start is after end and now is past start; for
                        // example, start 10:00 and end 12:00 with now at 11:00 counts as active.
                        boolean isTestActive = (adapter.currentTime >= testStartTime && adapter.currentTime <= testEndTime)
                                || (testStartTime == testEndTime)
                                || (adapter.currentTime >= testStartTime && testStartTime > testEndTime);

                        // Missing date strings or a start later than the end also allow an
                        // attempt, whatever the current time.
                        boolean canAttempt = isTestActive
                                || AppUtils.isNullOrEmpty(testTitleModel.getDateTime())
                                || AppUtils.isNullOrEmpty(testTitleModel.getEndDateTime())
                                || testStartTime > testEndTime;

                        // An unfinished attempt is resumed in mode 2, and with no attempt
                        // onTestClicked starts a fresh one.
                        if (canAttempt && (!adapter.presenter.isTestAttemptPresent(testTitleModel) || !adapter.presenter.getTestAttempt(testTitleModel).isCompleted())) {
                            if (adapter.presenter.isTestAttemptPresent(testTitleModel)) {
                                adapter.presenter.updateTestMode(2);
                                adapter.presenter.startTest(testTitleModel);
                            } else {
                                adapter.presenter.onTestClicked(testTitleModel, false);
                            }
                        } else {
                            // Any other case opens in mode 3: outside the window, or a completed
                            // attempt.
                            adapter.presenter.updateTestMode(3);
                            adapter.presenter.startTest(testTitleModel);
                        }
                    }
                } else if (adapter.presenter.isTestAttemptPresent(testTitleModel) && adapter.presenter.getTestAttempt(testTitleModel).isCompleted()) {
                    Context context = adapter.context;
                    Toast.makeText(context, context.getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                } else if (adapter.presenter.isTestAttemptPresent(testTitleModel)) {
                    Context context = adapter.context;
                    Toast.makeText(context, context.getResources().getString(2132018307), Toast.LENGTH_SHORT).show();
                } else {
                    Context context = adapter.context;
                    Toast.makeText(context, context.getResources().getString(2132017248), Toast.LENGTH_SHORT).show();
                }
                break;

            }


            case 17: {
                // The owner here is a fragment rather than an activity, and the sheet is dismissed
                // before the flag and payment steps.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) this.primary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                folderCoursesFragment.studyMaterialFlag = 1;
                // The study material flag is 1 here and must be set before startPayment runs.
                folderCoursesFragment.startPayment(courseModel);
                return;
            }
            case 18: {
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.primary;
                CourseModel courseModel = (CourseModel) this.model;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.secondary;
                // Same EMI flow as kind 5, but on CourseDetailFragment2, whose dialog field is
                // named paymentsDialog.
                courseDetailFragment2.paymentsDialog.dismiss();
                courseDetailFragment2.bharatXViewModel.initiatePayment(courseDetailFragment2, Long.parseLong(courseDetailFragment2.paymentViewModel.getTransactionPrice(courseModel.getPrice().replace("EMI - ", ""))), customOrderModel.getItemType(), customOrderModel.getItemId(), courseDetailFragment2.paymentsBinding.searchField.getText().toString());
                return;
            }
            case 19: {
                // The sheet is closed first, then the study material flag is cleared before the
                // payment sheet opens.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.secondary;
                FolderCourseFragment2 folderCourseFragment2 = (FolderCourseFragment2) this.primary;
                CourseModel courseModel = (CourseModel) this.model;
                bookSelectionDialog.dismiss();
                folderCourseFragment2.studyMaterialSelected = 0;
                // The study material flag is 0 here and must be set before showPaymentSheet runs.
                folderCourseFragment2.showPaymentSheet(courseModel);
                return;
            }
            // Same EMI flow as kind 5, run on FolderCourseFragment2 and its own paymentDialog.
            case 20: {
                FolderCourseFragment2 folderCourseFragment2 = (FolderCourseFragment2) this.primary;
                CourseModel courseModel = (CourseModel) this.model;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.secondary;
                folderCourseFragment2.paymentDialog.dismiss();
                folderCourseFragment2.bharatXViewModel.initiatePayment(folderCourseFragment2, Long.parseLong(folderCourseFragment2.paymentViewModel.getTransactionPrice(courseModel.getPrice().replace("EMI - ", ""))), customOrderModel.getItemType(), customOrderModel.getItemId(), folderCourseFragment2.paymentsBinding.searchField.getText().toString());
                return;
            }
            // Reached for any kind outside 0 to 20.
            default: {
                String videoId = (String) this.primary;
                YouTubePlayer player = (YouTubePlayer) this.secondary;

                // Opens the video on YouTube at the current seek position
                String url = android.support.v4.media.b_2.m("http://www.youtube.com/watch?v=", videoId, "#t=")
                        .append(player.playerSeekBar.getSeekBar().getProgress())
                        .toString();
                // The URL ends with "#t=" followed by the current seek bar progress, so the link
                // carries the player's position.
                Uri youtube = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, youtube);
                // startActivity throws when no installed app handles the VIEW intent; the error is
                // caught and only logged.
                try {
                    player.playerPanel.getContext().startActivity(intent);
                } catch (Exception e) {
                    String simpleName = YouTubePlayer.YouTubeSeekListener.class.getSimpleName();
                    String message = e.getMessage();
                    // getMessage can return null, so a fixed text is logged instead, under the
                    // YouTubeSeekListener class name as tag.
                    if (message == null) {
                        message = "Can't open url to YouTube";
                    }
                    Log.e(simpleName, message);
                }
                return;
            }
        }
    }
}
