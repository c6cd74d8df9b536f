/*
 * Dispatches a view click to one of seventeen unrelated handlers, choosing the handler by the
 * integer kind given at construction and casting the stored target to the type that handler
 * expects. Kinds 0 to 15 each serve a different screen: photo capture for a doubt post, address
 * validation before an order, an installment payment, a solution language toggle, a password
 * change, a coupon or promo code check, stepping to the next test question, playing a solution
 * video, uploading a subjective answer, and a few one-line forwards. Any other kind closes a date
 * selection dialog. No state is shared between handlers; each click reads and writes only fields
 * of its own target.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.action.ClickAction;
import app.form.AppUtils;
import app.picker.DateSelectionDialog;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.PostItemBinding;
import app.widget.ViewClickHandler;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; fixed for the listener's lifetime, so one instance always
     * runs the same handler.
     */
    private final int kind;
    /**
     * Object whose runtime type must match what the branch for kind casts to, otherwise the cast
     * throws ClassCastException when the view is clicked, not when the listener is built.
     */
    private final Object target;

    /**
     * Nothing is checked here; a wrong pairing of target and kind only shows up on the first
     * click.
     */
    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends with return or throw, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                // When isPurchased() returns true only the message is shown; the camera path below
                // runs only when it returns false.
                if (imageUploadFragment.isPurchased()) {
                    Toast.makeText(imageUploadFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasCameraPermission(imageUploadFragment.requireActivity())) {
                    // A capture intent is only fired when some activity can resolve it; if none
                    // can, the click does nothing and shows no message.
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(imageUploadFragment.requireActivity().getPackageManager()) != null) {
                        File it = null;
                        try {
                            // If the file cannot be created, a message is shown, nothing is
                            // captured and imagePath keeps whatever it held before.
                            it = AppUtils.createTempImageFile(imageUploadFragment.requireContext());
                        } catch (Exception ignored) {
                            // no photo file, so nothing is captured
                            Toast.makeText(imageUploadFragment.context, "Unable to create a file for the photo", Toast.LENGTH_SHORT).show();
                        }
                        if (it != null) {
                            // imagePath is set before the camera starts so the result callback can
                            // find the file the camera writes into.
                            String absolutePath = it.getAbsolutePath();
                            imageUploadFragment.imagePath = absolutePath;
                            Context applicationContext = imageUploadFragment.requireActivity().getApplicationContext();
                            StringBuilder sb = new StringBuilder();
                            sb.append(applicationContext.getPackageName());
                            sb.append(".provider");
                            // The FileProvider authority is the application package name plus
                            // ".provider", e.g. package "a.b" gives authority "a.b.provider"; it
                            // must match the provider declared in the manifest or getUriForFile
                            // throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(imageUploadFragment.requireContext(), sb.toString(), it);
                            imageUploadFragment.pickImageLauncher.launch(uri);
                        }
                    }
                } else {
                    // Without camera permission the request is sent through the galleryPermission
                    // launcher, and the capture is not retried here; the user has to click again.
                    imageUploadFragment.galleryPermission.launch("android.permission.CAMERA");
                }
                return;
            case 1:
                StoreAddressFragment2 storeAddressFragment = (StoreAddressFragment2) this.target;
                // The pincode must have been verified first; until isValid is true, no input is
                // read and the fields keep their previous values.
                if (storeAddressFragment.isValid) {
                    // The value b_2.g returns for each input is stored on the fragment before any
                    // check, so the fields are updated even when validation then fails.
                    storeAddressFragment.phone = android.support.v4.media.b_2.g(storeAddressFragment.binding.phoneInput);
                    storeAddressFragment.phone2 = android.support.v4.media.b_2.g(storeAddressFragment.binding.phone2Input);
                    storeAddressFragment.careOf = android.support.v4.media.b_2.g(storeAddressFragment.binding.careOfInput);
                    storeAddressFragment.post = android.support.v4.media.b_2.g(storeAddressFragment.binding.postInput);
                    storeAddressFragment.pinCode = android.support.v4.media.b_2.g(storeAddressFragment.binding.pincodeInput);
                    storeAddressFragment.address = android.support.v4.media.b_2.g(storeAddressFragment.binding.addressInput);
                    storeAddressFragment.city = android.support.v4.media.b_2.g(storeAddressFragment.binding.cityInput);
                    storeAddressFragment.landmark = android.support.v4.media.b_2.g(storeAddressFragment.binding.landmarkInput);
                    storeAddressFragment.name = android.support.v4.media.b_2.g(storeAddressFragment.binding.nameInput);
                    // When k_2.e returns false for the context, none of the field checks run and
                    // only the Snackbar at the end of this branch is shown.
                    if (androidx.activity.k_2.e(storeAddressFragment.context)) {
                        // book orders may be configured to ask for extra fields
                        if (com.paytm.pgsdk.e.y1() && "1".equals(com.paytm.pgsdk.e.y().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER())) {
                            // Checks run in a fixed order and the first failure decides which
                            // Snackbar appears; this set needs name, care-of, a phone of at least
                            // 10 characters, address, city and a chosen state.
                            if (!storeAddressFragment.name.equalsIgnoreCase("")) {
                                if (!storeAddressFragment.careOf.equalsIgnoreCase("")) {
                                    // Only the length is tested, so "12345abcde" passes while
                                    // "98765" (length 5) fails with the phone Snackbar even if
                                    // every later field is filled.
                                    if (storeAddressFragment.phone.length() >= 10) {
                                        if (!storeAddressFragment.address.equalsIgnoreCase("")) {
                                            if (!storeAddressFragment.city.equalsIgnoreCase("")) {
                                                // "State" is treated as the unselected placeholder,
                                                // so the order is refused until another state value
                                                // is set.
                                                if (!storeAddressFragment.state.equals("State")) {
                                                    storeAddressFragment.submitOrder();
                                                    return;
                                                } else {
                                                    Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018192), Snackbar.LENGTH_LONG).show();
                                                    return;
                                                }
                                            } else {
                                                Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132017778), Snackbar.LENGTH_LONG).show();
                                                return;
                                            }
                                        } else {
                                            Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018177), Snackbar.LENGTH_LONG).show();
                                            return;
                                        }
                                    } else {
                                        Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018182), Snackbar.LENGTH_LONG).show();
                                        return;
                                    }
                                } else {
                                    Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018179), Snackbar.LENGTH_LONG).show();
                                    return;
                                }
                            } else {
                                Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132017545), Snackbar.LENGTH_LONG).show();
                                return;
                            }
                        } else if (!storeAddressFragment.name.equalsIgnoreCase("")) {
                            if (storeAddressFragment.phone.length() >= 10) {
                                if (!storeAddressFragment.address.equalsIgnoreCase("")) {
                                    if (!storeAddressFragment.post.equalsIgnoreCase("")) {
                                        if (!storeAddressFragment.landmark.equalsIgnoreCase("")) {
                                            if (!storeAddressFragment.city.equalsIgnoreCase("")) {
                                                if (!storeAddressFragment.state.equals("State")) {
                                                    storeAddressFragment.submitOrder();
                                                    return;
                                                } else {
                                                    Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018192), Snackbar.LENGTH_LONG).show();
                                                    return;
                                                }
                                            } else {
                                                Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132017778), Snackbar.LENGTH_LONG).show();
                                                return;
                                            }
                                        } else {
                                            Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132017531), Snackbar.LENGTH_LONG).show();
                                            return;
                                        }
                                    } else {
                                        Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018184), Snackbar.LENGTH_LONG).show();
                                        return;
                                    }
                                } else {
                                    Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018177), Snackbar.LENGTH_LONG).show();
                                    return;
                                }
                            } else {
                                Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018182), Snackbar.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132017545), Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        Snackbar.make(storeAddressFragment.binding.rootLayout, storeAddressFragment.getResources().getString(2132018053), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(storeAddressFragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Dismisses the dialog first, then starts the payment; it stays closed even if the
            // parsing below throws.
            case 2:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.target;
                quizTestSeriesFragment.dialog.dismiss();
                BharatXViewModel bharatXViewModel = quizTestSeriesFragment.bharatXViewModel;
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment.testSeriesModel;
                String installmentAmount = quizTestSeriesDataModel.getInstallmentAmount();
                // The installment amount must be a plain integer string; "499" becomes 499L, while
                // "499.00" or null makes parseLong throw out of onClick.
                long parseLong = Long.parseLong(installmentAmount);
                QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizTestSeriesFragment.testSeriesModel;
                String id = quizTestSeriesDataModel2.getId();
                // The test series id is parsed the same way, so a non-numeric id also throws
                // before initiatePayment is reached.
                int parseInt = Integer.parseInt(id);
                PostItemBinding postItemBinding = quizTestSeriesFragment.paymentBinding;
                // The text from the payment binding's searchField is passed as the last argument
                // as it stands, with no empty check.
                bharatXViewModel.initiatePayment(quizTestSeriesFragment, parseLong, 3, parseInt, postItemBinding.searchField.getText().toString());
                return;
            case 3:
                TestResultFragment fragment = (TestResultFragment) this.target;
                Toast.makeText(fragment.context, fragment.context.getResources().getString(2132018399), Toast.LENGTH_SHORT).show();
                // Flips the stored flag, defaulting to false when absent, so the first click
                // stores true and each later click inverts it.
                boolean changeSolutionLanguage = fragment.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                fragment.preferencesEditor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !changeSolutionLanguage);
                // commit writes synchronously, so the refresh calls below already see the new
                // value when they read the preference.
                fragment.preferencesEditor.commit();
                PaymentFragment paymentFragment = fragment.correctFragment;
                // Each of the three pagers is optional; only those already created are refreshed.
                if (paymentFragment != null) {
                    ((SolutionPagerFactory) paymentFragment).refresh();
                }
                PaymentFragment paymentFragment2 = fragment.wrongFragment;
                if (paymentFragment2 != null) {
                    ((SolutionPagerFactory) paymentFragment2).refresh();
                }
                PaymentFragment paymentFragment3 = fragment.unattemptedFragment;
                if (paymentFragment3 != null) {
                    ((SolutionPagerFactory) paymentFragment3).refresh();
                }
                // The solution fragment is refreshed only when it exists and e.x() returns true.
                if (fragment.solutionFragment != null && com.paytm.pgsdk.e.x()) {
                    fragment.solutionFragment.refresh();
                    return;
                }
                return;
            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                // The three password fields are copied from the binding on every click, before any
                // validation.
                changePasswordFragment.currentPassword = ((TextInputEditText) changePasswordFragment.binding.extraButton).getText().toString();
                changePasswordFragment.newPassword = ((TextInputEditText) changePasswordFragment.binding.actionText).getText().toString();
                changePasswordFragment.confirmPassword = ((TextInputEditText) changePasswordFragment.binding.closeButton).getText().toString();
                // When a change is required the current password is not checked; only new and
                // confirm must be non-empty and equal.
                if (changePasswordFragment.passwordChangeRequired) {
                    // For example, new "abc" with confirm "abd" fails the equality test and shows
                    // the mismatch message without calling updatePassword.
                    if (AppUtils.isNullOrEmpty(changePasswordFragment.newPassword) || AppUtils.isNullOrEmpty(changePasswordFragment.confirmPassword) || !changePasswordFragment.newPassword.equals(changePasswordFragment.confirmPassword)) {
                        androidx.fragment.app.FragmentActivity activity = changePasswordFragment.activity;
                        androidx.appcompat.widget.b_2.h(activity, 2132018034, activity, 1);
                        return;
                    } else {
                        changePasswordFragment.updatePassword();
                        return;
                    }
                } else if (changePasswordFragment.currentPassword.isEmpty() || changePasswordFragment.newPassword.isEmpty() || changePasswordFragment.confirmPassword.isEmpty() || !changePasswordFragment.confirmPassword.equals(changePasswordFragment.newPassword)) {
                    // Empty fields are reported before a mismatch, so empty current with unequal
                    // new and confirm shows the empty-field message only.
                    if (changePasswordFragment.currentPassword.isEmpty() || changePasswordFragment.newPassword.isEmpty() || changePasswordFragment.confirmPassword.isEmpty()) {
                        androidx.fragment.app.FragmentActivity activity = changePasswordFragment.activity;
                        androidx.appcompat.widget.b_2.h(activity, 2132017667, activity, 1);
                        return;
                    }
                    androidx.fragment.app.FragmentActivity activity = changePasswordFragment.activity;
                    androidx.appcompat.widget.b_2.h(activity, 2132018034, activity, 1);
                    return;
                } else {
                    changePasswordFragment.updatePassword();
                    return;
                }
            case 5:
                // playBillingHelper is not initialized at this point
                KotlinIntrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            case 6:
                CourseDetailFragment4 courseDetailFragment4 = (CourseDetailFragment4) this.target;
                // When b_2.l returns true for the coupon field a message is shown and no discount
                // request is sent.
                if (androidx.appcompat.widget.b_2.l(courseDetailFragment4.couponInput)) {
                    Toast.makeText(courseDetailFragment4.getActivity(), courseDetailFragment4.getActivity().getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the coupon text, an empty string, "1" and the course id, and
                // the fragment's self reference receives the result.
                courseDetailFragment4.paymentViewModel.discount(courseDetailFragment4.self, new DiscountRequestModel(courseDetailFragment4.couponInput.getText().toString(), "", "1", courseDetailFragment4.course.getId()));
                return;
            case 7:
                TestQuestionFragment testQuestionFragment = (TestQuestionFragment) this.target;
                try {
                    // Looks up the question after currentIndex; the index is advanced only after
                    // this lookup and the solution search succeed.
                    TestQuestionModel question = testQuestionFragment.questions.get(testQuestionFragment.currentIndex + 1);
                    // Guava's tryFind returns the first solution the predicate accepts for this
                    // question, and orNull gives null when none does.
                    TestQuestionSolutionModel solution = (TestQuestionSolutionModel) com.google.common.collect.Iterables.tryFind(testQuestionFragment.solutions, new QuestionSolutionPredicate(question, 1)).orNull();
                    testQuestionFragment.question = question;
                    testQuestionFragment.solution = solution;
                    if (solution == null) {
                        // A blank solution replaces null so bindQuestion always receives a
                        // solution object.
                        testQuestionFragment.solution = new TestQuestionSolutionModel();
                    }
                    testQuestionFragment.currentIndex++;
                    testQuestionFragment.bindQuestion();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            case 8:
                TestOverviewFragment testOverviewFragment = (TestOverviewFragment) this.target;
                Intent intent2 = new Intent(testOverviewFragment.context, CustomExoPlayerActivity.class);
                // Both the video and the title come from the test title selected in the view model
                // at click time.
                intent2.putExtra("model", new CustomExoPlayerBundle(testOverviewFragment.viewModel.getSelectedTestTitle().getTestSolutionsVideo(), testOverviewFragment.viewModel.getSelectedTestTitle().getTitle()));
                testOverviewFragment.startActivity(intent2);
                return;
            case 9:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                // An answer file must be attached first; with null or empty encodedFile only a
                // message is shown and nothing is uploaded.
                if (AppUtils.isNullOrEmpty(testSubjectiveFragment.encodedFile)) {
                    Toast.makeText(testSubjectiveFragment.activity, testSubjectiveFragment.activity.getResources().getString(2132018193), Toast.LENGTH_SHORT).show();
                    return;
                }
                // r5 is called on the activity before the upload is started.
                testSubjectiveFragment.activity.r5();
                // The upload sends the encoded file together with the current text of the content
                // field, and the result goes to the fragment's listener.
                testSubjectiveFragment.viewModel.uploadTestSubjective(testSubjectiveFragment.listener, testSubjectiveFragment.encodedFile, ((EditText) testSubjectiveFragment.binding.content).getText().toString());
                return;
            case 10:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                // Three outcomes depend on the promo field: b_2.l returning true gives one
                // message, a_2.b returning 10 takes the dialog branch, and any other value gives a
                // second message.
                if (androidx.appcompat.widget.b_2.l(courseDetailFragment.promoEditText)) {
                    androidx.appcompat.app.AppCompatActivity mainActivity = courseDetailFragment.mainActivity;
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(2132018181), Toast.LENGTH_LONG).show();
                } else if (androidx.appcompat.widget.a_2.b(courseDetailFragment.promoEditText) == 10) {
                    courseDetailFragment.spareDialog.dismiss();
                    throw null;
                } else {
                    androidx.appcompat.app.AppCompatActivity mainActivity = courseDetailFragment.mainActivity;
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(2132018167), Toast.LENGTH_LONG).show();
                }
                return;
            case 11:
                PostItemBinding paymentsBinding = (PostItemBinding) this.target;
                // Only makes the footer panel visible; nothing here hides it again.
                paymentsBinding.footerPanel.setVisibility(View.VISIBLE);
                return;
            case 12:
                CustomIncomingMessageViewHolder viewHolder = (CustomIncomingMessageViewHolder) this.target;
                // callOnClick runs whatever click listener the item view has, so tapping this view
                // behaves like tapping the whole message row.
                viewHolder.itemView.callOnClick();
                return;
            case 13:
                com.google.android.exoplayer2.ui.e.a((com.google.android.exoplayer2.ui.e) this.target);
                return;
            case 14:
                // The clicked view is passed on unchanged for the handler to use.
                ViewClickHandler.handleClick((ViewClickHandler) this.target, view);
                return;
            case 15:
                ((ClickAction) this.target).perform();
                return;
            default:
                // Every kind outside 0 to 15, including negative values, lands here and is cast to
                // DateSelectionDialog.
                DateSelectionDialog dateDialog = (DateSelectionDialog) this.target;
                // The order matters: the selection is prepared, delivered to its receiver, and
                // only then is the dialog dismissed with both flags false.
                dateDialog.prepareConfirm();
                dateDialog.deliverSelection();
                dateDialog.dismissDialog(false, false);
                return;
        }
    }
}
