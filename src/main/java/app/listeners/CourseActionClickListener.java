/*
 * Routes one View click to one of several screen-specific handlers, picked by the action code
 * fixed at construction. The three Object fields hold that handler's collaborators and are cast
 * back to concrete types inside the matching switch branch, so the action code and the stored
 * objects must agree or the click throws ClassCastException. The purchase branches dismiss a
 * book-selection bottom sheet and set the host's isBookSelected. They then open a payment dialog,
 * load a StoreAddressFragment or hand a course to onCourseSelected. Other branches open PDFs,
 * recordings or streams from list adapters, or fetch a test attempt from a result dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.adapters.ContentAdapter;
import app.adapters.LiveVideoAdapter2;
import app.adapters.LiveVideoAdapter3;
import app.adapters.QuizListAdapter;
import app.adapters.RecordAdapter;
import app.adapters.RecordsAdapter;
import app.adapters.StudyAdapter;
import app.form.AppUtils;
import app.contracts.LiveVideoPresenter;
import app.ui.StoreAddressFragment;
import app.ui.TestSeriesFragment3;
import app.ui.TestTitleFragment;

public final class CourseActionClickListener implements View.OnClickListener {
    // Selects which screen's click handling runs in onClick.
    public final int action;
    /**
     * Second collaborator. In the purchase branches it is the BottomSheetDialog to dismiss, in the
     * live-option branches the option text, in most adapter branches the clicked row's model, and
     * in the test-result branches the fragment.
     */
    public final Object extra;
    /**
     * First collaborator: the activity or adapter whose state the branch reads and changes, except
     * in the test-result branches, where it is the TestTitleModel.
     */
    public final Object owner;
    /**
     * Third collaborator: the CourseModel for purchases, a one-element Boolean array for live
     * options, an ImageView or view holder for adapters, or the Dialog to dismiss for test
     * results.
     */
    public final Object data;

    /**
     * Generic constructor. The caller must pass obj, obj2 and obj3 in the roles and types that the
     * chosen action's branch casts to, because nothing is checked until onClick runs.
     */
    public CourseActionClickListener(Object obj, Object obj2, Object obj3, int action) {
        this.action = action;
        this.owner = obj;
        this.extra = obj2;
        this.data = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first casts the three fields to its own types and then acts. A mismatch
        // between the action and the stored objects surfaces only here, as a ClassCastException.
        switch (this.action) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.data;
                // Book not included: the flag is reset to 0, so the seventh argument of
                // showPaymentDialog below is 0, and the whole CourseModel goes in as the fourth
                // argument.
                categorizedCourseActivity.isBookSelected = 0;
                bookSelectionDialog.dismiss();
                // Integer.parseInt throws NumberFormatException if the course id is not a plain
                // decimal integer. PaymentDetailsModel bundles the getPriceKicker,
                // getPriceWithoutGst and getCourseThumbnail values for the dialog.
                categorizedCourseActivity.showPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, 0, categorizedCourseActivity.isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                break;
            }
            case 1: {
                CourseActivity courseActivity = (CourseActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel2 = (CourseModel) this.data;
                courseActivity.isBookSelected = 0;
                bookSelectionDialog.dismiss();
                // Differs from action 0 only in the host type and in passing the getPrice() string
                // instead of the whole CourseModel as the fourth argument.
                courseActivity.showPaymentDialog(Integer.parseInt(courseModel2.getId()), 1, courseModel2.getCourseName(), courseModel2.getPrice(), courseActivity, 0, courseActivity.isBookSelected, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                break;
            }
            case 2: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel3 = (CourseModel) this.data;
                // requireNonNull makes a null owner fail with NullPointerException before the
                // sheet is dismissed.
                Objects.requireNonNull(exampurStyleCourseActivity);
                bookSelectionDialog.dismiss();
                // Here the book is selected (1). The flag goes into the sixth argument and the
                // seventh is fixed at 0, the reverse of actions 0, 1 and 9.
                exampurStyleCourseActivity.isBookSelected = 1;
                int parseInt = Integer.parseInt(courseModel3.getId());
                String courseName = courseModel3.getCourseName();
                // The amount adds the course price to the study material's discount price, both
                // parsed as ints. For example, price "499" and discount "100" give "599". A
                // non-numeric string or a null getStudyMaterial() makes this throw before any
                // dialog opens.
                int parseInt2 = Integer.parseInt(courseModel3.getPrice());
                int parseInt3 = Integer.parseInt(courseModel3.getStudyMaterial().getDiscountPrice());
                int bookSelected = exampurStyleCourseActivity.isBookSelected;
                exampurStyleCourseActivity.showPaymentDialog(parseInt, 1, courseName, String.valueOf(parseInt3 + parseInt2), exampurStyleCourseActivity, bookSelected, 0, new PaymentDetailsModel(courseModel3.getPriceKicker(), courseModel3.getPriceWithoutGst(), courseModel3.getCourseThumbnail()));
                break;
            }
            case 3: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.owner;
                String str = (String) this.extra;
                // The second option is marked as chosen: the first option gets a plain colour
                // background and the second a drawable one.
                Boolean[] boolArr = (Boolean[]) this.data;
                ((TextView) exoLiveActivity.optionsBinding.firstOption).setBackgroundColor(-1);
                ((TextView) exoLiveActivity.optionsBinding.secondOption).setBackgroundResource(2131231814);
                str.equals(((TextView) exoLiveActivity.optionsBinding.secondOption).getText().toString());
                // The one-element array is shared with the code that built this listener, so
                // writing index 0 is how the click reports that an option was picked.
                boolArr[0] = Boolean.TRUE;
                break;
            }
            case 4: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel4 = (CourseModel) this.data;
                // Book selected (1). The flag is not passed to a payment dialog; it travels in the
                // bundle, so StoreAddressFragment receives it through its arguments.
                fitAppSliderCourseActivity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel4.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", courseModel4.getCourseName());
                // The amount is computed by AppUtils.getTotalPrice from the clicked course itself,
                // whereas action 11 computes it from the activity's selectedCourse.
                bundle.putString("amount", AppUtils.getTotalPrice(courseModel4));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", courseModel4);
                bundle.putInt("isBookSelected", fitAppSliderCourseActivity.isBookSelected);
                StoreAddressFragment storeAddressFragment = new StoreAddressFragment();
                storeAddressFragment.setArguments(bundle);
                fitAppSliderCourseActivity.loadFragment(storeAddressFragment);
                break;
            }
            case 5: {
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel5 = (CourseModel) this.data;
                folderLevelCoursesActivity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("courseModel", courseModel5);
                bundle2.putString("activity", "FolderCourseDetailActivity");
                new StoreAddressFragment().setArguments(bundle2);
                // onCourseSelected receives the activity's stored courseModel field rather than
                // courseModel5.
                CourseModel courseModel6 = folderLevelCoursesActivity.courseModel;
                folderLevelCoursesActivity.onCourseSelected(courseModel6);
                break;
            }
            case 6: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel7 = (CourseModel) this.data;
                folderNewCourseDetailActivity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("courseModel", courseModel7);
                // Unlike the bundles of actions 4 and 11, this one carries only the model and the
                // origin tag, with no id, amount or isBookSelected entries.
                bundle3.putString("activity", "FolderCourseDetailActivity");
                StoreAddressFragment storeAddressFragment2 = new StoreAddressFragment();
                storeAddressFragment2.setArguments(bundle3);
                folderNewCourseDetailActivity.loadFragment(storeAddressFragment2);
                break;
            }
            case 7: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.owner;
                CourseModel courseModel8 = (CourseModel) this.data;
                // Sets the book flag to 1 and lets the activity's onCourseSelected continue with
                // the clicked course. This branch is also what the dedicated three-argument
                // constructor builds.
                bookSelectionDialog.dismiss();
                linkedCourseActivity.isBookSelected = 1;
                linkedCourseActivity.onCourseSelected(courseModel8);
                break;
            }
            case 8: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.owner;
                String str2 = (String) this.extra;
                // Mirror of action 3 for LivePlayer2Activity. Here the first option gets the
                // drawable background and the second the plain colour, and boolArr2[0] is set to
                // report the pick.
                Boolean[] boolArr2 = (Boolean[]) this.data;
                ((TextView) livePlayer2Activity.optionBinding.firstOption).setBackgroundResource(2131231814);
                ((TextView) livePlayer2Activity.optionBinding.secondOption).setBackgroundColor(-1);
                str2.equals(((TextView) livePlayer2Activity.optionBinding.firstOption).getText().toString());
                boolArr2[0] = Boolean.TRUE;
                break;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel9 = (CourseModel) this.data;
                // Same flow as action 1 for MainActivity: the book flag is reset to 0 and the
                // plain getPrice() string is passed as the amount.
                mainActivity.isBookSelected = 0;
                bookSelectionDialog.dismiss();
                mainActivity.showPaymentDialog(Integer.parseInt(courseModel9.getId()), 1, courseModel9.getCourseName(), courseModel9.getPrice(), mainActivity, 0, mainActivity.isBookSelected, new PaymentDetailsModel(courseModel9.getPriceKicker(), courseModel9.getPriceWithoutGst(), courseModel9.getCourseThumbnail()));
                break;
            }
            case 10: {
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.data;
                Objects.requireNonNull(offlineCenterCoursesActivity);
                bookSelectionDialog.dismiss();
                offlineCenterCoursesActivity.isBookSelected = 0;
                // Offline-centre courses use a shorter showPaymentDialog overload that takes the
                // id, name, whole model, activity and the book flag, which was just reset to 0.
                offlineCenterCoursesActivity.showPaymentDialog(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCoursesActivity, offlineCenterCoursesActivity.isBookSelected);
                break;
            }
            case 11: {
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel10 = (CourseModel) this.data;
                sliderCourseActivity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("id", Integer.parseInt(courseModel10.getId()));
                // itemType comes from PurchaseType.Course.getKey() rather than the literal 1 that
                // action 4 writes.
                bundle4.putInt("itemType", PurchaseType.Course.getKey());
                bundle4.putString("courseName", courseModel10.getCourseName());
                // The amount is taken from the activity's selectedCourse, not from courseModel10.
                bundle4.putString("amount", AppUtils.getTotalPrice(sliderCourseActivity.selectedCourse));
                bundle4.putInt("isBookSelected", sliderCourseActivity.isBookSelected);
                bundle4.putString("activity", "SliderCourseActivity");
                bundle4.putSerializable("courseModel", courseModel10);
                StoreAddressFragment storeAddressFragment3 = new StoreAddressFragment();
                storeAddressFragment3.setArguments(bundle4);
                sliderCourseActivity.loadFragment(storeAddressFragment3);
                break;
            }
            case 12: {
                StudyAdapter studyAdapter = (StudyAdapter) this.owner;
                StudyModel studyModel = (StudyModel) this.extra;
                StudyAdapter.ViewHolder viewHolder = (StudyAdapter.ViewHolder) this.data;
                Objects.requireNonNull(studyAdapter);
                // Only links ending in ".pdf" open in PdfViewerActivity, and endsWith is
                // case-sensitive. A link ending in ".PDF" therefore goes to the ACTION_VIEW branch
                // below.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button) viewHolder.binding.sixth).setEnabled(false);
                    // The sixth button was disabled just above. A task on the view holder is
                    // posted 2500 ms later through a Handler tied to the calling thread's Looper,
                    // so it runs on the UI thread.
                    new Handler().postDelayed(new androidx.activity.g_2(viewHolder, 19), 2500L);
                    Intent intent = new Intent(studyAdapter.activity, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    studyAdapter.activity.startActivity(intent);
                    break;
                } else {
                    // Uri.parse accepts any string. A bad link fails only at startActivity, which
                    // throws ActivityNotFoundException when no app handles the intent.
                    studyAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                    break;
                }
            }
            case 13: {
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.owner;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.extra;
                ImageView imageView = (ImageView) this.data;
                liveVideoAdapter3.openRecording(liveVideoModel);
                // After the recording opens, the row's ImageView is clicked programmatically so
                // that its own click listener runs as well.
                imageView.callOnClick();
                break;
            }
            case 14: {
                ContentAdapter contentAdapter = (ContentAdapter) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.extra;
                ImageView imageView2 = (ImageView) this.data;
                LiveVideoPresenter liveVideoPresenter = contentAdapter.playerListener;
                // playerListener is optional; when it is absent, only the updateVideoViews call is
                // skipped and the rest of the click still runs.
                if (liveVideoPresenter != null) {
                    liveVideoPresenter.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // listener, unlike playerListener, is not null-checked, so it must be set before
                // any row is clicked.
                contentAdapter.listener.onRecordSelected(allRecordModel);
                imageView2.callOnClick();
                // The intent carries no extras; the record reaches other code only through the
                // listener call above.
                contentAdapter.activity.startActivity(new Intent(contentAdapter.activity, VideoDownloadActivity.class));
                break;
            }
            case 15: {
                RecordsAdapter recordsAdapter = (RecordsAdapter) this.owner;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.extra;
                ImageView imageView3 = (ImageView) this.data;
                // Same sequence as action 14 for RecordsAdapter, with host.saveRecord in place of
                // onRecordSelected and PlayerRecordYoutube2Activity as the destination.
                LiveVideoPresenter liveVideoPresenter2 = recordsAdapter.listener;
                if (liveVideoPresenter2 != null) {
                    liveVideoPresenter2.updateVideoViews(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                recordsAdapter.host.saveRecord(allRecordModel2);
                imageView3.callOnClick();
                recordsAdapter.activity.startActivity(new Intent(recordsAdapter.activity, PlayerRecordYoutube2Activity.class));
                break;
            }
            case 16: {
                QuizListAdapter quizListAdapter = (QuizListAdapter) this.owner;
                QuizTitleModel quizTitleModel = (QuizTitleModel) this.extra;
                QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) this.data;
                quizListAdapter.listener.onQuizSelected(quizTitleModel);
                // getCheckattempt() must be a numeric string. When it equals 1, the subtitle is
                // replaced after the quiz is handed to the listener; any other number leaves the
                // row as is.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.subtitleText.setText(AppUtils.getStringResource(2132018255));
                    break;
                }
                break;
            }
            case 17: {
                RecordAdapter recordAdapter = (RecordAdapter) this.owner;
                AllRecordModel allRecordModel3 = (AllRecordModel) this.extra;
                ImageView imageView4 = (ImageView) this.data;
                // Same pattern as action 14, using recordListener for the optional view update and
                // onStreamRequested for the unconditional call.
                LiveVideoPresenter liveVideoPresenter3 = recordAdapter.recordListener;
                if (liveVideoPresenter3 != null) {
                    liveVideoPresenter3.updateVideoViews(allRecordModel3.getId(), allRecordModel3.getYtFlag());
                }
                recordAdapter.listener.onStreamRequested(allRecordModel3);
                imageView4.callOnClick();
                recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, VideoDownloadActivity.class));
                break;
            }
            case 18: {
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) this.owner;
                LiveVideoModel liveVideoModel2 = (LiveVideoModel) this.extra;
                ImageView imageView5 = (ImageView) this.data;
                // Like action 13, but the adapter opens the row through openStreamingActivity
                // before the image click is replayed.
                liveVideoAdapter2.openStreamingActivity(liveVideoModel2);
                imageView5.callOnClick();
                break;
            }
            case 19: {
                TestTitleModel testTitleModel = (TestTitleModel) this.owner;
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.extra;
                Dialog dialog = (Dialog) this.data;
                // Results are fetched only when showResult is exactly "1"; null or any other value
                // shows a short toast. The dialog is dismissed
                // either way.
                if (Objects.equals("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                    // The fragment's testTitleFragment field is what getTestAttempt receives as
                    // its first argument.
                    TestTitleFragment testTitleFragment2 = testTitleFragment.testTitleFragment;
                    testSeriesViewModel.getTestAttempt(testTitleFragment2, testTitleModel);
                } else {
                    Toast.makeText(testTitleFragment.context, testTitleFragment.getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }
            default: {
                // Any action other than 0 to 19 lands here and is treated as the
                // TestSeriesFragment3 variant of action 19, so an out-of-range code casts owner to
                // TestTitleModel.
                TestTitleModel testTitleModel2 = (TestTitleModel) this.owner;
                TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) this.extra;
                Dialog dialog2 = (Dialog) this.data;
                if (Objects.equals("1", testTitleModel2.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel2 = testSeriesFragment3.testSeriesViewModel;
                    TestSeriesFragment3 testSeriesFragment32 = testSeriesFragment3.testTitleFragmentListener;
                    testSeriesViewModel2.getTestAttempt(testSeriesFragment32, testTitleModel2);
                } else {
                    // Same toast as action 19, but the resources come from requireActivity(),
                    // which throws IllegalStateException if the fragment is not attached.
                    Toast.makeText(testSeriesFragment3.context, testSeriesFragment3.requireActivity().getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                }
                dialog2.dismiss();
                break;
            }
        }
    }

    /**
     * Typed constructor for action 7. It fixes the code and the field roles, so callers cannot mix
     * up the argument order.
     */
    public CourseActionClickListener(BottomSheetDialog bookSelectionDialog, LinkedCourseActivity linkedCourseActivity, CourseModel courseModel) {
        this.action = 7;
        this.extra = bookSelectionDialog;
        this.owner = linkedCourseActivity;
        this.data = courseModel;
    }
}
