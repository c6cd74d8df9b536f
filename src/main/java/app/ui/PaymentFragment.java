/*
 * Base fragment for screens that handle payments, coupons, referral credits and share links.
 * onAttach stores the context and onDetach clears it. onViewCreated creates the payment,
 * dashboard, BharatX, course, custom payment and dynamic-link view models, the preference handles,
 * the host PaymentActivity reference and a permission launcher, so subclasses must call
 * super.onViewCreated before using any of them. The callbacks either delegate to those view models
 * or update a PostItemBinding's coupon area, where applyCoupon writes the discount line and
 * updateTotalPrice reads the shown texts back to compute the payable total. Any progress dialog is
 * dismissed on pause, stop and destroy.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.mobile.client.R;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import java.util.Objects;

import app.callback.MultiCallback;
import app.form.AppUtils;
import app.form.SessionManager;
import app.callbacks.ActionCallback2;
import listeners.DynamicLinkListener;
import app.callbacks.SignOutListener;
import app.listeners.PaymentActivity;
import app.logging.Logger;
import app.ui.binding.PostItemBinding;

public class PaymentFragment extends Fragment implements SignOutListener, DynamicLinkListener, ActionCallback2 {
    /**
     * Class marker that listeners read through the screen's class name (for example
     * ProfileFragment.DEFAULT_INDEX) before they use the screen; its value is not used.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds only the dialog from the latest showProgress call, and dismissProgress closes that
     * one.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public Context context;
    public SharedPreferences appPreferences;
    public SharedPreferences secondaryPreferences;
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public CourseViewModel courseViewModel;

    /**
     * The host activity, cast in onViewCreated; the cast throws ClassCastException when the host
     * is not a PaymentActivity.
     */
    public PaymentActivity paymentCallbacks;

    // preferences
    public SessionManager preferenceHelper;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Stored when generateLink has to request storage permission before it can generate the link.
     */
    public DynamicLinkModel pendingDynamicLink;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgress();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        appPreferences = AppUtils.getAppPreferences(context);
        secondaryPreferences = AppUtils.getTilesPreferences(context);
        preferenceHelper = new SessionManager(context);
        paymentCallbacks = (PaymentActivity) getActivity();
        // Registration happens in onViewCreated, before the fragment is started, as the activity
        // result API requires. The grant result goes to MultiCallback with tag 15.
        permissionLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new MultiCallback(this, 15));
    }


    @Override
    public final void dismissProgress() {
        // requireActivity throws IllegalStateException when the fragment has no activity, and the
        // catch keeps the pause, stop and destroy callbacks from failing in that case.
        try {
            if (!requireActivity().isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void openCheckScreen(String title, String msg, int type) {
        Intent intent1 = new Intent(getActivity(), CheckActivity.class);
        intent1.putExtra("title", title);
        intent1.putExtra("message", msg);
        intent1.putExtra("type", type);
        // NEW_TASK with CLEAR_TASK removes the existing activities from the task, so CheckActivity
        // becomes the only screen and back does not return here.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent1);
    }

    private void updateTotalPrice(PostItemBinding holder) {

        // Reads the list price from dateView and the discount from labelView, which applyCoupon
        // sets to '- ' plus the rupee text. Both must parse as plain numbers once the symbols are
        // stripped, or parseDouble throws NumberFormatException.
        String priceText = ((TextView) holder.dateView).getText().toString().replace("₹", "").trim();
        String discountText = holder.labelView.getText().toString().replace("- ₹", "").trim();
        double price = Double.parseDouble(priceText);
        double discount = Double.parseDouble(discountText);
        Logger.debug("calculatedPrice : " + price);
        Logger.debug("calculatedDiscount : " + discount);
        // For example, a ₹1000 price with a ₹200 discount gives 800.
        double totalPrice = price - discount;

        // A visible infoPanel adds a kicker percentage on top of the discounted total, using the
        // PaymentDetailsModel held under CURRENT_PAYMENT_DETAIL_MODEL.
        if (holder.infoPanel.getVisibility() == View.VISIBLE) {
            SharedPreferences sharedPreferences =
                    AppUtils.getAppPreferences(holder.titleView.getContext());
            PaymentDetailsModel paymentDetailsModel =
                    new gf.j_2().b(
                            sharedPreferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null),
                            PaymentDetailsModel.class);
            holder.infoPanel.setVisibility(View.VISIBLE);
            ((View) holder.extraPanel).setVisibility(View.VISIBLE);
            Logger.debug("price : " + totalPrice);

            // The kicker is a percentage of the discounted total, rounded up. With kicker 5 and a
            // total of 90, ceil(0.05 × 90) = ceil(4.5) = 5, so hintView shows 95.
            double kickerPrice = Math.ceil(Double.parseDouble(paymentDetailsModel.getKicker()) / 100 * totalPrice);
            holder.priceView.setText("+ " + AppUtils.formatRupee(kickerPrice));
            totalPrice += kickerPrice;
        }

        ((TextView) holder.hintView).setText(AppUtils.formatRupee(totalPrice));
    }


    @Override
    public final void generateLink(@NonNull DynamicLinkModel dynamicLink) {
        // With permission, the link is generated at once. Otherwise it is kept in
        // pendingDynamicLink and the launcher registered in onViewCreated asks for permission, so
        // this must run after onViewCreated.
        if (AppUtils.hasStoragePermission(requireActivity())) {
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLink);
        } else {
            pendingDynamicLink = dynamicLink;
            AppUtils.requestStoragePermission(permissionLauncher);
        }
    }

    @Override
    public void onPaymentMessage(String paymentID) {

    }

    @Override
    public final void notifyPaymentCancelled() {
        // A cancelled payment logs the host out; without a PaymentActivity host nothing happens.
        if (paymentCallbacks != null) paymentCallbacks.logout();
    }

    @Override
    public final void buyCourse(String coursePrice) {
        courseViewModel.buyCourseForFree(this, coursePrice);
    }

    public final void applyCoupon(PostItemBinding holder, DiscountModel discountModel) {
        // The spinner is hidden for both the rejected and the accepted layout.
        holder.progressBar.setVisibility(View.GONE);
        // A null model is treated as a rejected coupon: the red cross and the no-discount message
        // are shown and the discount row is hidden.
        if (discountModel == null) {
            //error response
            holder.footerPanel.setVisibility(View.GONE);
            holder.actionPanel.setVisibility(View.VISIBLE);
            holder.iconImage.setImageDrawable(
                    androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.x, getResources().newTheme()));
            holder.subtitleView.setTextColor(
                    getResources().getColor(R.color.red_400));
            holder.subtitleView.setText(getResources().getString(R.string.no_discount_applied));
            // extraPanel stays visible only while the kicker panel or the side panel is showing.
            holder.bodyPanel.setVisibility(View.GONE);
            ((View) holder.extraPanel).setVisibility(holder.infoPanel.getVisibility() == View.VISIBLE ||
                    holder.sidePanel.getVisibility() ==
                            View.VISIBLE ? View.VISIBLE : View.GONE);
            return;
        } else {

            ((CheckBox) holder.selectBox).setChecked(false);
            // The credits box is unchecked while the previous listener is still attached, before a
            // new listener is set at the end.
            holder.titleView.setVisibility(View.GONE);

            // Referral credits default to 0 when none are stored.
            String currentCredits =
                    appPreferences.getString("AVAILABLE_REFERRAL_CREDITS", "0");
            double credits = Double.parseDouble(currentCredits);

            String configString =
                    appPreferences.getString("CONFIGURATION_MODEL", null);
            ConfigurationModel configurationModel =
                    new gf.j_2().b(configString, ConfigurationModel.class);
            // on a success response
            holder.footerPanel.setVisibility(View.GONE);
            holder.actionPanel.setVisibility(View.VISIBLE);
            holder.iconImage.setImageDrawable(
                    androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.ic_tick, getResources().newTheme()));
            holder.subtitleView.setTextColor(
                    getResources().getColor(R.color.green));
            holder.subtitleView.setText(String.format(
                    "%s - %s", getResources().getString(R.string.discount_applied),
                    discountModel.getCouponMessage()));
            // Stays 0 when the coupon has neither a flat nor a percentage value, which makes the
            // credit step below hide the credits box whenever credits would be offered.
            double finalPrice = 0;
            // Flat Discount
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) &&
                    !discountModel.getFlatPrice().equals("0")) {
                // The flat branch applies when flatPrice is set and is not '0', and it takes
                // precedence over percentOff.
                holder.bodyPanel.setVisibility(View.VISIBLE);
                ((View) holder.extraPanel).setVisibility(View.VISIBLE);
                String priceToPay =
                        ((TextView) holder.dateView).getText().toString().replace("₹", "").trim();
                double discountPrice = Double.parseDouble(discountModel.getFlatPrice());
                // An empty, '0' or '-1' maxDiscount means no cap. Otherwise a larger discount is
                // cut to the cap and the message is rewritten: a flat 500 with a cap of 300
                // becomes 300 and 'Flat 300/- Off'.
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) &&
                        !"0".equals(discountModel.getMaxDiscount()) &&
                        !"-1".equals(discountModel.getMaxDiscount())) {
                    if (discountPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discountPrice = Double.parseDouble(discountModel.getMaxDiscount());
                        holder.subtitleView.setText(String.format("%s - %s", getResources().getString(R.string.discount_applied),
                                "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                    }
                }
                Logger.debug("AppUtil.getPriceSymbol(discountPrice) : " +
                        AppUtils.formatRupee(discountPrice));
                holder.labelView.setText(
                        "- " + AppUtils.formatRupee(discountPrice));
                // finalPrice is the list price rounded up, not the discounted amount.
                // updateTotalPrice then overwrites hintView with the price minus the discount,
                // plus any kicker.
                finalPrice = Math.ceil(Double.parseDouble(priceToPay));
                ((TextView) holder.hintView).setText(AppUtils.formatRupee(finalPrice));
                updateTotalPrice(holder);
                Logger.debug("Total Price - %s", finalPrice);
            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) &&
                    !discountModel.getPercentOff().equals("0")) {
                holder.bodyPanel.setVisibility(View.VISIBLE);
                ((View) holder.extraPanel).setVisibility(View.VISIBLE);
                String priceToPay =
                        ((TextView) holder.dateView).getText().toString().replace("₹", "").trim();
                // A percentage of the list price: 20 off ₹2000 gives 400, which a cap of 300 would
                // reduce to 300.
                double discountPrice = Double.parseDouble(discountModel.getPercentOff()) / 100 *
                        Double.parseDouble(priceToPay);
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) &&
                        !"0".equals(discountModel.getMaxDiscount()) &&
                        !"-1".equals(discountModel.getMaxDiscount())) {
                    if (discountPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discountPrice = Double.parseDouble(discountModel.getMaxDiscount());
                        holder.subtitleView.setText(String.format("%s - %s", getResources().getString(R.string.discount_applied),
                                "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                    }
                }
                Logger.debug("AppUtil.getPriceSymbol(discountPrice) : " +
                        AppUtils.formatRupee(discountPrice));
                holder.labelView.setText(
                        "- " + AppUtils.formatRupee(discountPrice));
                // As in the flat branch, finalPrice keeps the rounded-up list price for the credit
                // step.
                finalPrice = Math.ceil(Double.parseDouble(priceToPay));
                ((TextView) holder.hintView).setText(AppUtils.formatRupee(finalPrice));
                updateTotalPrice(holder);
                Logger.debug("Total Price - %s", finalPrice);
            }


            if (!Objects.equals(credits, Integer.valueOf(0)) && configurationModel != null &&
                    !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                // Credits are offered only when refer-and-earn is set to '1' in the stored
                // configuration.
                if (configurationModel.getEnableReferEarn().equals("1")) {

                    // Credits are capped so that at least 10 stays payable: with finalPrice 50 and
                    // 45 credits, 50 - 45 = 5, which is under 10, so credits drop to 40.
                    if ((finalPrice - credits) < 10) credits = finalPrice - 10;

                    // A cap that leaves nothing usable, such as finalPrice 8 giving -2, removes
                    // CURRENT_REFERRAL_CREDITS and hides the box.
                    if (credits <= 0) {
                        appPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        holder.selectBox.setVisibility(View.GONE);
                    } else {
                        holder.selectBox.setVisibility(View.VISIBLE);
                        ((CheckBox) holder.selectBox).setText("Use Credits : ₹ " + credits);
                    }

                } else {
                    // When referral is switched off, the stored current credits are cleared and
                    // the listener gets 0 credits.
                    appPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    holder.selectBox.setVisibility(View.GONE);
                    credits = 0;
                }
            } else {
                // The same reset happens when there is no configuration or the flag is empty, so
                // ReferralCheckListener below receives 0 credits in these cases too.
                appPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                holder.selectBox.setVisibility(View.GONE);
                credits = 0;
            }

            ((CheckBox) holder.selectBox).setOnCheckedChangeListener(
                    new ReferralCheckListener(this, credits, holder));
        }
    }

    @Override
    public final void onPaymentError(String s) {

    }

    public final void submitLead(String feature_name, int course_id, int subject_id) {
        // Forwards the feature name and the course and subject IDs to
        // DashboardViewModel.insertLeads.
        dashboardViewModel.insertLeads(feature_name, course_id, subject_id);
    }

    @Override
    public void onPurchaseComplete() {
        // The result of AppUtils.popPurchaseNotification is handed to the host; without a
        // PaymentActivity host only the toast appears.
        Toast.makeText(context, getResources().getString(R.string.purchase_success),
                Toast.LENGTH_LONG).show();
        if (paymentCallbacks != null)
            paymentCallbacks.showPurchaseNotification(
                    AppUtils.popPurchaseNotification(context));
    }

    @Override
    public final void openBharatXPayment(
            BharatXDataModel bharatXTransactionModel) {
        // The transaction model is saved under BHARATX_TRANSACTION_MODEL before the web view opens
        // at the model's redirect URL.
        appPreferences.edit()
                .putString("BHARATX_TRANSACTION_MODEL", new gf.j_2().h(bharatXTransactionModel))
                .apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXTransactionModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void onOrderCreated(int i, String s, int i1, int i2,
                                     int i3) {

    }

    @Override
    public final void showProgress() {
        // No dialog is created once the activity is finishing. Each call makes a new,
        // non-cancelable dialog and replaces the field.
        if (!requireActivity().isFinishing()) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public final void openLink(String content) {
        // Shares through the host activity, using the text that AppUtils.buildShareText builds
        // from content.
        AppUtils.shareImage(paymentCallbacks, AppUtils.buildShareText(content));
    }
}
