/*
 * Drives the purchase flows of four screens that sell courses from their own lists: card-style
 * paid courses, a slider's course, linked courses and an offline centre's courses. Each test taps
 * a course's buy control and then answers each sheet in turn: the add-on or study-material choice,
 * the payment sheet with its hidden coupon field, and the address form for a book. Every static
 * helper reads the most recently shown dialog, so each assertion looks at whatever sheet the
 * previous tap opened. Before each test a user id is set and the data set's first configuration
 * record is stored in the app's preferences.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;
import app.ui.CourseTabsFragment2;
import app.ui.StoreAddressFragment;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.TileType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Checkout sheets of the screens that sell from their own list: card-style courses, a slider's
 * course, linked courses and an offline centre's courses (add-ons, study material or book, and the
 * payment sheet; every payment is declined).
 */
@Config(qualifiers = "w400dp-h3000dp")
public class CourseCheckoutJobsTest extends AppTest {

    /**
     * Tells the base class which named data set this class runs against.
     */
    @Override
    protected String dataName() {
        return "course-checkout";
    }

    /**
     * Runs before each test, so every screen launched below starts with user 7 signed in and the
     * configuration stored as JSON under CONFIGURATION_MODEL.
     */
    @Before
    public void signedInWithConfiguration() {
        SessionManager.getInstance().setUserId("7");
        prefs().edit().putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }

    /**
     * The preferences file that the setup writes and the assertions read, opened with mode 0,
     * which is Android's private mode.
     */
    private static SharedPreferences prefs() {
        return context().getSharedPreferences("sk_classapp", 0);
    }

    /**
     * Robolectric's most recently shown dialog; it stays the latest after being dismissed, which
     * is why tests keep a reference and check isShowing rather than calling this again.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The latest dialog's whole window, so text searches cover its title, list and buttons alike.
     */
    private static View sheet() {
        return latest().getWindow().getDecorView();
    }


    /** The list row that shows the text. */
    private static View row(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the view showing the text to the item view the RecyclerView holds directly,
        // so later searches stay inside that one row; the text must sit inside a RecyclerView
        // item.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void assertDeclined() {
        // A declined payment shows up only as this toast text.
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts means the next assertDeclined passes only if a new toast appears,
        // not because of one left from an earlier step.
        ShadowToast.reset();
    }

    /** The book's address form shown in the screen's container, with the amount it is for. */
    private static void assertAddressFormFor(FragmentActivity screen, int container, String amount) {
        // Looks the form up by the container's id and reads the amount from its arguments, e.g.
        // "800" for the Statistics course.
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(container);
        assertTrue(String.valueOf(shown), shown instanceof StoreAddressFragment);
        assertEquals(amount, shown.requireArguments().getString("amount"));
    }

