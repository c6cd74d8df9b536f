/*
 * Tests MainActivity's own actions and the payment sheets of the cart and the book order: the
 * start pop-up, the main menu, the scheduled notice and the home Buy Now flow with coupons,
 * add-ons and book offers. Before launch, tests fill the preferences file "sk_classapp" with what
 * earlier screens would have saved, such as the cart, the price without GST or the folder courses.
 * Afterwards they check the saved preferences, the backend's "transactions" records, the amount
 * passed to the Razorpay checkout and the toast shown. A tall screen qualifier lets long sheets
 * and lists lay out in full.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.form.SessionManager;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.WebViewActivity;

import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The main screen's own actions, and the cart's and the book order's payment sheets. */
@Config(qualifiers = "w400dp-h3000dp")
public class MainScreenJobsTest extends AppTest {

    @Override
    protected String dataName() {
        // Every test here reads its backend data from this set, including the coupons and the
        // courses on the home screen.
        return "mainscreen";
    }

    @Before
    public void signIn() {
        // Only the user id is set; the phone number is set inside the cart test, just before the
        // request that must carry it.
        SessionManager.getInstance().setUserId("7");
    }


    @Test
    public void theCartSheetAppliesItsCouponAndItsPayLaterCheckoutIsDeclined() {
        // A course kept in the cart at its installment price.
        context().getSharedPreferences("sk_classapp", 0).edit().putString("CART_LIST", "[{\"id\": \"31\","
                + " \"title\": \"Reasoning Crash Course\", \"image\": \"\", \"discountPrice\": \"EMI - 300\", \"price\": \"400\","
                + " \"itemType\": \"Course\", \"bookSelected\": 0, \"studyMaterialSelected\": 0}]").commit();
        NewCartActivity cart = launch(NewCartActivity.class, new Intent(context(), NewCartActivity.class));
        // Buy opens the cart's payment sheet, held in paymentDialog, whose views the rest of the
        // test taps.
        tap(withText(root(cart), "Buy"));
        View sheet = cart.paymentDialog.getWindow().getDecorView();
        tap(tappable(sheet, "Apply coupon"));
        ((EditText) sheet.findViewById(R.id.coupon_edit_text)).setText("CART30");
        tap(tappable(sheet, "Apply"));
        List<String> shown = texts(sheet);
        // 12% of 300 is 36, capped at 30.
        assertTrue(shown.toString(), shown.containsAll(List.of("Coupon applied - Flat 30/- Off", "₹ 270.00")));

        // The phone is set only now, so the pay-later request takes the phone held at the time of
        // the tap.
        SessionManager.getInstance().setPhone("9876543210");
        tap(tappable(sheet, "Pay in installments"));
        // Paying in installments dismisses the sheet. The request is recorded, yet no activity
        // starts, so the checkout is declined.
        assertFalse(cart.paymentDialog.isShowing());
        // The pay-later request carries the typed coupon, the user's phone and the total the sheet showed.
        JsonObject sent = backend.records("transactions").get(0).getAsJsonObject();
        assertEquals(List.of("CART30", "9876543210", "270"),
                List.of(sent.get("couponCode").getAsString(), sent.get("phone").getAsString(), sent.get("amount").getAsString()));
        assertNull(Shadows.shadowOf(cart).getNextStartedActivity());

        // After a refused code the listed price is asked.
        tap(withText(root(cart), "Buy"));
        sheet = cart.paymentDialog.getWindow().getDecorView();
        tap(tappable(sheet, "Apply coupon"));
        ((EditText) sheet.findViewById(R.id.coupon_edit_text)).setText("CART99");
        tap(tappable(sheet, "Apply"));
        assertTrue(texts(sheet).toString(), texts(sheet).contains("No coupon applied"));
        tap(tappable(sheet, "Pay in installments"));
        // The second record holds the full 300 installment price, since the refused code gave no
        // discount.
        assertEquals("300", backend.records("transactions").get(1).getAsJsonObject().get("amount").getAsString());

        // Pay online checks out the total after the coupon, in paise.
        tap(withText(root(cart), "Buy"));
        sheet = cart.paymentDialog.getWindow().getDecorView();
        tap(tappable(sheet, "Apply coupon"));
        ((EditText) sheet.findViewById(R.id.coupon_edit_text)).setText("CART30");
        tap(tappable(sheet, "Apply"));
        tap(tappable(sheet, "Pay online"));
        // The checkout amount is in paise: 270 rupees times 100 is 27000.
        assertEquals(27000, com.razorpay.Checkout.lastOptions().optInt("amount"));
    }

