/*
 * Runs the buy flow of a QuizTestSeriesFragment. Action 0 first saves a marketing notification for
 * the test series. Depending on e.X0(), it then either hands an order to a separate payment-form
 * activity or builds a fresh bottom-sheet payment dialog in the fragment. That sheet's title view
 * gets a listener of this same class with action 1, whose default branch reveals the sheet's
 * footer panel. Both branches share the owner's fields testSeriesModel, paymentBinding and dialog,
 * re-reading each before use.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.form.AppUtils;
import app.notification.NotificationScheduler;
import app.ui.binding.PostItemBinding;

public class PaymentClickListener implements View.OnClickListener {
    public final QuizTestSeriesFragment owner;

    /**
     * 0 runs the buy flow. Any other value only reveals the footer panel.
     */
    public final int action;

    @Override
    public void onClick(View t) {
        switch (action) {
            case 0: {
                QuizTestSeriesFragment fragment = owner;
                int offset = QuizTestSeriesFragment.NO_OFFSET;
                s2.o_2.m(fragment, "this$0");
                Context context = fragment.context;
                s2.o_2.l(context, "context");
                // The scheduler is built on the fragment's context. A notification is saved on
                // every action-0 click, before either payment path is chosen.
                NotificationScheduler scheduler = new NotificationScheduler(context);
                QuizTestSeriesDataModel model = fragment.testSeriesModel;
                // testSeriesModel is re-read and null-checked before each use, and a null value
                // ends the branch with a throw. The fragment must therefore have its model set
                // before this button is clicked.
                if (model == null) {
                    s2.o_2.u("testSeriesModel");
                    throw null;
                }

                String title = model.getTitle();
                s2.o_2.l(title, "testSeriesModel.title");
                model = fragment.testSeriesModel;
                if (model == null) {
                    s2.o_2.u("testSeriesModel");
                    throw null;
                }

                String id = model.getId();
                s2.o_2.l(id, "testSeriesModel.id");
                model = fragment.testSeriesModel;
                if (model == null) {
                    s2.o_2.u("testSeriesModel");
                    throw null;
                }

                String logo = model.getLogo();
                s2.o_2.l(logo, "testSeriesModel.logo");
                PurchaseType type = PurchaseType.TestSeries;
                // The trigger time comes from resolveTriggerTime with 0L. It is stored with the
                // title, id, logo and TestSeries type, plus 0 and false.
                long triggerTime = scheduler.resolveTriggerTime(0L);
                scheduler.saveMarketingNotification(new MarketingNotification(title, id, logo, type, triggerTime, 0, false));
                // When e.X0() returns true, the order goes to PaymentFormActivity through
                // customPaymentViewModel. Otherwise the bottom sheet is built inside the fragment.
                if (com.paytm.pgsdk.e.X0()) {
                    CustomPaymentViewModel orderViewModel = fragment.customPaymentViewModel;
                    model = fragment.testSeriesModel;
                    if (model == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }

                    String modelId = model.getId();
                    s2.o_2.l(modelId, "testSeriesModel.id");

                    // The id must hold a decimal int, so "42" becomes 42. A non-numeric or
                    // out-of-range id throws NumberFormatException, and no order is set, but the
                    // notification above has already been saved.
                    int parsedId = Integer.parseInt(modelId);
                    int key = type.getKey();
                    model = fragment.testSeriesModel;
                    if (model == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }

                    String offerPrice = model.getOfferPrice();
                    s2.o_2.l(offerPrice, "testSeriesModel.offerPrice");
                    model = fragment.testSeriesModel;
                    if (model == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }

                    String orderTitle = model.getTitle();
                    s2.o_2.l(orderTitle, "testSeriesModel.title");
                    // Besides id, key, offer price and title, the order fields are fixed "0"
                    // strings.
                    orderViewModel.setCurrentOrderModel(new CustomOrderModel(parsedId, "0", key, offerPrice, "0", "0", orderTitle));
                    CustomPaymentViewModel detailsViewModel = fragment.customPaymentViewModel;
                    model = fragment.testSeriesModel;
                    if (model == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }

                    String priceKicker = model.getPriceKicker();
                    model = fragment.testSeriesModel;
                    if (model == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }

                    String priceWithoutGst = model.getPriceWithoutGst();
                    model = fragment.testSeriesModel;
                    if (model == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }

                    String detailsLogo = model.getLogo();
                    s2.o_2.l(detailsLogo, "testSeriesModel.logo");
                    // Both the order and the details are set on the view model before the activity
                    // starts, so they are in place when PaymentFormActivity opens.
                    detailsViewModel.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, detailsLogo));
                    Context startContext = fragment.context;
                    fragment.startActivity(new Intent(startContext, PaymentFormActivity.class));
                } else {
                    // Discount state is reset so that an earlier code does not carry into this new
                    // sheet.
                    fragment.paymentViewModel.resetDiscountModel();
                    FragmentActivity activity = fragment.requireActivity();
                    // A new dialog and binding replace the owner's previous ones on every click.
                    // The listeners below attach to this new binding only.
                    fragment.dialog = new BottomSheetDialog(activity);
                    fragment.paymentBinding = PostItemBinding.inflate(fragment.getLayoutInflater());
                    BottomSheetDialog sheet = fragment.dialog;
                    s2.o_2.i(sheet);
                    PostItemBinding binding = fragment.paymentBinding;
                    if (binding == null) {
                        s2.o_2.u("paymentBinding");
                        throw null;
                    }

                    sheet.setContentView(binding.getRootLayout());
                    // No item is named here: the item row (other sheets' Continue) stays hidden.
                    binding.tagPanel.setVisibility(View.GONE);
                    // The title view shows only when the payment view model reports discounts
                    // enabled.
                    if (fragment.paymentViewModel.isDiscountEnabled()) {
                        binding = fragment.paymentBinding;
                        if (binding == null) {
                            s2.o_2.u("paymentBinding");
                            throw null;
                        }
                        binding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        binding = fragment.paymentBinding;
                        if (binding == null) {
                            s2.o_2.u("paymentBinding");
                            throw null;
                        }
                        binding.titleView.setVisibility(View.GONE);
                    }

                    binding = fragment.paymentBinding;
                    if (binding == null) {
                        s2.o_2.u("paymentBinding");
                        throw null;
                    }

                    // Clicking the title runs the default branch of this class, which makes the
                    // footer panel of this sheet visible.
                    binding.titleView.setOnClickListener(new PaymentClickListener(fragment, 1));
                    binding = fragment.paymentBinding;
                    if (binding == null) {
                        s2.o_2.u("paymentBinding");
                        throw null;
                    }

                    ((LinearLayout) binding.optionPanel).setOnClickListener(new ClickHandler(fragment, 1));
                    binding = fragment.paymentBinding;
                    if (binding == null) {
                        s2.o_2.u("paymentBinding");
                        throw null;
                    }

                    ((LinearLayout) binding.chipPanel).setOnClickListener(new ClickDispatcher(fragment, 7));
                    // chipPanel gets its listener and is then set visible in every sheet built on
                    // this path.
                    binding = fragment.paymentBinding;
                    if (binding == null) {
                        s2.o_2.u("paymentBinding");
                        throw null;
                    }

                    ((LinearLayout) binding.chipPanel).setVisibility(View.VISIBLE);
                    binding = fragment.paymentBinding;
                    if (binding == null) {
                        s2.o_2.u("paymentBinding");
                        throw null;
                    }

                    View headerPanel = binding.headerPanel;
                    model = fragment.testSeriesModel;
                    if (model == null) {
                        s2.o_2.u("testSeriesModel");
                        throw null;
                    }

                    // The installment row shows only when the amount is non-empty and clears both
                    // checks against "-1" and "0". A null or empty amount hides it.
                    String installmentAmount = model.getInstallmentAmount();
                    headerPanel.setVisibility(!AppUtils.isNullOrEmpty(installmentAmount) && !s2.o_2.e(installmentAmount, "-1") && !s2.o_2.e(installmentAmount, "0") ? View.VISIBLE : View.GONE);
                    binding = fragment.paymentBinding;
                    if (binding == null) {
                        s2.o_2.u("paymentBinding");
                        throw null;
                    }

                    binding.headerPanel.setOnClickListener(new ClickActionListener(fragment, 2));
                    Dialog dialog = fragment.dialog;
                    s2.o_2.i(dialog);
                    // The dialog was created in this same click, so it is normally shown here. The
                    // check only skips show if it is already showing.
                    if (!dialog.isShowing()) {
                        Dialog shownDialog = fragment.dialog;
                        s2.o_2.i(shownDialog);
                        shownDialog.show();
                    }
                }

                return;
            }
            default: {
                QuizTestSeriesFragment fragment = owner;
                int offset = QuizTestSeriesFragment.NO_OFFSET;
                s2.o_2.m(fragment, "this$0");
                // If paymentBinding is still null, this branch ends with a throw. The action-0
                // sheet path sets it before attaching this listener to the title.
                PostItemBinding binding = fragment.paymentBinding;
                if (binding == null) {
                    s2.o_2.u("paymentBinding");
                    throw null;
                }
                binding.footerPanel.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public PaymentClickListener(QuizTestSeriesFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