    /** Ticks the first add-on of the add-ons sheet and buys the course with it. */
    private static void buyWithFirstAddOn(String total) {
        // Ticking the first CheckBox adds that add-on; for Calculus Pro the total rises from ₹ 700
        // to ₹ 750, so the first add-on adds 50.
        first(sheet(), CheckBox.class).performClick();
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains(total));
        tap(tappable(sheet(), "Buy Now"));
        // This is a substring check on the stored string, which must contain 71 once Buy Now is
        // tapped.
        assertTrue(prefs().getString("COURSE_UPSELL_ITEMS", "").contains("71"));
    }

    private CourseTabsFragment2 cardStyleCourses() {
        // Opens the screen with the same intent the PAID_COURSES tile would start.
        ExampurStyleCourseActivity screen = launch(ExampurStyleCourseActivity.class,
                TileType.INSTANCE.getTileActivity(context(), "PAID_COURSES"));
        // HomeJobsTest.later(1000) runs before the fragment is read from the container.
        HomeJobsTest.later(1000);
        return (CourseTabsFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void cardStyleCourseOrdersItsStudyMaterialThroughThePaymentSheet() {
        CourseTabsFragment2 tabs = cardStyleCourses();
        View row = row(tabs.fragmentsByTitle.get("Home").getView(), "Number Theory");
        tap(tappable(row, "EMI available"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("Theory Notes", "Skip", "Add to order")));
        tap(tappable(sheet(), "Skip"));
        // Skipping the study material ends in a declined payment without this test handling a
        // payment sheet.
        assertDeclined();

        tap(tappable(row, "EMI available"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the notes opens the payment sheet; a reference is kept so the test can see it
        // close after paying.
        Dialog payment = latest();
        assertTrue(payment.isShowing());
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("Number Theory", "₹ 550.00")));
        EditText coupon = payment.findViewById(R.id.coupon_edit_text);
        // The coupon field stays hidden until Apply coupon is tapped.
        assertFalse(coupon.isShown());
        tap(tappable(sheet(), "Apply coupon"));
        assertTrue(coupon.isShown());
        coupon.setText("SAVE100");
        tap(tappable(sheet(), "Apply"));
        // SAVE100 is reported on the sheet as 100 off.
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("Coupon applied - 100 off"));
        tap(tappable(sheet(), "Pay online"));
        assertFalse(payment.isShowing());
        assertDeclined();

        // Each round starts again from the row because the previous payment closed the sheet.
        tap(tappable(row, "EMI available"));
        tap(tappable(sheet(), "Add to order"));
        payment = latest();
        // The price without GST that the course's page keeps is forgotten when the sheet closes.
        prefs().edit().putString("PRICE_WITHOUT_GST", "350").commit();
        tap(tappable(sheet(), "Close"));
        assertFalse(payment.isShowing());
        // Closing the sheet removes the key, so reading it with a null default gives null.
        assertNull(prefs().getString("PRICE_WITHOUT_GST", null));

        tap(tappable(row, "EMI available"));
        tap(tappable(sheet(), "Add to order"));
        payment = latest();
        // Only the sheet closing is checked on the Google Play path; no toast is asserted.
        tap(tappable(sheet(), "Pay with Google Play"));
        assertFalse(payment.isShowing());
    }

    @Test
    public void cardStyleCoursesSearchAndSellAddOnsAndBooks() {
        CourseTabsFragment2 tabs = cardStyleCourses();
        ExampurStyleCourseActivity screen = (ExampurStyleCourseActivity) tabs.requireActivity();
        tap(screen.findViewById(R.id.exampur_search));
        // The search button starts SearchActivity with "Dashboard" as its ScreenName extra.
        assertEquals("Dashboard", follow(screen, SearchActivity.class).getIntent().getStringExtra("ScreenName"));

        View home = tabs.fragmentsByTitle.get("Home").getView();
        tap(tappable(row(home, "Calculus Pro"), "EMI available"));
        // Calculus Pro offers two add-ons over a base total of ₹ 700.
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("Formula Cards", "Mock Test Pack", "Total Price : ₹ 700")));
        buyWithFirstAddOn("Total Price : ₹ 750");
        assertDeclined();

        // The row is kept so the buy control can be tapped twice, once per choice.
        View statistics = row(home, "Statistics");
        tap(tappable(statistics, "EMI available"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("Statistics Workbook"));
        tap(tappable(sheet(), "Skip"));
        assertDeclined();
        tap(tappable(statistics, "EMI available"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the workbook opens the address form in the screen's own container, for the
        // course's 800 amount.
        assertAddressFormFor(screen, R.id.container, "800");
    }

    @Test
    public void aSlidersCourseSellsAddOnsABookAndTakesACoupon() {
        Intent open = new Intent(context(), SliderCourseActivity.class);
        // The course id travels as the "id" extra; ids 32, 33 and 34 open three different slider
        // courses.
        SliderCourseActivity statistics = launch(SliderCourseActivity.class, open.putExtra("id", "32"));
        tap(statistics.findViewById(R.id.slider_buy_button));
        tap(tappable(sheet(), "Skip"));
        assertDeclined();
        tap(statistics.findViewById(R.id.slider_buy_button));
        tap(tappable(sheet(), "Add to order"));
        assertAddressFormFor(statistics, R.id.container, "800");

        // new Intent(open) copies the intent, so replacing the id changes only this launch's copy.
        SliderCourseActivity calculus = launch(SliderCourseActivity.class, new Intent(open).putExtra("id", "33"));
        tap(calculus.findViewById(R.id.slider_buy_button));
        buyWithFirstAddOn("Total Price : ₹ 750");
        assertDeclined();

        SliderCourseActivity probability = launch(SliderCourseActivity.class, new Intent(open).putExtra("id", "34"));
        tap(probability.findViewById(R.id.slider_buy_button));
        // For course 34 no add-on or book step is tapped, so the latest dialog is already the
        // payment sheet.
        Dialog payment = latest();
        EditText coupon = payment.findViewById(R.id.coupon_edit_text);
        assertFalse(coupon.isShown());
        tap(tappable(sheet(), "Apply coupon"));
        assertTrue(coupon.isShown());
        // SAVE50 is reported as 50 off, half of the SAVE100 discount in the card-style test.
        coupon.setText("SAVE50");
        tap(tappable(sheet(), "Apply"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("Coupon applied - 50 off"));
        tap(tappable(sheet(), "Close"));
        assertFalse(payment.isShowing());
        // After Close, the buy button opens a fresh payment sheet, read again from latest().
        tap(probability.findViewById(R.id.slider_buy_button));
        payment = latest();
        tap(tappable(sheet(), "Pay with Google Play"));
        assertFalse(payment.isShowing());
    }

    @Test
    public void linkedCoursesSellAddOnsStudyMaterialAndPayLater() {
        // Opens the screen with the intent the LINKED_COURSES tile would start.
        LinkedCourseActivity linked = launch(LinkedCourseActivity.class, TileType.INSTANCE.getTileActivity(context(), "LINKED_COURSES"));
        View numberTheory = row(root(linked), "Number Theory");
        tap(tappable(numberTheory, "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        tap(tappable(sheet(), "Pay online"));
        assertDeclined();
        // The current order records the choice: "0" after Skip, "1" once the study material is
        // added.
        assertEquals("0", linked.paymentHandler.getCurrentOrderModel().isBookSelected());
        tap(tappable(numberTheory, "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        tap(tappable(sheet(), "Pay online"));
        assertDeclined();
        assertEquals("1", linked.paymentHandler.getCurrentOrderModel().isBookSelected());

        tap(tappable(row(root(linked), "Calculus Pro"), "Buy Now"));
        buyWithFirstAddOn("Total Price : ₹ 750");
        // After buying with the add-on, the payment sheet for Calculus Pro is the latest dialog.
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("Calculus Pro", "Pay online")));

        View statistics = row(root(linked), "Statistics");
        tap(tappable(statistics, "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        Dialog payment = latest();
        tap(tappable(sheet(), "Pay in installments"));
        assertFalse(payment.isShowing());
        // The pay-later request shows a ProgressDialog, which then becomes the latest dialog.
        assertTrue(latest() instanceof ProgressDialog);
        assertFalse("the declined pay-later request still shows its wait", latest().isShowing());
        tap(tappable(statistics, "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        payment = latest();
        tap(tappable(sheet(), "Pay with Google Play"));
        assertFalse(payment.isShowing());
    }

    @Test
    public void anOfflineCentresCourseSellsItsBookOrPaysOnlineOrLater() {
        OfflineCenterActivity centres = launch(OfflineCenterActivity.class, TileType.INSTANCE.getTileActivity(context(), "OFFLINE_CENTRES"));
        tap(tappable(root(centres), "Delhi Centre"));
        // Tapping the centre starts its course list, which the rest of the test uses.
        OfflineCenterCoursesActivity courses = follow(centres, OfflineCenterCoursesActivity.class);
        View algebra = row(root(courses), "Classroom Algebra");
        tap(tappable(algebra, "Buy Now"));
        // The first sheet names the course and shows its 250 book price.
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("Classroom Algebra", "250")));
        tap(tappable(sheet(), "Skip"));
        Dialog payment = latest();
        assertFalse(payment.findViewById(R.id.coupon_edit_text).isShown());
        tap(tappable(sheet(), "Apply coupon"));
        assertTrue(payment.findViewById(R.id.coupon_edit_text).isShown());
        ((EditText) payment.findViewById(R.id.coupon_edit_text)).setText("CLASS200");
        tap(tappable(sheet(), "Apply"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("Coupon applied - 200 off"));
        tap(tappable(sheet(), "Pay online"));
        assertFalse(payment.isShowing());
        assertDeclined();

        tap(tappable(algebra, "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        payment = latest();
        tap(tappable(sheet(), "Pay in installments"));
        assertFalse(payment.isShowing());
        // As with linked courses, pay later leaves a ProgressDialog as the latest dialog, already
        // dismissed.
        assertTrue(latest() instanceof ProgressDialog);
        assertFalse(latest().isShowing());
        assertPaidLaterFor("1", "21");

        tap(tappable(algebra, "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        // This form is checked inline: it sits in offline_courses_container and keeps its price
        // under bookAmount, not the amount key that assertAddressFormFor reads.
        Fragment shown = courses.getSupportFragmentManager().findFragmentById(R.id.offline_courses_container);
        assertTrue(String.valueOf(shown), shown instanceof StoreAddressFragment);
        assertEquals("250", shown.requireArguments().getString("bookAmount"));
    }
}