    @Test
    public void theBookOrderSheetOpensItsCouponRowAndForgetsThePriceWithoutGstWhenClosed() {
        // The course page of the book's course keeps its price without GST.
        SharedPreferences prefs = prefs();
        prefs.edit().putString("PRICE_WITHOUT_GST", "1017").commit();
        Intent intent = new Intent(context(), BookOrderDetailActivity.class);
        // Id, item type and book selection are ints and the amount a string; the order screen
        // reads each extra in that type.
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
        // The coupon field stays hidden until Apply coupon is tapped.
        assertFalse(order.paymentsBinding.searchField.isShown());
        tap(tappable(sheet.getWindow().getDecorView(), "Apply coupon"));
        assertTrue(order.paymentsBinding.searchField.isShown());
        // The price without GST stays stored while the sheet is open.
        assertEquals("1017", prefs.getString("PRICE_WITHOUT_GST", null));

        sheet.cancel();
        // settle runs the work posted by the cancel, and that work clears the stored price without
        // GST.
        settle();
        assertNull(prefs.getString("PRICE_WITHOUT_GST", null));
    }

    private SharedPreferences prefs() {
        // Opens the same "sk_classapp" file that the tests fill and the app reads and writes.
        return context().getSharedPreferences("sk_classapp", 0);
    }

    /** Starts the app and taps Buy Now in the course's row of the home's featured courses. */
    private MainActivity buyFromHome(String course) {
        MainActivity main = launch(MainActivity.class, null);
        // The home lists its featured courses a second after it shows.
        HomeJobsTest.later(1000);
        View row = withText(root(main), course);
        // The loop climbs from the course title up to the first ancestor that contains a Buy Now,
        // so the tap hits this course's button and not another course's.
        while (withText(row, "Buy Now") == null) {
            row = (View) row.getParent();
        }
        tap(tappable(row, "Buy Now"));
        return main;
    }

