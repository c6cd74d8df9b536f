/*
 * Handles two clicks on the payment form screen, chosen by kind. Kind 0 checks the name, phone,
 * address, city, state and pincode in that order and shows a toast for the first one that fails.
 * Only when all pass and an order model exists does it build a bottom-sheet payment dialog, set up
 * that dialog's panels, listeners and any discount request, and show it. Kind 1 is the listener
 * kind 0 attaches to the sheet's header panel: it dismisses the sheet and starts a payment through
 * bharatXViewModel for the order's transaction price. Both kinds read and write the activity's
 * binding, paymentsBinding, paymentDialog and customOrderModel, so kind 1 depends on an earlier
 * kind 0 click having created the dialog and its binding.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.FormBinding2;
import app.ui.binding.PostItemBinding;

import com.amplifyframework.devmenu.ClickDispatcher;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.runtime.KotlinIntrinsics;
import app.text.StringHelper;
import app.text.StringUtils;
import app.form.AppUtils;

import java.util.regex.Pattern;

/**
 * Holds only the two final fields below, so every effect of a click lands on the activity's fields
 * and views.
 */
public final class PaymentFormClickListener2 implements View.OnClickListener {
    /**
     * 0 selects form validation followed by building and showing the payment sheet. Any other
     * value runs the payment-start branch, which this class attaches to the sheet's header panel
     * with kind 1.
     */
    public final int kind;
    public final PaymentFormActivity activity;

    public PaymentFormClickListener2(PaymentFormActivity paymentFormActivity, int i) {
        this.kind = i;
        this.activity = paymentFormActivity;
    }

