/*
 * Turns one tap into one screen's action: each router holds an owner object and an action number,
 * and onClick casts the owner to the screen type that number selects and runs that screen's
 * handler inline. Numbers 0 through 28 each pick one screen, and any other number falls to the
 * testimonial screen. Handlers read and write the owner's own fields, such as bindings, view
 * models, flags and pending models, and hand work to its view models or start other activities.
 * The owner must be an instance of the type its number expects, or the cast throws before anything
 * runs.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.appx.core.R;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CartActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseChatRoomsActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.NewSignUpActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PdfWebViewActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SliderCourseInstallmentHandler;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.model.OrderModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.MainPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.TestimonialViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import app.compat.PermissionRequester;
import app.adapters.RecordedCommentsAdapter;
import app.form.AppUtils;
import app.logging.Logger;
import app.notification.PlayBillingHelper;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ListRowBinding;
import app.ui.binding.PostItemBinding;
import app.ui.binding.ScreenLayoutBinding;
import app.ui.binding.SignUpBinding;
import app.collections.EmptyCollections;
import app.config.Constants;
import app.compat.ColorCompat;
import android.app.Dialog;
import app.json.JsonParser;
import app.res.ResourceUtils;
import app.runtime.KotlinIntrinsics;
import app.text.StringUtils;
import app.util.ValidationUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One listener class serves many screens, so the same instance type can be attached to buttons
 * across the app; which code runs depends only on the pair passed to the constructor, not on the
 * clicked view.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 to 28 map to fixed screens and every other value,
     * negatives included, runs the testimonial branch.
     */
    public final int actionId;
    /**
     * The screen (or, for action 25, the installment handler) whose fields the chosen branch reads
     * and changes; it is cast without an instanceof check.
     */
    public final Object target;

    /**
     * Stores both values unchecked; a mismatch between target type and actionId only shows up as a
     * ClassCastException on the first click.
     */
    public ClickRouter(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Runs entirely on the thread delivering the click, and each branch returns as soon as its
     * single action is started. Across branches, a late-set field of the owner is checked before
     * use; when it is null, the uninitialized-property helper is called and a throw follows, so
     * the click never goes on with a missing field. The view argument is used only by action 9, to
     * hide the keyboard.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.actionId;
        Object owner = this.target;
        // Each case below is self-contained; there is no fall-through, because every path ends in
        // return or throw.
        switch (id) {
            // Document camera capture: a granted camera permission leads to a photo launch, and a
            // missing one leads only to a permission request, so the user must tap again after
            // granting.
            case 0:
                AadharActivity aadharActivity = (AadharActivity) owner;
                int aadharActivityId = AadharActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // The permission check comes first; without it the else path below asks for the
                // CAMERA permission through the activity's launcher.
                if (AppUtils.hasCameraPermission(aadharActivity)) {
                    // When no installed app answers the IMAGE_CAPTURE intent, the click ends here
                    // with no message.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(aadharActivity.getPackageManager()) != null) {
                        File file = null;
                        // An IOException while making the temp file leaves file null, and the
                        // click then only shows a message.
                        try {
                            file = AppUtils.createTempImageFile(aadharActivity);
                        } catch (IOException exception) {
                            Log.e("ClickRouter", "Could not create temp image file", exception);
                            Toast.makeText(aadharActivity, "Could not create image file", Toast.LENGTH_SHORT).show();
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            KotlinIntrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                            // The absolute path is stored on the activity before the camera
                            // launches, so the result handler can find the file the photo is
                            // written to.
                            aadharActivity.takePhotoPath = absolutePath;
                            // The authority is the app's package name plus ".provider";
                            // FileProvider only hands out a URI when this matches an authority the
                            // app declares, otherwise getUriForFile throws.
                            Uri photoUri = FileProvider.getUriForFile(aadharActivity, aadharActivity.getApplicationContext().getPackageName() + ".provider", file);
                            KotlinIntrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(\n         …                        )");
                            // The picture launcher must already be registered on the activity; a
                            // missing launcher stops the click with a throw rather than skipping
                            // the capture.
                            ActivityResultLauncher<Uri> takePictureLauncher = aadharActivity.takePicture;
                            if (takePictureLauncher == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            // The camera app writes to photoUri, so the temp file made above is
                            // where the result lands.
                            takePictureLauncher.launch(photoUri);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the camera permission is missing; the launcher's callback
                // decides what happens after the user answers.
                ActivityResultLauncher<String> cameraPermissionLauncher = aadharActivity.cameraPermission;
                if (cameraPermissionLauncher != null) {
                    cameraPermissionLauncher.launch("android.permission.CAMERA");
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
            // Opens a time picker for a wake-up alarm.
            case 1:
                AlarmSetActivity alarmSetActivity = (AlarmSetActivity) owner;
                int alarmSetActivityId = AlarmSetActivity.ACTIVITY_ID;
                Objects.requireNonNull(alarmSetActivity);
                // Two calendars share the same starting instant: the clone is kept on the activity
                // and the original only seeds the picker's hour and minute fields.
                Calendar calendar = Calendar.getInstance();
                // Cloning keeps later changes to the stored calendar from touching the local one
                // and the other way round.
                alarmSetActivity.alarmCalendar = (Calendar) calendar.clone();
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                AlarmSetActivity.TimeSetListener timeSetListener = new AlarmSetActivity.TimeSetListener(alarmSetActivity);
                // The last argument false makes the picker use a 12-hour display; the chosen time
                // goes to TimeSetListener, which is bound to this activity.
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmSetActivity, timeSetListener, hour, minute, false);
                timePickerDialog.setTitle("Select Waking Up Time");
                timePickerDialog.show();
                return;
            // Posts a new comment or a reply for a recorded video, with a cooldown between posts.
            case 2:
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) owner;
                int allCommentsActivityId = AllCommentsActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                ListRowBinding listRowBinding = allCommentsActivity.binding;
                if (listRowBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is taken as typed, untrimmed, so a comment of only spaces passes the
                // emptiness check below.
                String commentText = ((EditText) listRowBinding.editField).getText().toString();
                VideoRecordViewModel videoRecordViewModel = allCommentsActivity.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                // The checks run in a fixed order: a blocked user, then empty text, then the
                // cooldown flag; only the first failing one shows a message.
                if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.comment_authorised_message), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!(commentText.length() > 0)) {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.write_a_comment), Toast.LENGTH_SHORT).show();
                    return;
                } else if (allCommentsActivity.canComment) {
                    allCommentsActivity.canComment = false;
                    // The task posted on the main looper runs after COMMENT_DELAY_MS; it receives
                    // the activity and the number 3 as its arguments.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.a_2(allCommentsActivity, 3), Constants.COMMENT_DELAY_MS);
                    String commenterId = allCommentsActivity.loginManager.getUserId();
                    String commenterName = allCommentsActivity.loginManager.getUserName();
                    Map<String, String> emptyMap = EmptyCollections.EMPTY_MAP;
                    // The new comment starts with an empty map and an empty list, taking the user
                    // id and name from loginManager.
                    RecordedCommentModel recordedCommentModel = new RecordedCommentModel(commenterId, commenterName, commentText, emptyMap, new ArrayList<>());
                    // A non-null parentComment means the screen is showing replies to one comment,
                    // so the new item is added to that thread instead of the top level.
                    if (allCommentsActivity.parentComment != null) {
                        List<RecordedCommentModel> replyList = allCommentsActivity.replies;
                        if (replyList == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("replies");
                            throw null;
                        }
                        // The reply is appended locally first and then the whole replies list,
                        // including it, is sent together with the thread key.
                        replyList.add(recordedCommentModel);
                        FirebaseViewModel firebaseViewModel = allCommentsActivity.firebaseViewModel;
                        if (firebaseViewModel == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                        List<RecordedCommentModel> replyListToSend = allCommentsActivity.replies;
                        if (replyListToSend == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("replies");
                            throw null;
                        }
                        String firebaseKey = allCommentsActivity.firebaseKey;
                        if (firebaseKey == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("firebaseKey");
                            throw null;
                        }
                        Map parentComment = allCommentsActivity.parentComment;
                        KotlinIntrinsics.checkNotNull(parentComment);
                        // The parent's id argument is the value ck.i_2.J gives for parentComment's
                        // key set.
                        firebaseViewModel.sendRecordedCommentReply(replyListToSend, firebaseKey, (String) ck.i_2.J(parentComment.keySet()));
                    } else {
                        // Top-level path: only the single new comment is sent, under firebaseKey.
                        FirebaseViewModel firebaseViewModel2 = allCommentsActivity.firebaseViewModel;
                        if (firebaseViewModel2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                        String commentKey = allCommentsActivity.firebaseKey;
                        if (commentKey == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("firebaseKey");
                            throw null;
                        }
                        firebaseViewModel2.sendRecordedComment(recordedCommentModel, commentKey);
                    }
                    // The timestamp is set here on the local object for display; it runs after the
                    // send call in both paths.
                    recordedCommentModel.setPostedAt(System.currentTimeMillis());
                    // commentsList holds one-entry maps, so the new comment is wrapped the same
                    // way before insertion.
                    ArrayMap commentEntry = new ArrayMap();
                    commentEntry.put("", recordedCommentModel);
                    ArrayList commentsList = allCommentsActivity.commentsList;
                    if (commentsList == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("commentsList");
                        throw null;
                    }
                    // Inserting at index 0 places the newest comment first, for both replies and
                    // top-level comments.
                    commentsList.add(0, commentEntry);
                    RecordedCommentsAdapter commentsAdapter = allCommentsActivity.commentsAdapter;
                    if (commentsAdapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                        throw null;
                    }
                    ArrayList updatedCommentsList = allCommentsActivity.commentsList;
                    if (updatedCommentsList == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("commentsList");
                        throw null;
                    }
                    // The adapter gets the updated list again so the new entry shows at once;
                    // clearing the input afterwards readies the field for the next comment.
                    commentsAdapter.setComments(updatedCommentsList);
                    ListRowBinding listRowBinding2 = allCommentsActivity.binding;
                    if (listRowBinding2 != null) {
                        ((EditText) listRowBinding2.editField).setText("");
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Cooldown message: the resource is a format string filled with the delay in
                    // whole seconds.
                    String waitMessageFormat = allCommentsActivity.getResources().getString(R.string.wait_30secs);
                    KotlinIntrinsics.checkNotNullExpressionValue(waitMessageFormat, "resources.getString(R.string.wait_30secs)");
                    // Integer division drops any remainder, so a delay of 30000 ms shows 30 and
                    // one of 30500 ms also shows 30.
                    String waitMessage = String.format(waitMessageFormat, Arrays.copyOf(new Object[]{Integer.valueOf(Constants.COMMENT_DELAY_MS / 1000)}, 1));
                    KotlinIntrinsics.checkNotNullExpressionValue(waitMessage, "format(format, *args)");
                    Toast.makeText(allCommentsActivity, waitMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
            // Confirms payment from the cart's payment dialog.
            case 3:
                CartActivity cartActivity = (CartActivity) owner;
                int cartActivityId = CartActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(cartActivity, "this$0");
                Dialog paymentDialog = cartActivity.paymentDialog;
                if (paymentDialog == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The dialog is dismissed before payment starts, so it is closed even if
                // initiatePayment fails, and it stays closed when orderModel turns out to be
                // missing.
                paymentDialog.dismiss();
                MainPaymentViewModel mainPaymentViewModel = cartActivity.viewModel;
                if (mainPaymentViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                OrderModel orderModel = cartActivity.orderModel;
                if (orderModel != null) {
                    // The activity is passed as well as the order, giving the view model a context
                    // for the payment flow.
                    mainPaymentViewModel.initiatePayment(cartActivity, orderModel);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("orderModel");
                    throw null;
                }
            // Back navigation on the categorized course screen.
            case 4:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) owner;
                int categorizedCourseActivityId = CategorizedCourseActivity.ACTIVITY_ID;
                categorizedCourseActivity.onBackPressed();
                return;
            // Applies a coupon to the selected counselling session.
            case 5:
                CounsellingActivity counsellingActivity = (CounsellingActivity) owner;
                int counsellingActivityId = CounsellingActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                PostItemBinding postItemBinding = counsellingActivity.paymentsBinding;
                if (postItemBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The result of androidx.appcompat.widget.a_2.b on the coupon field is compared
                // with 0; equal counts as an empty coupon.
                boolean isCouponEmpty = androidx.appcompat.widget.a_2.b(postItemBinding.searchField) == 0;
                if (!isCouponEmpty) {
                    PaymentViewModel paymentViewModel = counsellingActivity.paymentViewModel;
                    PostItemBinding postItemBinding2 = counsellingActivity.paymentsBinding;
                    if (postItemBinding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    String couponCode = postItemBinding2.searchField.getText().toString();
                    String purchaseType = String.valueOf(PurchaseType.Counselling.getKey());
                    CounsellingDataModel counsellingDataModel = counsellingActivity.selectedModel;
                    if (counsellingDataModel != null) {
                        // The request carries the typed code, an empty second field, the
                        // Counselling purchase-type key as a string and the selected session's id;
                        // paymentViewModel itself is used without a null check.
                        paymentViewModel.discount(counsellingActivity, new DiscountRequestModel(couponCode, "", purchaseType, counsellingDataModel.getCId()));
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("selectedModel");
                        throw null;
                    }
                }
                // An empty field shows the invalid-coupon message; no request is sent.
                Toast.makeText(counsellingActivity, counsellingActivity.getResources().getString(R.string.invalid_coupon_code), Toast.LENGTH_SHORT).show();
                return;
            // Asks the user to confirm a registration before going on.
            case 6:
                CounsellingWebViewActivity counsellingWebViewActivity = (CounsellingWebViewActivity) owner;
                int counsellingWebViewActivityId = CounsellingWebViewActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(counsellingWebViewActivity, "this$0");
                // Only the positive button has a listener, CounsellingDialogListener bound to this
                // activity; the negative button has none, so it just closes the dialog.
                new AlertDialog.Builder(counsellingWebViewActivity).setTitle(counsellingWebViewActivity.getResources().getString(R.string.confirm_registration)).setMessage(counsellingWebViewActivity.getResources().getString(R.string.registration_msg)).setPositiveButton(17039370, new CounsellingDialogListener(counsellingWebViewActivity)).setNegativeButton(17039360, null).setIcon(17301543).show();
                return;
            // paymentsBinding is read here without a null check.
            case 7:
                ((CourseActivity) owner).paymentsBinding.footerPanel.setVisibility(View.VISIBLE);
                return;
            // Starts the Play Billing purchase for an installment and closes the bottom sheet.
            case 8:
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) owner;
                int courseInstallmentActivityId = CourseInstallmentActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                PlayBillingHelper playBillingHelper = courseInstallmentActivity.playBillingHelper;
                if (playBillingHelper == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // startPurchase is called before the sheet is dismissed; a missing
                // bottomSheetDialog then throws after the purchase has already begun.
                playBillingHelper.startPurchase();
                Dialog bottomSheetDialog = courseInstallmentActivity.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
            // Submits the eligibility form and swaps it for the result view.
            case 9:
                EligibilityCalculatorActivity eligibilityCalculatorActivity = (EligibilityCalculatorActivity) owner;
                // Only an exactly empty date string is rejected; the text is copied into
                // eligibilityModel without further parsing.
                if (eligibilityCalculatorActivity.dobText.getText().toString().equals("")) {
                    Toast.makeText(eligibilityCalculatorActivity, "Please select dob", Toast.LENGTH_SHORT).show();
                    return;
                }
                eligibilityCalculatorActivity.eligibilityModel.setDob(eligibilityCalculatorActivity.dobText.getText().toString());
                // The keyboard is hidden with the clicked view's window token, and skipped when no
                // view was passed.
                if (view != null) {
                    ((InputMethodManager) eligibilityCalculatorActivity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // The form, date field and submit button are hidden and the result layout is
                // shown, so this step does not undo itself.
                eligibilityCalculatorActivity.formLayout.setVisibility(View.GONE);
                eligibilityCalculatorActivity.dobLayout.setVisibility(View.GONE);
                eligibilityCalculatorActivity.submitButton.setVisibility(View.GONE);
                eligibilityCalculatorActivity.resultLayout.setVisibility(View.VISIBLE);
                return;
            // Opens search from the course dashboard, tagging the source screen.
            case 10:
                Context exampurActivity = (ExampurStyleCourseActivity) owner;
                int exampurStyleCourseActivityId = ExampurStyleCourseActivity.ACTIVITY_ID;
                Objects.requireNonNull(exampurActivity);
                Intent searchIntent = new Intent(exampurActivity, SearchActivity.class);
                // SearchActivity receives the "ScreenName" extra with the value "Dashboard".
                searchIntent.putExtra("ScreenName", "Dashboard");
                exampurActivity.startActivity(searchIntent);
                return;
            // Opens the chat rooms list in folder mode through the boolean isFolder extra.
            case 11:
                Context folderActivity = (FolderCourseTabContentsActivity) owner;
                int folderCourseTabContentsActivityId = FolderCourseTabContentsActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(folderActivity, "this$0");
                Intent chatRoomsIntent = new Intent(folderActivity, FolderCourseChatRoomsActivity.class);
                chatRoomsIntent.putExtra("isFolder", true);
                folderActivity.startActivity(chatRoomsIntent);
                return;
            // Submits the OTP and new password for a password reset.
            case 12:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) owner;
                // The gate reads statusText, not the OTP or password fields; when it is empty the
                // mobile-number message is shown and nothing is sent.
                if (((TextView) forgotPasswordActivity.binding.statusText).getText().toString().isEmpty()) {
                    Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.please_enter_valid_mobile_no), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((TextView) forgotPasswordActivity.binding.statusText).setVisibility(View.GONE);
                // otp and newPassword are stored on the activity before the request, so they are
                // still there when the view model calls back; both are read with
                // android.support.v4.media.b_2.g.
                forgotPasswordActivity.otp = android.support.v4.media.b_2.g((EditText) forgotPasswordActivity.binding.otpInput);
                forgotPasswordActivity.newPassword = android.support.v4.media.b_2.g((EditText) forgotPasswordActivity.binding.newPasswordInput);
                forgotPasswordActivity.showProgressDialog(forgotPasswordActivity.getResources().getString(R.string.verifying_changespassowrd));
                // A progress dialog is shown first; the activity is also passed as the callback
                // target, which is where it would be closed.
                forgotPasswordActivity.authViewModel.resetPasswordVerifyOTP(forgotPasswordActivity.otp, forgotPasswordActivity.newPassword, forgotPasswordActivity);
                return;
            // Runs the instructor search on the activity.
            case 13:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) owner;
                int instructorSearchActivityId = InstructorSearchActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                instructorSearchActivity.searchInstructors();
                return;
            // Shows the payment footer on the linked course screen.
            case 14:
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) owner;
                int linkedCourseActivityId = LinkedCourseActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                PostItemBinding postItemBinding3 = linkedCourseActivity.paymentsBinding;
                if (postItemBinding3 != null) {
                    postItemBinding3.footerPanel.setVisibility(View.VISIBLE);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            // Shows the payment footer in the new cart.
            case 15:
                NewCartActivity newCartActivity = (NewCartActivity) owner;
                int newCartActivityId = NewCartActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(newCartActivity, "this$0");
                PostItemBinding postItemBinding4 = newCartActivity.paymentsBinding;
                if (postItemBinding4 != null) {
                    postItemBinding4.footerPanel.setVisibility(View.VISIBLE);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            // Toggles the PDF viewer between its two orientations and swaps the button icon to
            // match.
            case 16:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) owner;
                int newPdfViewerActivityId = NewPDFViewerActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // The old flag picks the branch and is flipped only after the orientation request.
                // From false, the icon becomes landscape_black, 6 is requested and the flag turns
                // true; the next tap sets the landscape icon, requests -1 and turns it back to
                // false.
                boolean wasLandscape = newPDFViewerActivity.isLandscape;
                int orientation;
                if (wasLandscape) {
                    ScreenLayoutBinding screenLayoutBinding = newPDFViewerActivity.binding;
                    if (screenLayoutBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Resources resources = newPDFViewerActivity.getResources();
                    Resources.Theme theme = newPDFViewerActivity.getTheme();
                    ThreadLocal<TypedValue> typedValueCache = ResourceUtils.TEMP_TYPED_VALUE;
                    ((ExtendedFloatingActionButton) screenLayoutBinding.titleView).setIcon(ResourceUtils.DrawableLoader.getDrawable(resources, R.drawable.landscape, theme));
                    orientation = -1;
                } else {
                    ScreenLayoutBinding screenLayoutBinding2 = newPDFViewerActivity.binding;
                    if (screenLayoutBinding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Resources resources2 = newPDFViewerActivity.getResources();
                    Resources.Theme theme2 = newPDFViewerActivity.getTheme();
                    ThreadLocal<TypedValue> typedValueCache2 = ResourceUtils.TEMP_TYPED_VALUE;
                    ((ExtendedFloatingActionButton) screenLayoutBinding2.titleView).setIcon(ResourceUtils.DrawableLoader.getDrawable(resources2, R.drawable.landscape_black, theme2));
                    orientation = 6;
                }
                // The request is made once, after the branch, with whichever value that branch
                // set.
                newPDFViewerActivity.setRequestedOrientation(orientation);
                newPDFViewerActivity.isLandscape = !wasLandscape;
                return;
            // Validates sign-up fields and, if all pass, sends the sign-up request.
            case 17:
                NewSignUpActivity newSignUpActivity = (NewSignUpActivity) owner;
                int newSignUpActivityId = NewSignUpActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(newSignUpActivity, "this$0");
                SignUpBinding signUpBinding = newSignUpActivity.binding;
                if (signUpBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The terms box is checked before any field is read; when it is unchecked only the
                // terms message is shown.
                if (((CheckBox) signUpBinding.termsCheckBox).isChecked()) {
                    SignUpBinding signUpBinding2 = newSignUpActivity.binding;
                    if (signUpBinding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Every text field except gender is trimmed with StringUtils.trim, so
                    // surrounding spaces never reach validation or the request.
                    String firstName = StringUtils.trim(((EditText) signUpBinding2.firstNameInput).getText().toString()).toString();
                    String lastName = StringUtils.trim(((EditText) signUpBinding2.lastNameInput).getText().toString()).toString();
                    String phone = StringUtils.trim(((EditText) signUpBinding2.phoneInput).getText().toString()).toString();
                    String email = StringUtils.trim(((EditText) signUpBinding2.emailInput).getText().toString()).toString();
                    String password = StringUtils.trim(String.valueOf(((TextInputEditText) signUpBinding2.passwordInput).getText())).toString();
                    String gender = ((Spinner) signUpBinding2.genderSpinner).getSelectedItem().toString();
                    String dob = StringUtils.trim(((EditText) signUpBinding2.dobInput).getText().toString()).toString();
                    String weight = StringUtils.trim(((EditText) signUpBinding2.weightInput).getText().toString()).toString();
                    String height = StringUtils.trim(((EditText) signUpBinding2.heightInput).getText().toString()).toString();
                    // Stays false unless every check passes; the chain stops at the first failing
                    // field and shows just that one error, in this order: names, phone, email,
                    // password, gender, date of birth, weight, height.
                    boolean isValid = false;
                    if (!ValidationUtils.isValidName(firstName)) {
                        newSignUpActivity.showError("First Name is required");
                    } else if (!ValidationUtils.isValidName(lastName)) {
                        newSignUpActivity.showError("Last Name is required");
                    } else if (!ValidationUtils.isValidPhone(phone)) {
                        newSignUpActivity.showError("Invalid Phone Number");
                    } else if (!ValidationUtils.isValidEmail(email)) {
                        newSignUpActivity.showError("Invalid Email");
                    } else if (!ValidationUtils.isNonBlank(password)) {
                        newSignUpActivity.showError("Invalid Password");
                    } else if (!ValidationUtils.isNonBlank(gender)) {
                        newSignUpActivity.showError("Gender is required");
                    } else if (!ValidationUtils.isNonBlank(dob)) {
                        newSignUpActivity.showError("Date of birth is required");
                    } else if (!ValidationUtils.isNonBlank(weight)) {
                        newSignUpActivity.showError("Weight is required");
                    } else if (!ValidationUtils.isNonBlank(height)) {
                        newSignUpActivity.showError("Height is required");
                    } else {
                        // The full name joins the first and last names with one space, so "Ana"
                        // and "Lee" become "Ana Lee"; three fields are sent empty, and the model
                        // is stored on the activity before the request.
                        newSignUpActivity.postModel = new NewSignUpPostModel(email, password, phone, firstName + ' ' + lastName, "", "", "", gender, height, weight, dob);
                        isValid = true;
                    }
                    // The progress bar is shown and the button is disabled and made unclickable
                    // before sending, so repeat taps can't send a second request while this one
                    // runs.
                    if (isValid) {
                        ((ProgressBar) signUpBinding2.progressBar).setVisibility(View.VISIBLE);
                        ((Button) signUpBinding2.signUpButton).setEnabled(false);
                        ((Button) signUpBinding2.signUpButton).setClickable(false);
                        AuthenticationViewModel authenticationViewModel = newSignUpActivity.viewModel;
                        if (authenticationViewModel == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        NewSignUpPostModel newSignUpPostModel = newSignUpActivity.postModel;
                        if (newSignUpPostModel != null) {
                            authenticationViewModel.signUpWithExtraFields(newSignUpActivity, newSignUpActivity, newSignUpPostModel);
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("postModel");
                            throw null;
                        }
                    }
                    return;
                }
                // Reached only when the terms box is unchecked.
                newSignUpActivity.showError("Agree the Terms and Conditions to proceed.");
                return;
            // Resends the OTP by text.
            case 18:
                OTPAuthenticationActivity otpAuthenticationActivity = (OTPAuthenticationActivity) owner;
                // Both buttons are disabled before the request, which keeps the user from
                // verifying or resending again while it runs.
                otpAuthenticationActivity.binding.resendButton.setEnabled(false);
                otpAuthenticationActivity.binding.verifyButton.setEnabled(false);
                otpAuthenticationActivity.authViewModel.resendOtp(otpAuthenticationActivity.phoneNumber, "text", otpAuthenticationActivity);
                return;
            // Back navigation on the OTP sign-in screen.
            case 19:
                OTPSignInActivity otpSignInActivity = (OTPSignInActivity) owner;
                int otpSignInActivityId = OTPSignInActivity.ACTIVITY_ID;
                otpSignInActivity.onBackPressed();
                return;
            // Opens sign-up for a result; request code 111 lets the opening screen tell this
            // result apart from others.
            case 20:
                OpeningActivity openingActivity = (OpeningActivity) owner;
                int openingActivityId = OpeningActivity.ACTIVITY_ID;
                Objects.requireNonNull(openingActivity);
                openingActivity.startActivityForResult(new Intent(openingActivity, SignUpActivity.class), 111);
                return;
            // Queues the open PDF for download and moves to the downloads screen.
            case 21:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) owner;
                // The flag is cleared and the button hidden before any branch, so they stay that
                // way even when the click ends in a permission message or request.
                pdfViewerActivity.isDownloadVisible = false;
                String pdfLink = pdfViewerActivity.pdfLink;
                String pdfTitle = pdfViewerActivity.pdfTitle;
                ((FloatingActionButton) pdfViewerActivity.binding.downloadButton).setVisibility(View.GONE);
                // On API level 33 and above the storage permission isn't checked; older levels
                // need READ_EXTERNAL_STORAGE first.
                if (Build.VERSION.SDK_INT >= 33) {
                    NewDownloadModel newDownloadModel;
                    try {
                        CourseModel selectedCourseModel = pdfViewerActivity.courseViewModel.getSelectedCourseModel();
                        String pdfFilePath = AppUtils.createPdfFilePath(pdfViewerActivity.loginManager.getDownloadFolder(), pdfViewerActivity);
                        // The type is "pdf-1" when the course's folderWiseCourse equals "1", and
                        // "pdf" otherwise; Objects.equals gives false for a null value, not an
                        // exception.
                        newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfLink, pdfFilePath, Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf", "0", pdfViewerActivity.pdfId, AppUtils.getValidityDate(selectedCourseModel), selectedCourseModel.getId(), "-1");
                    } catch (Exception e) {
                        // Any exception while reading the course falls back to a plain "pdf" entry
                        // with an empty course id and a validity from getValidityDate(null); the
                        // file path is created again here.
                        newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfLink, AppUtils.createPdfFilePath(pdfViewerActivity.loginManager.getDownloadFolder(), pdfViewerActivity), "pdf", "0", pdfViewerActivity.pdfId, AppUtils.getValidityDate(null), "", "-1");
                    }
                    // As on the older path, an encrypted PDF keeps its flag and key.
                    if (!AppUtils.isNullOrEmpty(pdfViewerActivity.encryptionKey)) {
                        newDownloadModel.setEncryption("1");
                        newDownloadModel.setKey(pdfViewerActivity.encryptionKey);
                    }
                    // The model is stored on the download view model, and the downloads screen
                    // opens on tab 1; finish runs before startActivity, which still starts the new
                    // screen.
                    pdfViewerActivity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                    Intent downloadsIntent = new Intent(pdfViewerActivity, DownloadsActivity.class);
                    downloadsIntent.putExtra("tab", 1);
                    pdfViewerActivity.finish();
                    pdfViewerActivity.startActivity(downloadsIntent);
                    return;
                } else if (ColorCompat.checkSelfPermission(pdfViewerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    NewDownloadModel newDownloadModel2;
                    try {
                        CourseModel selectedCourseModel2 = pdfViewerActivity.courseViewModel.getSelectedCourseModel();
                        String pdfFilePath2 = AppUtils.createPdfFilePath(pdfViewerActivity.loginManager.getDownloadFolder(), pdfViewerActivity);
                        newDownloadModel2 = new NewDownloadModel("0", pdfTitle, "", pdfLink, pdfFilePath2, Objects.equals(selectedCourseModel2.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf", "0", pdfViewerActivity.pdfId, AppUtils.getValidityDate(selectedCourseModel2), selectedCourseModel2.getId(), "-1");
                    } catch (Exception e) {
                        newDownloadModel2 = new NewDownloadModel("0", pdfTitle, "", pdfLink, AppUtils.createPdfFilePath(pdfViewerActivity.loginManager.getDownloadFolder(), pdfViewerActivity), "pdf", "0", pdfViewerActivity.pdfId, AppUtils.getValidityDate(null), "", "-1");
                    }
                    if (!AppUtils.isNullOrEmpty(pdfViewerActivity.encryptionKey)) {
                        newDownloadModel2.setEncryption("1");
                        newDownloadModel2.setKey(pdfViewerActivity.encryptionKey);
                    }
                    pdfViewerActivity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel2);
                    Intent permittedDownloadsIntent = new Intent(pdfViewerActivity, DownloadsActivity.class);
                    permittedDownloadsIntent.putExtra("tab", 1);
                    pdfViewerActivity.finish();
                    pdfViewerActivity.startActivity(permittedDownloadsIntent);
                    return;
                } else if (PermissionRequester.shouldShowRequestPermissionRationale(pdfViewerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(pdfViewerActivity, pdfViewerActivity.getResources().getString(R.string.need_storage_permission), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // Request code 10011 marks this storage request in the activity's permission
                    // result callback.
                    PermissionRequester.requestPermissions(pdfViewerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            // Back navigation in the PDF web view.
            case 22:
                PdfWebViewActivity pdfWebViewActivity = (PdfWebViewActivity) owner;
                int pdfWebViewActivityId = PdfWebViewActivity.ACTIVITY_ID;
                pdfWebViewActivity.onBackPressed();
                return;
            // Shares the referral message through the system share sheet.
            case 23:
                ReferralActivity referralActivity = (ReferralActivity) owner;
                int referralActivityId = ReferralActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(referralActivity, "this$0");
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                String shareMessage = referralActivity.shareMessage;
                // The text is sent as plain text in a SEND intent; a missing shareMessage throws
                // instead of sharing an empty text.
                if (shareMessage != null) {
                    shareIntent.putExtra("android.intent.extra.TEXT", shareMessage);
                    shareIntent.setType("text/plain");
                    referralActivity.startActivity(shareIntent);
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("shareMessage");
                throw null;
            // Turns the search screen's search mode on.
            case 24:
                SearchActivity searchActivity = (SearchActivity) owner;
                int searchActivityId = SearchActivity.ACTIVITY_ID;
                searchActivity.setSearchActive(true);
                return;
            // Hands the installment model to the installment screen through shared preferences.
            case 25:
                SliderCourseInstallmentHandler installmentHandler = (SliderCourseInstallmentHandler) owner;
                // The model is saved as JSON under COURSE_INSTALLMENT_MODEL; apply updates the
                // in-memory preferences at once and writes to disk later, so the screen started
                // next can read it straight away.
                installmentHandler.activity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(installmentHandler.activity.installmentModel)).apply();
                installmentHandler.activity.startActivity(new Intent(installmentHandler.activity, CourseInstallmentActivity.class));
                return;
            // Shows the study material payment footer.
            case 26:
                ((StudyMaterialActivity) owner).paymentsBinding.footerPanel.setVisibility(View.VISIBLE);
                return;
            // Pauses or resumes the test timer and swaps the button icon.
            case 27:
                TestActivity testActivity = (TestActivity) owner;
                // Pausing cancels the countdown and clears the flag here; resuming calls
                // startTimer and leaves setting the flag to it.
                if (testActivity.isTimerRunning) {
                    testActivity.countDownTimer.cancel();
                    testActivity.isTimerRunning = false;
                    testActivity.timerButton.setImageResource(R.drawable.ic_play_selector);
                } else {
                    testActivity.startTimer();
                    testActivity.timerButton.setImageResource(R.drawable.ic_pause_selector);
                }
                return;
            // Starts the test from the section screen once it is ready.
            case 28:
                TestSectionActivity testSectionActivity = (TestSectionActivity) owner;
                // Until isTestReady is set, taps do nothing.
                if (testSectionActivity.isTestReady) {
                    TestSectionActivity sectionActivity = testSectionActivity.activity;
                    Intent testIntent = new Intent(sectionActivity, TestActivity.class);
                    if (testSectionActivity.isQuizTestSeries) {
                        testIntent.putExtra("isQuizTestSeries", true);
                    }
                    // The extra is added only for quiz test series; the section screen finishes
                    // after starting the test, so back from the test skips it.
                    testSectionActivity.startActivity(testIntent);
                    testSectionActivity.finish();
                    return;
                }
                return;
            // Posts a testimonial; every actionId without its own case arrives here.
            default:
                TestimonialActivity testimonialActivity = (TestimonialActivity) owner;
                int testimonialActivityId = TestimonialActivity.ACTIVITY_ID;
                KotlinIntrinsics.checkNotNullParameter(testimonialActivity, "this$0");
                String userId = testimonialActivity.loginManager.getUserId();
                CardItemBinding cardItemBinding = testimonialActivity.binding;
                if (cardItemBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The rating is cut down to an int, so 3.5 becomes 3 and a half-star 0.5 becomes
                // 0, which counts as no rating below.
                int rating = (int) ((RatingBar) cardItemBinding.image).getRating();
                CardItemBinding cardItemBinding2 = testimonialActivity.binding;
                if (cardItemBinding2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String review = ((EditText) cardItemBinding2.button).getText().toString();
                // An empty review is checked before the rating, so when both are missing only the
                // review message appears.
                if (review.length() == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a review", Toast.LENGTH_SHORT).show();
                    return;
                } else if (rating == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a rating", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Both values are logged before the request is sent.
                    Logger.debug("Rating - %s | Review - %s", rating, review);
                    TestimonialViewModel testimonialViewModel = testimonialActivity.testimonialViewModel;
                    if (testimonialViewModel != null) {
                        KotlinIntrinsics.checkNotNullExpressionValue(userId, "userId");
                        // The activity is passed as the callback target; userId is checked for
                        // null only at this point, after validation.
                        testimonialViewModel.postTestimonial(userId, rating, review, testimonialActivity);
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testimonialViewModel");
                        throw null;
                    }
                }
        }
    }
}
