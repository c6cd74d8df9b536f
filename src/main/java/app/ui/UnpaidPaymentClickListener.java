/*
 * Starts a Razorpay checkout for the course of a FragmentLiveClassYoutubeUnpaid screen when
 * clicked. It fills a PaymentHelper with the course id, item type and amount. It then builds a
 * notes object and the checkout options from the helper's user info, and opens Checkout on the
 * fragment's activity.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.logging.Logger;
import com.appx.core.R;
import com.appx.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.appx.core.utils.PaymentHelper;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnpaidPaymentClickListener implements View.OnClickListener {
    public final FragmentLiveClassYoutubeUnpaid fragment;

    public UnpaidPaymentClickListener(FragmentLiveClassYoutubeUnpaid fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The price must be a whole-number string, since parseInt throws here outside any try
        // block. The amount is in the smallest currency unit, so a price of "499" becomes 49900.
        PaymentHelper paymentHelper = new PaymentHelper(this.fragment.getContext(), String.valueOf(Integer.parseInt(this.fragment.course.getPrice()) * 100));
        int id = Integer.parseInt(this.fragment.course.getId());
        String course_name = this.fragment.course.getCourseName();
        Integer amount = Integer.parseInt(this.fragment.course.getPrice()) * 100;
        FragmentActivity activity = this.fragment.getActivity();
        paymentHelper.itemId = id;
        paymentHelper.itemType = 1;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.ic_logo);
        JSONObject notes = new JSONObject();
        try {
            notes.put("base_url", "https://learningapi.example/");
            notes.put("user_id", paymentHelper.userInfo.getUserId());
            notes.put("item_type", 1);
            notes.put("item_id", id);
            notes.put("amount", paymentHelper.amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paymentHelper.description = androidx.appcompat.widget.a_2.g(course_name, android.support.v4.media.b_2.l("Buying a Course : "));
        paymentHelper.amount = amount;
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Learning Hub");
            options.put("description", paymentHelper.description);
            options.put("currency", "INR");
            options.put("amount", paymentHelper.amount);
            options.put("prefill.email", paymentHelper.userInfo.getEmail());
            options.put("prefill.contact", paymentHelper.userInfo.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", notes);
            checkout.open(activity, options);
            Logger.debug(options.toString());
        } catch (Exception e) {
            Logger.debug("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }
}
