/*
 * Handles clicks for several unrelated dialogs. The action code stored at construction chooses the
 * behaviour, and the inputs come from four untyped fields whose types depend on that code. Action
 * 0 checks a typed password against a test's password before opening the test. Action 1 submits a
 * question report once an issue has been picked, and action 2 closes a bottom sheet and starts a
 * test-series payment. Any other code runs the default branch on the objects cast there. Action 1
 * shares a one-element Boolean array with OptionClickListener2, which sets the flag this listener
 * checks before submitting.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.PaymentCallback2;
import app.form.AppUtils;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.PanelLayoutHolder;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int action;
    /**
     * These four fields hold the per-action inputs, and each branch casts them to the types it
     * expects. A listener built with the wrong types for its action fails with a
     * ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // The third argument is kept in "fourth" and the fourth argument in "third".
    public ActionClickListener5(Object first, Object second, Object fourth, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Builds the report-submission listener. The action is fixed at 1, and unlike the general
     * constructor, the EditText goes straight into third and the Dialog into fourth, which is
     * where case 1 reads them.
     */
    public ActionClickListener5(PurchaseDialogFragment purchaseDialogFragment, Boolean[] boolArr, EditText editText, Dialog dialog) {
        this.action = 1;
        this.first = purchaseDialogFragment;
        this.second = boolArr;
        this.third = editText;
        this.fourth = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object fourthValue = this.fourth;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (i) {
            case 0:
                PanelLayoutHolder panelLayoutHolder = (PanelLayoutHolder) firstValue;
                TestTitleModel testTitleModel = (TestTitleModel) secondValue;
                Dialog dialog = (Dialog) fourthValue;
                TestTitleFragment testSeriesFragment = (TestTitleFragment) this.third;
                int mode = TestTitleFragment.MODE_NONE;
                KotlinIntrinsics.checkNotNullParameter(panelLayoutHolder, "$dialogBinding");
                KotlinIntrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                KotlinIntrinsics.checkNotNullParameter(dialog, "$dialog");
                KotlinIntrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
                // Reads the typed password from the footer view of the binding. Empty input is
                // rejected first with a prompt, so the comparison below only sees non-empty text.
                String password = ((EditText) panelLayoutHolder.footer).getText().toString();
                if (!AppUtils.isNullOrEmpty(password)) {
                    // On a match the dialog is dismissed before openTest runs. A mismatch only
                    // shows a toast and leaves the dialog open for another try.
                    if (KotlinIntrinsics.areEqual(testTitleModel.getPassword(), password)) {
                        dialog.dismiss();
                        testSeriesFragment.openTest(testTitleModel);
                        return;
                    }
                    Toast.makeText(dialog.getContext(), "Invalid password", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(dialog.getContext(), "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                PurchaseDialogFragment purchaseDialogFragment = (PurchaseDialogFragment) firstValue;
                Boolean[] boolArr = (Boolean[]) secondValue;
                EditText editText = (EditText) this.third;
                Dialog dialog2 = (Dialog) fourthValue;
                int startIndex = PurchaseDialogFragment.START_INDEX;
                Objects.requireNonNull(purchaseDialogFragment);
                // The flag in boolArr[0] is set by OptionClickListener2 when an issue option is
                // tapped. Until then the report is not sent and the dialog stays open.
                if (boolArr[0].booleanValue()) {
                    // Sends the solution id, the option text that OptionClickListener2 stored in
                    // questionTag, and the free-text description from the EditText.
                    purchaseDialogFragment.reportService.reportQuestion(purchaseDialogFragment.solution.getId(), purchaseDialogFragment.questionTag, editText.getText().toString());
                    Toast.makeText(purchaseDialogFragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                    dialog2.dismiss();
                    return;
                }
                Toast.makeText(purchaseDialogFragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
                return;
            case 2:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) firstValue;
                PaymentCallback2 paymentCallback2 = (PaymentCallback2) secondValue;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) fourthValue;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.third;
                KotlinIntrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                KotlinIntrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
                KotlinIntrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
                // The bottom sheet is dismissed before the null check, so it closes even when no
                // payment callback was supplied.
                bottomSheetDialog.dismiss();
                if (paymentCallback2 != null) {
                    String id = quizTestSeriesDataModel.getId();
                    KotlinIntrinsics.checkNotNullExpressionValue(id, "testSeriesModel.id");
                    // The model id goes through Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException here. The price passed on is the view model's
                    // transaction price computed from the offer price, not the offer price itself.
                    paymentCallback2.startPayment(Integer.parseInt(id), 3, quizTestSeriesDataModel.getTitle(), paymentViewModel.getTransactionPrice(quizTestSeriesDataModel.getOfferPrice()));
                    return;
                }
                return;
            default:
                com.google.android.exoplayer2.ui.e.k_2 adapter = (com.google.android.exoplayer2.ui.e.k_2) firstValue;
                com.google.android.exoplayer2.w_2 player = (com.google.android.exoplayer2.w_2) secondValue;
                h8.e0_2 group = (h8.e0_2) fourthValue;
                com.google.android.exoplayer2.ui.e.j_2 item = (com.google.android.exoplayer2.ui.e.j_2) this.third;
                // Reached for any action other than 0, 1 or 2. The adapter is null-checked first,
                // then the player is updated before the adapter's own calls run.
                Objects.requireNonNull(adapter);
                player.n(player.M().a().f(new y8.i_2(group, com.google.common.collect.ImmutableList.of(item.b))).h(item.a.w.x).a());
                adapter.C(item.c);
                adapter.this$0.F.dismiss();
                return;
        }
    }
}