    @Override
    public final void onClick(View view) {
        // Set to true only in the innermost branch, after all six checks pass. Each failing check
        // shows one toast and leaves this false, so at most one message appears per click and
        // later fields are not checked.
        boolean valid = false;
        switch (this.kind) {
            case 0:
                PaymentFormActivity paymentFormActivity = this.activity;
                int i = PaymentFormActivity.REQUEST_CODE;
                // Throws at once if the activity reference is null, before any of its fields is
                // read.
                KotlinIntrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                FormBinding2 formBinding2 = paymentFormActivity.binding;
                // binding is read afresh before each field. Whenever it is null, the matching else
                // branch calls throwUninitializedPropertyAccessException and throws, so the click
                // fails with an exception instead of a toast.
                if (formBinding2 != null) {
                    // Fields are trimmed before the emptiness check. A name typed as three spaces
                    // counts as empty and shows Invalid Name, while '  abc ' passes as 'abc'.
                    String name = StringUtils.trim(formBinding2.nameInput.getText().toString()).toString();
                    KotlinIntrinsics.checkNotNullExpressionValue(name, "s");
                    if (!AppUtils.isNullOrEmpty(name)) {
                        FormBinding2 formBinding22 = paymentFormActivity.binding;
                        if (formBinding22 != null) {
                            String phone = StringUtils.trim(formBinding22.phoneInput.getText().toString()).toString();
                            KotlinIntrinsics.checkNotNullExpressionValue(phone, "s");
                            // An empty phone and one that fails the pattern both end in the same
                            // Invalid Phone Number toast, reached through two separate else
                            // branches.
                            if (!AppUtils.isNullOrEmpty(phone)) {
                                // The phone must be ten digits starting with 6, 7, 8 or 9. It may
                                // be preceded by a single 0, or by 91 with an optional leading '+'
                                // or up to two zeros, followed by an optional dash with spaces
                                // around it. For example '9876543210', '09876543210',
                                // '+91-9876543210' and '0091 - 9876543210' match. '5876543210'
                                // fails on its first digit and '987654321' is one digit short.
                                Pattern compile = Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$");
                                if (compile.matcher(phone).matches()) {
                                    FormBinding2 formBinding23 = paymentFormActivity.binding;
                                    if (formBinding23 != null) {
                                        String address = StringUtils.trim(formBinding23.addressInput.getText().toString()).toString();
                                        KotlinIntrinsics.checkNotNullExpressionValue(address, "s");
                                        // Address and city only need to be non-empty after
                                        // trimming; their content and length are not checked.
                                        if (!AppUtils.isNullOrEmpty(address)) {
                                            FormBinding2 formBinding24 = paymentFormActivity.binding;
                                            if (formBinding24 != null) {
                                                String city = StringUtils.trim(formBinding24.cityInput.getText().toString()).toString();
                                                KotlinIntrinsics.checkNotNullExpressionValue(city, "s");
                                                if (!AppUtils.isNullOrEmpty(city)) {
                                                    // The state comes from selectedState on the activity
                                                    // rather than from a text input, and a null or empty
                                                    // value shows Select State.
                                                    if (!AppUtils.isNullOrEmpty(paymentFormActivity.selectedState)) {
                                                        FormBinding2 formBinding25 = paymentFormActivity.binding;
                                                        if (formBinding25 == null) {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else if (StringUtils.trim(formBinding25.pincodeInput.getText().toString()).toString().length() == 6) {
                                                            valid = true;
                                                        } else {
                                                            Context context = paymentFormActivity;
                                                            Toast.makeText(context, "Invalid Pincode", Toast.LENGTH_SHORT).show();
                                                            valid = false;
                                                        }
                                                    } else {
                                                        Context context2 = paymentFormActivity;
                                                        Toast.makeText(context2, "Select State", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Context context3 = paymentFormActivity;
                                                    Toast.makeText(context3, "Invalid City", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Context context4 = paymentFormActivity;
                                            Toast.makeText(context4, "Invalid Address", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Context context5 = paymentFormActivity;
                                    Toast.makeText(context5, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Context context6 = paymentFormActivity;
                                Toast.makeText(context6, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Context context7 = paymentFormActivity;
                        Toast.makeText(context7, "Invalid Name", Toast.LENGTH_SHORT).show();
                    }
                    // The sheet opens only when validation passed and customOrderModel is set.
                    // With a null order model the click ends silently after validation, with no
                    // toast.
                    if (valid && paymentFormActivity.customOrderModel != null) {
                        // Runs before the sheet is built and before the discount request below, so
                        // that request is made after the reset.
                        paymentFormActivity.paymentViewModel.resetDiscountModel();
                        // Each click inflates a new payment binding, replacing whatever the
                        // activity held from an earlier click. The listeners attached below,
                        // including kind 1, then work on these new objects.
                        paymentFormActivity.paymentsBinding = PostItemBinding.inflate(paymentFormActivity.getLayoutInflater());
                        // The new dialog is stored in paymentDialog on the activity, where kind 1
                        // and the final show step read it.
                        BottomSheetDialog dialog = paymentFormActivity.paymentDialog = new BottomSheetDialog(paymentFormActivity);
                        PostItemBinding postItemBinding = paymentFormActivity.paymentsBinding;
                        if (postItemBinding != null) {
                            dialog.setContentView(postItemBinding.getRootLayout());
                            BottomSheetDialog dialog2 = paymentFormActivity.paymentDialog;
                            if (dialog2 != null) {
                                // Touching outside the sheet closes it, which also fires the
                                // dismiss listener set below.
                                dialog2.setCanceledOnTouchOutside(true);
                                PostItemBinding postItemBinding2 = paymentFormActivity.paymentsBinding;
                                if (postItemBinding2 != null) {
                                    View view2 = postItemBinding2.headerPanel;
                                    CustomOrderModel customOrderModel = paymentFormActivity.customOrderModel;
                                    KotlinIntrinsics.checkNotNull(customOrderModel);
                                    // The header panel, whose click starts the payment through
                                    // kind 1, is visible only when the price begins with 'EMI - '.
                                    // For example 'EMI - 4999' shows it and '4999' hides it.
                                    view2.setVisibility(StringUtils.startsWith(customOrderModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);
                                    PostItemBinding postItemBinding3 = paymentFormActivity.paymentsBinding;
                                    if (postItemBinding3 != null) {
                                        // This VISIBLE is overwritten a few steps later by the
                                        // online-pay check, which decides the chip panel's final
                                        // visibility.
                                        postItemBinding3.chipPanel.setVisibility(View.VISIBLE);
                                        PostItemBinding postItemBinding4 = paymentFormActivity.paymentsBinding;
                                        if (postItemBinding4 != null) {
                                            // The 'EMI - ' prefix is removed before parsing, so
                                            // 'EMI - 4999' is bound as 4999.0 along with the item
                                            // name and the payment details model. A price that is
                                            // not numeric after that makes Double.parseDouble
                                            // throw NumberFormatException.
                                            AppUtils.bindPaymentDetails(postItemBinding4, paymentFormActivity.detailsViewModel.getPaymentDetailsModel(), paymentFormActivity.customOrderModel.getItemName(), Double.parseDouble(StringHelper.replacePrefix(paymentFormActivity.customOrderModel.getPrice(), "EMI - ", "")));
                                            // A coupon already selected on the discount view model
                                            // is re-applied to this order. Its code is copied into
                                            // a new DiscountModel and sent with the item type and
                                            // item id as strings, with an empty second field.
                                            if (paymentFormActivity.discountViewModel.getSelectedDiscountModel() != null) {
                                                paymentFormActivity.paymentViewModel.discount(paymentFormActivity, new DiscountRequestModel(new DiscountModel(paymentFormActivity.discountViewModel.getSelectedDiscountModel()).getCouponCode(), "", String.valueOf(paymentFormActivity.customOrderModel.getItemType()), String.valueOf(paymentFormActivity.customOrderModel.getItemId())));
                                            }
                                            BottomSheetDialog dialog3 = paymentFormActivity.paymentDialog;
                                            if (dialog3 != null) {
                                                // Registered after the dialog exists and before it
                                                // is shown, so DismissCleanupListener kind 3 is
                                                // called on every later dismissal, including the one
                                                // in kind 1.
                                                dialog3.setOnDismissListener(new DismissCleanupListener(paymentFormActivity, 3));
                                                PostItemBinding postItemBinding5 = paymentFormActivity.paymentsBinding;
                                                if (postItemBinding5 != null) {
                                                    // chipPanel and optionPanel get
                                                    // PaymentFormClickListener kinds 0 and 1,
                                                    // bottomPanel gets c_2 kind 24, and titleView gets
                                                    // ClickDispatcher kind 25. Each takes the activity,
                                                    // so they share its dialog and binding fields.
                                                    postItemBinding5.chipPanel.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 0));
                                                    PostItemBinding postItemBinding6 = paymentFormActivity.paymentsBinding;
                                                    if (postItemBinding6 != null) {
                                                        // bottomPanel is visible only when
                                                        // AppUtils.isGooglePlayBillingEnabled returns true.
                                                        postItemBinding6.bottomPanel.setVisibility(AppUtils.isGooglePlayBillingEnabled() ? View.VISIBLE : View.GONE);
                                                        PostItemBinding postItemBinding7 = paymentFormActivity.paymentsBinding;
                                                        if (postItemBinding7 != null) {
                                                            // Final chip panel state: hidden when
                                                            // AppUtils.isOnlinePayDisabled returns true and
                                                            // visible otherwise, replacing the VISIBLE set
                                                            // earlier.
                                                            postItemBinding7.chipPanel.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
                                                            PostItemBinding postItemBinding8 = paymentFormActivity.paymentsBinding;
                                                            if (postItemBinding8 != null) {
                                                                postItemBinding8.bottomPanel.setOnClickListener(new c_2(paymentFormActivity, 24));
                                                                PostItemBinding postItemBinding9 = paymentFormActivity.paymentsBinding;
                                                                if (postItemBinding9 != null) {
                                                                    // A new instance with kind 1, so tapping the header
                                                                    // dismisses this sheet and starts the payment in the
                                                                    // default branch below.
                                                                    postItemBinding9.headerPanel.setOnClickListener(new PaymentFormClickListener2(paymentFormActivity, 1));
                                                                    // With discounts enabled, the discount input is
                                                                    // reset for this order: subtitle and search field
                                                                    // cleared, actionPanel hidden, titleView shown. With
                                                                    // discounts disabled, only titleView is hidden. The
                                                                    // search field cleared here is the text kind 1 later
                                                                    // passes to initiatePayment.
                                                                    if (paymentFormActivity.paymentViewModel.isDiscountEnabled()) {
                                                                        PostItemBinding postItemBinding10 = paymentFormActivity.paymentsBinding;
                                                                        if (postItemBinding10 != null) {
                                                                            postItemBinding10.subtitleView.setText("");
                                                                            PostItemBinding postItemBinding11 = paymentFormActivity.paymentsBinding;
                                                                            if (postItemBinding11 != null) {
                                                                                postItemBinding11.searchField.setText("");
                                                                                PostItemBinding postItemBinding12 = paymentFormActivity.paymentsBinding;
                                                                                if (postItemBinding12 != null) {
                                                                                    postItemBinding12.actionPanel.setVisibility(View.GONE);
                                                                                    PostItemBinding postItemBinding13 = paymentFormActivity.paymentsBinding;
                                                                                    if (postItemBinding13 != null) {
                                                                                        postItemBinding13.titleView.setVisibility(View.VISIBLE);
                                                                                    } else {
                                                                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        PostItemBinding postItemBinding14 = paymentFormActivity.paymentsBinding;
                                                                        if (postItemBinding14 != null) {
                                                                            postItemBinding14.titleView.setVisibility(View.GONE);
                                                                        } else {
                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                    // The titleView and optionPanel listeners are set in
                                                                    // both discount cases, even when titleView is
                                                                    // hidden.
                                                                    PostItemBinding postItemBinding15 = paymentFormActivity.paymentsBinding;
                                                                    if (postItemBinding15 != null) {
                                                                        postItemBinding15.titleView.setOnClickListener(new ClickDispatcher(paymentFormActivity, 25));
                                                                        PostItemBinding postItemBinding16 = paymentFormActivity.paymentsBinding;
                                                                        if (postItemBinding16 != null) {
                                                                            ((android.view.View) postItemBinding16.optionPanel).setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 1));
                                                                            // The dialog is shown last, after its content,
                                                                            // visibility and every listener are in place, and
                                                                            // only if isShowing reports false.
                                                                            BottomSheetDialog dialog4 = paymentFormActivity.paymentDialog;
                                                                            if (dialog4 == null) {
                                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                                                                                throw null;
                                                                            } else if (!dialog4.isShowing()) {
                                                                                BottomSheetDialog dialog5 = paymentFormActivity.paymentDialog;
                                                                                if (dialog5 != null) {
                                                                                    dialog5.show();
                                                                                } else {
                                                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                    throw null;
                                                }
                                            } else {
                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                                                throw null;
                                            }
                                        } else {
                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                            throw null;
                                        }
                                    } else {
                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                        throw null;
                                    }
                                } else {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    }
                    // Kind 0 returns here in every case that does not throw: the sheet opened, a
                    // toast was shown, or the order model was null.
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Reached for every kind other than 0. It needs paymentDialog, customOrderModel
                // and paymentsBinding from an earlier kind 0 click. A null dialog or binding
                // throws an uninitialized-property exception, and a null order model fails
                // checkNotNull.
                PaymentFormActivity paymentFormActivity2 = this.activity;
                int i2 = PaymentFormActivity.REQUEST_CODE;
                KotlinIntrinsics.checkNotNullParameter(paymentFormActivity2, "this$0");
                BottomSheetDialog dialog6 = paymentFormActivity2.paymentDialog;
                if (dialog6 != null) {
                    // The sheet is dismissed before any payment data is read, so it closes even
                    // when a later parse throws.
                    dialog6.dismiss();
                    BharatXViewModel bharatXViewModel = paymentFormActivity2.bharatXViewModel;
                    PaymentViewModel paymentViewModel2 = paymentFormActivity2.paymentViewModel;
                    CustomOrderModel customOrderModel2 = paymentFormActivity2.customOrderModel;
                    KotlinIntrinsics.checkNotNull(customOrderModel2);
                    // The 'EMI - ' prefix is stripped and the rest goes through
                    // getTransactionPrice; for 'EMI - 4999' the view model receives '4999'.
                    String transactionPrice = paymentViewModel2.getTransactionPrice(StringHelper.replacePrefix(customOrderModel2.getPrice(), "EMI - ", ""));
                    KotlinIntrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran…      )\n                )");
                    // The result must be a whole-number string. A value such as '4999.50', or one
                    // with a currency sign, makes Long.parseLong throw NumberFormatException and
                    // no payment starts.
                    long parseLong = Long.parseLong(transactionPrice);
                    CustomOrderModel customOrderModel3 = paymentFormActivity2.customOrderModel;
                    KotlinIntrinsics.checkNotNull(customOrderModel3);
                    // customOrderModel is re-read and checked before each field it supplies.
                    int itemType = customOrderModel3.getItemType();
                    CustomOrderModel customOrderModel4 = paymentFormActivity2.customOrderModel;
                    KotlinIntrinsics.checkNotNull(customOrderModel4);
                    int itemId = customOrderModel4.getItemId();
                    PostItemBinding postItemBinding17 = paymentFormActivity2.paymentsBinding;
                    if (postItemBinding17 != null) {
                        // initiatePayment gets the activity, the amount as a long, the item type,
                        // the item id and the sheet's current search field text.
                        bharatXViewModel.initiatePayment(paymentFormActivity2, parseLong, itemType, itemId, postItemBinding17.searchField.getText().toString());
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
        }
    }
}
