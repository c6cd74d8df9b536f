/*
 * Routes a view click to one of twelve fragment actions, or to a player track-adapter action,
 * chosen by the integer given at construction. The target is cast to the class that the selected
 * case expects, so each caller must pair an action number with a matching target; a mismatch fails
 * with ClassCastException on the first click rather than at construction. Each case reads the
 * target's public fields and view models directly and returns after one action, so no case falls
 * through to the next.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.form.AppUtils;
import app.callbacks.PaymentCallback2;
import app.ui.binding.MultiLayoutBinding;

import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.R;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 11 have their own cases and every other value,
     * negatives included, reaches the default branch.
     */
    public final int action;
    /**
     * Held as Object and cast per branch, so its type is not checked until a click arrives.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) this.target;
                // The coupon path has three outcomes: when b_2.l reports true for the input a
                // toast is shown; when a_2.b returns 10 the dialog is dismissed and a demo request
                // is sent with the course id and the typed text; any other result shows a second
                // toast. In both toast cases the dialog stays open so the user can retype.
                if (androidx.appcompat.widget.b_2.l(courseDetailsFragment.couponCodeInput)) {
                    androidx.appcompat.app.AppCompatActivity activity = courseDetailsFragment.driveActivity;
                    Toast.makeText(activity, activity.getResources().getString(2132018181), Toast.LENGTH_LONG).show();
                    return;
                } else if (androidx.appcompat.widget.a_2.b(courseDetailsFragment.couponCodeInput) == 10) {
                    courseDetailsFragment.couponDialog.dismiss();
                    courseDetailsFragment.courseViewModel6.requestDemo(courseDetailsFragment.self, courseDetailsFragment.driveCourse.getId(), courseDetailsFragment.couponCodeInput.getText().toString());
                    return;
                } else {
                    androidx.appcompat.app.AppCompatActivity activity = courseDetailsFragment.driveActivity;
                    Toast.makeText(activity, activity.getResources().getString(2132018167), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                ContentFragment homeFragment = (ContentFragment) this.target;
                int defaultState = ContentFragment.DEFAULT_STATE;
                Objects.requireNonNull(homeFragment);
                // Starts the free class screen from the host activity with no extras.
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), FreeClassActivity.class));
                return;
            case 2:
                InstructorCoursesFragment instructorCoursesFragment = (InstructorCoursesFragment) this.target;
                ((EditText) instructorCoursesFragment.binding.searchInput).setText("");
                instructorCoursesFragment.courseViewModel25.getInstructorCourses(instructorCoursesFragment, instructorCoursesFragment.teacherId);
                ((FrameLayout) instructorCoursesFragment.binding.listLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) instructorCoursesFragment.binding.emptyLayout).setVisibility(View.GONE);
                instructorCoursesFragment.courseList.setVisibility(View.VISIBLE);
                return;
            case 3:
                ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                int flag = ImageUploadFragment.defaultFlag;
                s2.o_2.m(imageUploadFragment, "this$0");
                // The doubts screen is launched first, with isVideoDoubt false, and the preview is
                // reset underneath it, so returning here shows the upload layout again with no
                // selected image.
                Intent intent = new Intent(imageUploadFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", false);
                imageUploadFragment.startActivity(intent);
                MultiLayoutBinding multiLayoutBinding = imageUploadFragment.binding;
                // Each binding read is null-checked; with a null binding s2.o_2.u is called with
                // the field name and the throw null that follows raises NullPointerException, so
                // no later reset step runs.
                if (multiLayoutBinding == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                ((RelativeLayout) multiLayoutBinding.previewLayout).setVisibility(View.GONE);
                MultiLayoutBinding multiLayoutBinding2 = imageUploadFragment.binding;
                if (multiLayoutBinding2 == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                ((LinearLayout) multiLayoutBinding2.uploadLayout).setVisibility(View.VISIBLE);
                // Clearing the URI keeps an earlier selection from being reused after the preview
                // is reset.
                imageUploadFragment.selectedImageUri = null;
                MultiLayoutBinding multiLayoutBinding3 = imageUploadFragment.binding;
                if (multiLayoutBinding3 == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                ((ImageView) multiLayoutBinding3.previewImage).setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(imageUploadFragment.getResources(), 2131231890, imageUploadFragment.getResources().newTheme()));
                return;
            case 4:
                OfflineTestFormFragment offlineTestFormFragment = (OfflineTestFormFragment) this.target;
                int defaultIndex = OfflineTestFormFragment.DEFAULT_INDEX;
                s2.o_2.m(offlineTestFormFragment, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today's date in the default time zone; MONTH is zero-based, which matches
                // what DatePickerDialog expects. The fragment itself receives the chosen date as
                // the date-set listener.
                Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                DatePickerDialog datePickerDialog = new DatePickerDialog(offlineTestFormFragment.requireActivity(), offlineTestFormFragment, instance.get(1), instance.get(2), instance.get(5));
                // Not cancelable, so the picker closes only through its own buttons.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
                return;
            case 5:
                StoreAddressFragment2 storeAddressFragment2 = (StoreAddressFragment2) this.target;
                // The pincode is trimmed before the check, and only an exact length of 6 goes on:
                // " 123456 " trims to six characters and is verified with the fragment as
                // callback, while "12345" shows the snackbar.
                if (storeAddressFragment2.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    storeAddressFragment2.viewModel.verifyPincode(storeAddressFragment2.binding.pincodeInput.getText().toString().trim(), storeAddressFragment2);
                    return;
                } else {
                    Snackbar.make(storeAddressFragment2.binding.variant, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                    return;
                }
            case 6:
                QuizResultFragment quizResultFragment = (QuizResultFragment) this.target;
                int initialIndex = QuizResultFragment.INITIAL_INDEX;
                quizResultFragment.onButtonClick();
                return;
            case 7:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.target;
                int noOffset = QuizTestSeriesFragment.NO_OFFSET;
                s2.o_2.m(quizTestSeriesFragment, "this$0");
                // The dialog is dismissed before any check, so it closes even when the listener or
                // model is missing and the branch then throws.
                androidx.appcompat.app.AppCompatDialog dialog = quizTestSeriesFragment.dialog;
                s2.o_2.i(dialog);
                dialog.dismiss();
                PaymentCallback2 listener = quizTestSeriesFragment.testSeriesListener;
                if (listener != null) {
                    QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }
                    // The id string must parse as a decimal int, for example "42" gives 42; a
                    // non-numeric id throws NumberFormatException out of onClick after the dialog
                    // has already closed.
                    String id = quizTestSeriesDataModel.getId();
                    s2.o_2.l(id, "testSeriesModel.id");
                    int parseInt = Integer.parseInt(id);
                    QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizTestSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel2 == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }
                    String title = quizTestSeriesDataModel2.getTitle();
                    PaymentViewModel paymentViewModel = quizTestSeriesFragment.paymentViewModel;
                    QuizTestSeriesDataModel quizTestSeriesDataModel3 = quizTestSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel3 != null) {
                        // Payment starts with the numeric id, the constant 3, the title, and the
                        // price the payment view model derives from the offer price.
                        listener.startPayment(parseInt, 3, title, paymentViewModel.getTransactionPrice(quizTestSeriesDataModel3.getOfferPrice()));
                        return;
                    } else {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }
                }
                // Reached only when testSeriesListener is null.
                s2.o_2.u("testSeriesListener");
                throw null;
            case 8:
                RequestFormFragment requestFormFragment = (RequestFormFragment) this.target;
                // The fields are checked in the order exam, subject, topic, comment, and the first
                // one failing either check shows its own toast and stops, so only one missing
                // field is reported per click.
                if (!androidx.appcompat.widget.b_2.l((EditText) requestFormFragment.binding.examInput) && androidx.appcompat.widget.a_2.b((EditText) requestFormFragment.binding.examInput) != 0) {
                    if (!androidx.appcompat.widget.b_2.l((EditText) requestFormFragment.binding.subjectInput) && androidx.appcompat.widget.a_2.b((EditText) requestFormFragment.binding.subjectInput) != 0) {
                        if (!androidx.appcompat.widget.b_2.l((EditText) requestFormFragment.binding.topicInput) && androidx.appcompat.widget.a_2.b((EditText) requestFormFragment.binding.topicInput) != 0) {
                            if (!androidx.appcompat.widget.b_2.l((EditText) requestFormFragment.binding.commentInput) && androidx.appcompat.widget.a_2.b((EditText) requestFormFragment.binding.commentInput) != 0) {
                                AppUtils.hideKeyboard(requestFormFragment.getActivity());
                                // Arguments reach RequestFormPostModel in the order course id,
                                // exam, comment, subject, topic, user id; the comment text comes
                                // before subject and topic here, so a change to the constructor's
                                // parameter order must be mirrored.
                                requestFormFragment.requestViewModel.postRequest(requestFormFragment, new RequestFormPostModel(requestFormFragment.courseId, ((EditText) requestFormFragment.binding.examInput).getText().toString(), ((EditText) requestFormFragment.binding.commentInput).getText().toString(), ((EditText) requestFormFragment.binding.subjectInput).getText().toString(), ((EditText) requestFormFragment.binding.topicInput).getText().toString(), requestFormFragment.progressHelper.getUserId()));
                                return;
                            }
                            requestFormFragment.showToast("Comment Field is Missing");
                            return;
                        }
                        requestFormFragment.showToast("Topic Field is Missing");
                        return;
                    }
                    requestFormFragment.showToast("Subject Field is Missing");
                    return;
                }
                requestFormFragment.showToast("Exam Field is Missing");
                return;
            case 9:
                TestQuestionFragment testQuestionFragment = (TestQuestionFragment) this.target;
                int startIndex = TestQuestionFragment.START_INDEX;
                Objects.requireNonNull(testQuestionFragment);
                try {
                    // Steps back one question: with currentIndex 3 it loads the question at
                    // position 2 and only then lowers the index to 2. At currentIndex 0 the get
                    // call throws, the exception is printed, and both the index and the shown
                    // question stay as they were.
                    TestQuestionModel testQuestionModel = testQuestionFragment.questions.get(testQuestionFragment.currentIndex - 1);
                    // The solution is the first entry in solutions that QuestionSolutionPredicate
                    // in mode 1 accepts for this question; orNull gives null when none does.
                    TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) com.google.common.collect.Iterables.tryFind(testQuestionFragment.solutions, new QuestionSolutionPredicate(testQuestionModel, 1)).orNull();
                    testQuestionFragment.question = testQuestionModel;
                    testQuestionFragment.solution = testQuestionSolutionModel;
                    if (testQuestionSolutionModel == null) {
                        // An empty solution object takes the place of a missing one, so
                        // bindQuestion always receives a non-null solution.
                        testQuestionFragment.solution = new TestQuestionSolutionModel();
                    }
                    testQuestionFragment.currentIndex--;
                    testQuestionFragment.bindQuestion();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                TestOverviewFragment testOverviewFragment = (TestOverviewFragment) this.target;
                int[] colors = TestOverviewFragment.chartColors;
                // The share text is built from string resources, with the score written as
                // score/total, a fixed academy name formatted into one resource, the app name, and
                // a store details link ending in this app's package name.
                String shareText = testOverviewFragment.getActivity().getResources().getString(2132017747) + "\n\n"
                        + testOverviewFragment.getActivity().getResources().getString(2132018243) + " " + testOverviewFragment.overview.score + "/"
                        + testOverviewFragment.overview.total + " " + testOverviewFragment.getActivity().getResources().getString(2132018244) + " \"\" "
                        + testOverviewFragment.getActivity().getResources().getString(2132018459, "Sample Academy") + "\n\n"
                        + testOverviewFragment.getActivity().getResources().getString(2132017467) + " "
                        + testOverviewFragment.getActivity().getResources().getString(R.string.app_name) + " "
                        + testOverviewFragment.getActivity().getResources().getString(2132017229)
                        + "\n\nhttps://play.google.com/store/apps/details?id=" + testOverviewFragment.getActivity().getPackageName();
                AppUtils.shareImage(testOverviewFragment.getActivity(), shareText);
                return;
            case 11:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                int initialState = TestSubjectiveFragment.INITIAL_STATE;
                Objects.requireNonNull(testSubjectiveFragment);
                // Opens a system chooser for openable PDF files; the pick comes back to the
                // fragment's onActivityResult under request code 100.
                Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
                pickIntent.setType("application/pdf");
                pickIntent.addCategory("android.intent.category.OPENABLE");
                testSubjectiveFragment.startActivityForResult(Intent.createChooser(pickIntent, "Select Answer Script"), 100);
                return;
            default:
                com.google.android.exoplayer2.ui.e.a_2 trackAdapter = (com.google.android.exoplayer2.ui.e.a_2) this.target;
                com.google.android.exoplayer2.w_2 player = trackAdapter.this$0$.C0;
                // With no player the click is ignored. Otherwise the player's parameters from M()
                // are rebuilt through the shown builder chain and applied with n, entry 1 of A.e
                // is replaced with a string resource, and F is dismissed.
                if (player != null) {
                    y8.j_2 parameters = player.M();
                    com.google.android.exoplayer2.w_2 currentPlayer = trackAdapter.this$0$.C0;
                    int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                    currentPlayer.n(parameters.a().b(1).h(1).a());
                    com.google.android.exoplayer2.ui.e controlView = trackAdapter.this$0$;
                    controlView.A.e[1] = controlView.getResources().getString(2132017612);
                    trackAdapter.this$0$.F.dismiss();
                    return;
                }
                return;
        }
    }
}
