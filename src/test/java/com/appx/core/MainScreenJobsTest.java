package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import app.form.SessionManager;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.NewCartActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The main screen's own actions, and the cart's and the book order's payment sheets. */
public class MainScreenJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "mainscreen";
    }

    @Before
    public void signIn() {
        SessionManager.getInstance().setUserId("7");
    }

    /** The view showing the text, or the nearest of its parents that takes taps. */
    private static View tappable(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theCartSheetAppliesItsCouponAndItsPayLaterCheckoutIsDeclined() {
        // A course kept in the cart at its installment price.
        context().getSharedPreferences("sk_classapp", 0).edit().putString("CART_LIST", "[{\"id\": \"31\","
                + " \"title\": \"Reasoning Crash Course\", \"image\": \"\", \"discountPrice\": \"EMI - 300\", \"price\": \"400\","
                + " \"itemType\": \"Course\", \"bookSelected\": 0, \"studyMaterialSelected\": 0}]").commit();
        NewCartActivity cart = launch(NewCartActivity.class, new Intent(context(), NewCartActivity.class));
        tap(withText(root(cart), "Buy"));
        View sheet = cart.paymentDialog.getWindow().getDecorView();
        tap(tappable(sheet, "Apply coupon"));
        ((EditText) sheet.findViewById(R.id.coupon_edit_text)).setText("CART30");
        tap(tappable(sheet, "Apply"));
        List<String> shown = texts(sheet);
        assertTrue(shown.toString(), shown.containsAll(List.of("Coupon applied - 30 off", "₹ 270.00")));

        tap(tappable(sheet, "Pay in installments"));
        assertFalse(cart.paymentDialog.isShowing());
        assertNull(Shadows.shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void theBookOrderSheetOpensItsCouponRowAndForgetsThePriceWithoutGstWhenClosed() {
        // The course page of the book's course keeps its price without GST.
        SharedPreferences prefs = context().getSharedPreferences("sk_classapp", 0);
        prefs.edit().putString("PRICE_WITHOUT_GST", "1017").commit();
        Intent intent = new Intent(context(), BookOrderDetailActivity.class);
        intent.putExtra("id", 41);
        intent.putExtra("itemType", 1);
        intent.putExtra("isBookSelected", 1);
        intent.putExtra("courseName", "Banking Foundation");
        intent.putExtra("amount", "1200");
        BookOrderDetailActivity order = launch(BookOrderDetailActivity.class, intent);
        ((EditText) order.findViewById(R.id.store_address_input)).setText("560001");
        tap(withText(root(order), "Check pincode"));
        tap(withText(root(order), "Submit"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(tappable(sheet.getWindow().getDecorView(), "Apply coupon"));
        assertEquals(View.VISIBLE, order.paymentsBinding.footerPanel.getVisibility());
        assertEquals("1017", prefs.getString("PRICE_WITHOUT_GST", null));

        sheet.cancel();
        settle();
        assertNull(prefs.getString("PRICE_WITHOUT_GST", null));
    }
}