    @Test
    public void aCourseOfTheMainScreenIsOrderedFromItsPaymentSheetWithACoupon() {
        // The course's page kept its price without GST.
        prefs().edit().putString("PRICE_WITHOUT_GST", "339").commit();
        MainActivity main = buyFromHome("Reasoning Crash Course");
        // Buying from home opens the main screen's own payment sheet, paymentOptionsDialog, rather
        // than the cart's.
        View sheet = main.paymentOptionsDialog.getWindow().getDecorView();
        assertFalse(main.paymentsBinding.searchField.isShown());
        tap(tappable(sheet, "Apply coupon"));
        assertTrue(main.paymentsBinding.searchField.isShown());
        ((EditText) sheet.findViewById(R.id.coupon_edit_text)).setText("CART30");
        tap(tappable(sheet, "Apply"));
        List<String> shown = texts(sheet);
        // The flat 30 off gives ₹ 370.00, so the sheet's price before the coupon was 400.
        assertTrue(shown.toString(), shown.containsAll(List.of("Reasoning Crash Course", "Coupon applied - Flat 30/- Off", "₹ 370.00")));

        tap(tappable(sheet, "Pay online"));
        assertFalse(main.paymentOptionsDialog.isShowing());
        // Paying online dismisses the sheet and, in this setup, ends with a "Transaction failed"
        // toast. The stored price without GST is cleared in that case too.
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("PRICE_WITHOUT_GST", null));
    }

    @Test
    public void aCourseWithAnAddOnIsBoughtWithThePickedAddOn() {
        MainActivity main = buyFromHome("Quant Shortcuts");
        View sheet = main.upSellDialog.getWindow().getDecorView();
        // The add-on sheet starts at ₹ 500 with no add-on picked.
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Formula Booklet", "Total Price : ₹ 500")));
        // Ticking the first checkbox adds the Formula Booklet, raising the total by 100 to ₹ 600.
        tap(first(sheet, CheckBox.class));
        assertNotNull(withText(sheet, "Total Price : ₹ 600"));

        tap(tappable(sheet, "Buy Now"));
        assertFalse(main.upSellDialog.isShowing());
        // The picked add-on is saved as a JSON map from "901" to its price of 100 before the
        // purchase runs.
        assertEquals("{\"901\":\"100\"}", prefs().getString("COURSE_UPSELL_ITEMS", null));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStudyMaterialAndBookOffersOfACourseBuyWithOrWithoutThem() {
        MainActivity main = buyFromHome("English Grammar Drills");
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer dialog lists the workbook and the two prices the test expects to see.
        assertTrue(texts(offer.getWindow().getDecorView()).containsAll(List.of("Grammar Workbook", "200", "120")));
        tap(withText(offer.getWindow().getDecorView(), "Add to order"));
        assertFalse(offer.isShowing());
        // Add to order sets bookSelection to 1, and the purchase goes on at once, ending in the
        // failure toast.
        assertEquals(1, main.bookSelection);
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());

        main = buyFromHome("English Grammar Drills");
        offer = ShadowDialog.getLatestDialog();
        // The toast is reset so the next assertion sees only the toast from this Skip purchase,
        // not the one left over from the first.
        ShadowToast.reset();
        tap(withText(offer.getWindow().getDecorView(), "Skip"));
        assertFalse(offer.isShowing());
        assertEquals(0, main.isBookSelected);
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());

        main = buyFromHome("Banking Foundation");
        offer = ShadowDialog.getLatestDialog();
        assertNotNull(withText(offer.getWindow().getDecorView(), "Banking Guide"));
        tap(withText(offer.getWindow().getDecorView(), "Add to order"));
        assertFalse(offer.isShowing());
        // The book of this course needs delivery, so Add to order opens the page with the pincode
        // check instead of paying.
        assertNotNull(withText(main.findViewById(R.id.content), "Check pincode"));

        main = buyFromHome("Banking Foundation");
        offer = ShadowDialog.getLatestDialog();
        tap(withText(offer.getWindow().getDecorView(), "Skip"));
        assertFalse(offer.isShowing());
        // Skipping the book goes straight to the payment sheet for the course alone.
        assertTrue(main.paymentOptionsDialog.isShowing());
        assertTrue(texts(main.paymentOptionsDialog.getWindow().getDecorView()).containsAll(List.of("Banking Foundation", "Pay online")));
    }

    @Test
    public void theStartsPopUpOpensWhatItOffersAndCloses() {
        MainActivity main = launch(MainActivity.class, null);
        // The start pop-up shows as soon as the main screen launches.
        assertTrue(main.popUpDialog.isShowing());
        View popUp = main.popUpDialog.getWindow().getDecorView();
        assertNotNull(withText(popUp, "Mock test week"));
        // The action card closes the pop-up and opens a web page on the offer's URL.
        tap(popUp.findViewById(R.id.actionCard));
        assertFalse(main.popUpDialog.isShowing());
        WebViewActivity page = follow(main, WebViewActivity.class);
        assertEquals("https://learn.example/mock-week", page.getIntent().getStringExtra("url"));

        main = launch(MainActivity.class, null);
        // The close button only dismisses the pop-up and starts nothing.
        tap(main.popUpDialog.findViewById(R.id.closeButton));
        assertFalse(main.popUpDialog.isShowing());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theMainMenuOpensPreferencesAndPasswordSettingsClosesAndOpensFacebookAndTelegram() {
        MainActivity main = launch(MainActivity.class, null);
        tap(main.findViewById(R.id.main_menu_button));
        Dialog menu = ShadowDialog.getLatestDialog();
        tap(withText(menu.getWindow().getDecorView(), "Preferences"));
        // Preferences starts its screen, and the menu is reused by the next tap without being
        // reopened.
        assertEquals(PreferenceCategoryActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(withText(menu.getWindow().getDecorView(), "Change password"));
        assertFalse(menu.isShowing());
        Intent settings = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Change password dismisses the menu and opens settings with the showPassword flag set to
        // true.
        assertTrue(settings.getBooleanExtra("showPassword", false));

        tap(main.findViewById(R.id.main_menu_button));
        // The menu button shows the same dialog instance again rather than building a new one.
        assertTrue(menu.isShowing());
        tap(withText(menu.getWindow().getDecorView(), "Close"));
        assertFalse(menu.isShowing());

        tap(main.findViewById(R.id.main_menu_button));
        tap(withText(menu.getWindow().getDecorView(), "Telegram"));
        // With no Telegram app installed, the entry only shows a toast.
        assertEquals("Please install Telegram", ShadowToast.getTextOfLatestToast());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        // Registering a package under the Facebook app's name makes the Facebook entry open a view
        // intent in that app's URI scheme instead of a browser page.
        Shadows.shadowOf(context().getPackageManager()).installPackage(facebook);
        tap(withText(menu.getWindow().getDecorView(), "Facebook"));
        Intent page = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("fb://facewebmodal/f?href=", page.getDataString());
    }

    @Test
    public void aLaterStartSchedulesTheNoticeOfACourseNotYetBought() {
        // The folder courses listed at an earlier start.
        prefs().edit().putString("FOLDER_COURSE_LIST", "[{\"id\": \"35\", \"courseName\": \"Algebra Basics\", \"isPaid\": \"1\","
                + " \"folderWiseCourse\": \"1\"}, {\"id\": \"31\", \"courseName\": \"Reasoning Crash Course\", \"isPaid\": \"0\","
                + " \"folderWiseCourse\": \"1\"}]").commit();
        launch(MainActivity.class, null);
        String notice = prefs().getString("RANDOM_NOTIFICATION", null);
        // Of the two saved folder courses, the notice names the one with isPaid "0", the course
        // not yet bought.
        assertTrue(notice, notice != null && notice.contains("Reasoning Crash Course"));
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 23);
        at.set(Calendar.MINUTE, 59);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // The notice's alarm is set for 23:59:00.000 of the current day, as read from the test
        // clock.
        assertEquals(at.getTimeInMillis(), Shadows.shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }
}
