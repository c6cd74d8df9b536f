package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.TeacherPaidCourseModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import app.api.Call;
import app.callbacks.ActionCallback2;
import app.callbacks.DiscountCallbacks;
import app.form.AppUtils;

/**
 * Coupons and the price to pay: checks a coupon with the backend, keeps the discount for the
 * payment screens, and creates the backend orders the gateways are opened with.
 */
public class PaymentViewModel extends BaseViewModel {
    static final String DISCOUNT = "DISCOUNT_MODEL";
    static final String RAZORPAY_ORDER_ID = "RAZORPAY_ORDER_ID";

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    /** Checks a coupon; the discount (null when the coupon does not apply) goes to the screen. */
    public void discount(DiscountCallbacks listener, DiscountRequestModel request) {
        checkCoupon(this, listener, request);
    }

    static void checkCoupon(BaseViewModel vm, DiscountCallbacks listener, DiscountRequestModel request) {
        vm.enqueue(listener, vm.getApi().getDiscountCoupon(request.getCouponCode(), vm.getUserId(), request.getItemType(),
                request.getItemId(), request.getPricingPlanId()),
                body -> keepCoupon(vm, listener, body == null ? null : body.getData()),
                () -> keepCoupon(vm, listener, null));
    }

    /** Keeps the checked coupon (none when refused) and shows it on the screen. */
    private static void keepCoupon(BaseViewModel vm, DiscountCallbacks listener, DiscountModel discount) {
        vm.save(DISCOUNT, discount);
        listener.onDiscountApplied(discount);
    }

    public DiscountModel getDiscount() {
        return load(DISCOUNT, DiscountModel.class);
    }

    public void resetDiscountModel() {
        prefs.edit().remove(DISCOUNT).apply();
    }

    /** Whether coupons can be entered at checkout. */
    public boolean isDiscountEnabled() {
        return true;
    }

    /** The price after the kept discount, in whole rupees, as text. */
    public String getTransactionPrice(String price) {
        double amount;
        try {
            amount = Double.parseDouble(price);
        } catch (RuntimeException e) {
            return price;
        }
        DiscountModel discount = getDiscount();
        if (discount != null) {
            amount -= discount.discountOn(amount);
        }
        return String.valueOf((long) Math.max(0, Math.ceil(amount)));
    }

    /** The code of the kept coupon, sent with an order; empty when none is applied. */
    static String appliedCouponCode(BaseViewModel vm) {
        DiscountModel discount = vm.load(DISCOUNT, DiscountModel.class);
        return discount == null || discount.getCouponCode() == null ? "" : discount.getCouponCode();
    }

    /**
     * The buyer's choices kept for the item being bought, under the names the order and the
     * gateway's notes give them: the ticked add-ons and their prices, the installments, the picked
     * plan ("-1" for none) and the referral credits used ("" for none).
     */
    public static Map<String, String> orderChoices(SharedPreferences prefs) {
        Gson gson = new Gson();
        Map<String, Integer> upsellItems = gson.fromJson(prefs.getString("COURSE_UPSELL_ITEMS", null),
                new TypeToken<Map<String, Integer>>() {}.getType());
        CourseModel installmentCourse = gson.fromJson(prefs.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        Map<String, String> choices = new HashMap<>();
        choices.put("upsell_items", AppUtils.isMapEmpty(upsellItems) ? "" : AppUtils.joinKeys(upsellItems));
        choices.put("upsell_prices", AppUtils.isMapEmpty(upsellItems) ? "" : gson.toJson(upsellItems));
        choices.put("installment_no", installmentCourse == null ? "" : AppUtils.getSelectedInstallments());
        choices.put("pricing_plan_id", prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        choices.put("refer_credits", AppUtils.getReferralCredits(prefs));
        return choices;
    }

    /** The post/createorderv2 request for an item, with the kept coupon and the buyer's choices. */
    static Call<RazorPayOrderModel> orderCall(BaseViewModel vm, int itemId, int itemType,
                                              String studyMaterialSelected, String bookSelected) {
        Map<String, String> choices = orderChoices(vm.prefs);
        String planId = choices.get("pricing_plan_id");
        String credits = choices.get("refer_credits");
        return vm.getApi().createOrder(vm.getUserId(), itemId, itemType, appliedCouponCode(vm),
                credits.isEmpty() ? "0" : credits, studyMaterialSelected, bookSelected,
                choices.get("upsell_items"), choices.get("upsell_prices"), choices.get("installment_no"),
                "-1".equals(planId) ? "" : planId, "");
    }

    public String getRazorPayOrderId() {
        return prefs.getString(RAZORPAY_ORDER_ID, null);
    }

    /** Creates the backend order for a course; the screen then opens the gateway. */
    public void callPaymentApi(ActionCallback2 listener, CourseModel course, int couponApplied,
                               int studyMaterialSelected, int bookSelected) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", 1,
                getTransactionPrice(course.getPrice()), String.valueOf(studyMaterialSelected),
                String.valueOf(bookSelected), course.getCourseName());
        CustomPaymentViewModel.createOrder(this, listener, order);
    }

    /** The same order for a teacher's course. */
    public void callPaymentApi(ActionCallback2 listener, TeacherPaidCourseModel course, int couponApplied,
                               int studyMaterialSelected, int bookSelected) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", 1,
                getTransactionPrice(course.getPrice()), String.valueOf(studyMaterialSelected),
                String.valueOf(bookSelected), course.getCourseName());
        CustomPaymentViewModel.createOrder(this, listener, order);
    }

    /** The order for a combo (a bundle of courses, bought as a course) at its price. */
    public void callPaymentApi(ActionCallback2 listener, int itemId, String price, android.app.Activity host,
                               int couponApplied, int studyMaterialSelected, int bookSelected) {
        CustomOrderModel order = new CustomOrderModel(itemId, "0", 1, price, String.valueOf(studyMaterialSelected),
                String.valueOf(bookSelected), "");
        CustomPaymentViewModel.createOrder(this, listener, order);
    }

    /** Pay-later checkout of an installment, as {@link BharatXViewModel#initiatePayment}. */
    public void initiatePayment(ActionCallback2 listener, long amount, int itemType, int itemId, String couponCode) {
        BharatXViewModel.openTransaction(this, listener, amount, itemType, itemId, couponCode);
    }

    /**
     * Creates the backend order for an item before a checksum-based gateway is opened; the order
     * goes to the screen when it takes orders.
     */
    public void generateChecksum(Object activity, Object callback, String price, int itemId, int itemType,
                                 int couponApplied, int studyMaterialSelected, int bookSelected) {
        if (!(callback instanceof ActionCallback2)) {
            return;
        }
        CustomOrderModel order = new CustomOrderModel(itemId, "0", itemType, price,
                String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), "");
        CustomPaymentViewModel.createOrder(this, (ActionCallback2) callback, order);
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        save(CustomPaymentViewModel.CURRENT_ORDER, order);
    }

    public void setPaymentDetailsModel(com.appx.core.model.PaymentDetailsModel details) {
        save(CustomPaymentViewModel.CURRENT_PAYMENT_DETAIL, details);
    }

    /** The featured discount picked on another screen, or null. */
    public com.appx.core.model.FeaturedDiscountDataModel getSelectedDiscountModel() {
        return load(DashboardViewModel.SELECTED_DISCOUNT, com.appx.core.model.FeaturedDiscountDataModel.class);
    }
}
