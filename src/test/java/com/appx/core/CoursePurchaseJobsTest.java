/*
 * Robolectric tests that walk the purchase sheets of the course screens on a 400x3000dp screen,
 * tall enough that long lists and sheets render whole. They cover the categorized and paid course
 * lists, a course detail, a course's installments and a free course that needs a check first.
 * Every checkout ends in a decline, reported either as a "Transaction failed" toast or as
 * CourseActivity's failed dialog. Tests check sheet texts, the preference keys the sheets write,
 * and backend records. Helpers find a row's buttons by climbing to the RecyclerView's child and
 * take the newest dialog as the current sheet.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.model.TileType;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The course screens' own purchase sheets: upsell, study material, book, payment (coupon, pay
 * online, Google Play) of the categorized and paid course lists and of a course's installments;
 * every checkout ends declined.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class CoursePurchaseJobsTest extends AppTest {

    @Override
    protected String dataName() {
        // All tests here load the "coursepurchase" data set.
        return "coursepurchase";
    }

    @Before
    public void signedInWithConfiguration() {
        SessionManager.getInstance().setUserId("7");
        // Stored with commit before any launch, so every screen reads this configuration.
        prefs().edit().putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }

    /**
     * The preferences file that tests use to seed keys the screens read and to check keys the
     * sheets write.
     */
    private static SharedPreferences prefs() {
        return context().getSharedPreferences("sk_classapp", 0);
    }

    /**
     * Call it again after each tap, because a tap can replace the current sheet with a new dialog.
     */
    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }


    /** The view showing the text in the list row of a course. */
    private static View inRow(View root, String course, String text) {
        View row = withText(root, course);
        assertNotNull("no view shows " + course, row);
        // Climbing to the direct child of the RecyclerView confines the search to this course's
        // row. That way "Buy Now", which appears on every row, resolves to the right course. The
        // title must sit inside a RecyclerView row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return tappable(row, text);
    }

    /** The tick box of an add-on on the upsell sheet. */
    private static View addOn(String title) {
        View row = withText(sheet(), title);
        assertNotNull("no add-on " + title, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Each add-on row holds one tick box, so the first CheckBox in the row is this add-on's.
        return first(row, CheckBox.class);
    }

    /** The categorized courses (course cards under EXPLORE_STYLE_COURSES), on Mathematics. */
    private CategorizedCourseActivity mathematics() {
        JsonObject configuration = backend.records("configuration").get(0).getAsJsonObject();
        // Switching EXPLORE_STYLE_COURSES on in the stored configuration makes the categorized
        // list show course cards with Buy Now and View Demo.
        configuration.getAsJsonObject("course").addProperty("EXPLORE_STYLE_COURSES", "1");
        prefs().edit().putString("CONFIGURATION_MODEL", configuration.toString()).commit();
        CategorizedCourseActivity screen = launch(CategorizedCourseActivity.class,
                TileType.INSTANCE.getTileActivity(context(), "CATEGORIZED_COURSES"));
        tap(tappable(root(screen), "Mathematics"));
        return screen;
    }

    private static void assertDeclined() {
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // Resetting the toast means the next decline check cannot pass on this toast.
        ShadowToast.reset();
    }

    /** The course screen tells a decline in its failed dialog. */
    private static void assertDeclined(CourseActivity courses) {
        assertTrue(courses.dialog.isShowing());
        // Dismissing the dialog means the next check sees it showing only if a new decline
        // reopened it.
        courses.dialog.dismiss();
    }

    @Test
    public void categorizedCourseUpsellStudyMaterialAndPaymentSheetsEndDeclined() {
        CategorizedCourseActivity screen = mathematics();
        tap(inRow(root(screen), "Algebra Plus", "Buy Now"));
        // The upsell sheet lists the course's add-ons and starts at the course price alone.
        assertTrue(texts(sheet()).containsAll(List.of("Formula Sheet", "Practice Set", "Total Price : ₹ 500")));
        tap(addOn("Formula Sheet"));
        // Ticking Formula Sheet adds its 100: 500 + 100 = 600.
        assertTrue(texts(sheet()).contains("Total Price : ₹ 600"));
        Dialog upsell = ShadowDialog.getLatestDialog();
        tap(tappable(sheet(), "Buy Now"));
        // The upsell dialog closes before checkout starts.
        assertFalse(upsell.isShowing());
        assertDeclined();
        // The ticked add-on is saved as a single key with its price, matching the 100 the total
        // rose by.
        assertEquals("{\"u1\":\"100\"}", prefs().getString("COURSE_UPSELL_ITEMS", null));

        tap(inRow(root(screen), "Geometry Notes Pack", "Buy Now"));
        assertTrue(texts(sheet()).contains("Geometry Notes"));
        // Adding the study material goes straight to checkout.
        tap(tappable(sheet(), "Add to order"));
        assertDeclined();

        tap(inRow(root(screen), "Geometry Notes Pack", "Buy Now"));
        // Skipping the material opens the payment sheet at the course's 400.
        tap(tappable(sheet(), "Skip"));
        View payment = sheet();
        assertTrue(texts(payment).toString(), texts(payment).contains("₹ 400.00"));
        EditText coupon = payment.findViewById(R.id.coupon_edit_text);
        // The coupon field stays hidden until Apply coupon is tapped.
        assertFalse(coupon.isShown());
        tap(tappable(payment, "Apply coupon"));
        assertTrue(coupon.isShown());
        coupon.setText("SAVE50");
        tap(tappable(payment, "Apply"));
        // SAVE50 takes 50 off the 400.
        assertTrue(texts(payment).toString(), texts(payment).contains("Coupon applied - 50 off"));
        tap(tappable(payment, "Pay online"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertDeclined();
        // A declined checkout adds no purchase record.
        assertEquals(0, backend.records("purchasedCourses").size());
    }

    @Test
    public void categorizedCourseBookSheetAsksForTheAddressOrChecksOut() {
        CategorizedCourseActivity screen = mathematics();
        tap(inRow(root(screen), "Trigonometry Book Pack", "Buy Now"));
        assertTrue(texts(sheet()).contains("Trigonometry Workbook"));
        tap(tappable(sheet(), "Skip"));
        // Skipping the book checks out at once, and the checkout is declined.
        assertDeclined();

        tap(inRow(root(screen), "Trigonometry Book Pack", "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the book marks it as chosen and asks for a delivery address in place of checkout.
        assertEquals(1, screen.isBookSelected);
        assertEquals("app.ui.StoreAddressFragment", screen.getSupportFragmentManager()
                .findFragmentById(CategorizedCourseActivity.CONTAINER).getClass().getName());
    }

    @Test
    public void categorizedCourseDemoOpensTheCourseAndTheBackArrowLeaves() {
        CategorizedCourseActivity screen = mathematics();
        tap(inRow(root(screen), "Algebra Plus", "View Demo"));
        MyCourseActivity course = follow(screen, MyCourseActivity.class);
        // View Demo opens course 31's content.
        assertEquals("31", course.getIntent().getStringExtra("courseid"));
        JsonObject lead = backend.records("leads").get(0).getAsJsonObject();
        // The demo tap also sends a lead with the button's label and the course id.
        assertEquals(List.of("View Demo", "31"), List.of(lead.get("remarks").getAsString(), lead.get("itemid").getAsString()));

        java.util.ArrayList<View> back = new java.util.ArrayList<>();
        // The back arrow is found by its content description, because it shows no text.
        root(screen).findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(back.get(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paidCourseRowSheetsEndDeclinedOrAtTheAddress() {
        CourseActivity courses = launch(CourseActivity.class, TileType.INSTANCE.getTileActivity(context(), "PAID_COURSES"));
        tap(inRow(root(courses), "Algebra Plus", "Buy Now"));
        tap(addOn("Practice Set"));
        // Ticking Practice Set adds 150 to the 500 course price.
        assertTrue(texts(sheet()).contains("Total Price : ₹ 650"));
        tap(tappable(sheet(), "Buy Now"));
        // On this screen a decline opens the activity's dialog rather than a toast.
        assertDeclined(courses);

        tap(inRow(root(courses), "Geometry Notes Pack", "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        // Here the material choice is kept in bookSelection.
        assertEquals(1, courses.bookSelection);
        assertDeclined(courses);

        tap(inRow(root(courses), "Trigonometry Book Pack", "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        // Skipping the book declines, as it does on the categorized list.
        assertDeclined(courses);
        tap(inRow(root(courses), "Trigonometry Book Pack", "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the book puts the address form in the screen's container.
        assertEquals("app.ui.StoreAddressFragment", courses.getSupportFragmentManager()
                .findFragmentById(R.id.container).getClass().getName());
    }

    @Test
    public void aCourseDetailAddsItsStudyMaterialAtTheOfferedPrice() {
        CourseActivity courses = launch(CourseActivity.class, TileType.INSTANCE.getTileActivity(context(), "PAID_COURSES"));
        // Tapping the title opens the course detail inside the list screen; the detail's Buy Now
        // leads to the study-material sheet.
        tap(tappable(root(courses), "Geometry Notes Pack"));
        tap(tappable(root(courses), "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        // 400 for the course and 200, the notes' offered price (not their 300).
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("₹ 600.00"));
    }

    @Test
    public void paidCoursePaymentSheetTakesACouponAndClosesForGooglePlay() {
        // Seeded so the test can see that the Google Play path clears it.
        prefs().edit().putString("PRICE_WITHOUT_GST", "350").commit();
        CourseActivity courses = launch(CourseActivity.class, TileType.INSTANCE.getTileActivity(context(), "PAID_COURSES"));
        tap(inRow(root(courses), "Geometry Notes Pack", "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        // Kept so that its closing can be checked after the sheet is used.
        Dialog payment = ShadowDialog.getLatestDialog();
        View sheet = sheet();
        EditText coupon = sheet.findViewById(R.id.coupon_edit_text);
        assertFalse(coupon.isShown());
        tap(tappable(sheet, "Apply coupon"));
        assertTrue(coupon.isShown());
        coupon.setText("SAVE50");
        tap(tappable(sheet, "Apply"));
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Coupon applied - 50 off"));

        tap(tappable(sheet, "Pay with Google Play"));
        // Google Play closes the payment sheet, removes the seeded key, and records no purchase.
        assertFalse(payment.isShowing());
        assertNull(prefs().getString("PRICE_WITHOUT_GST", null));
        assertEquals(0, backend.records("purchasedCourses").size());

        tap(inRow(root(courses), "Geometry Notes Pack", "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        // The same sheet opened again and paid online ends in the dialog decline.
        tap(tappable(sheet(), "Pay online"));
        assertDeclined(courses);
    }

    @Test
    public void installmentsPaymentSheetTakesACouponGooglePlayOrADeclinedCheckout() {
        // A 900 course split into two 300 installments, the first marked paid and the second not;
        // the screen reads this model when it launches.
        prefs().edit().putString("COURSE_INSTALLMENT_MODEL", "{\"id\":\"36\",\"courseName\":\"Calculus Installments\",\"price\":\"900\","
                + "\"installationModels\":[{\"insNo\":1,\"insPrice\":300,\"insValidity\":\"1\",\"insCanselect\":1,\"insIspaid\":1},"
                + "{\"insNo\":2,\"insPrice\":300,\"insValidity\":\"2\",\"insCanselect\":1,\"insIspaid\":0}]}").commit();
        CourseInstallmentActivity installments = launch(CourseInstallmentActivity.class,
                new Intent(context(), CourseInstallmentActivity.class));
        // Picking installment 2 makes the pay button charge its 300.
        tap(tappable(root(installments), "Installment No : 2"));
        tap(installments.findViewById(R.id.installment_pay_button));
        Dialog payment = ShadowDialog.getLatestDialog();
        View sheet = sheet();
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Calculus Installments", "₹ 300.00")));
        EditText coupon = sheet.findViewById(R.id.coupon_edit_text);
        assertFalse(coupon.isShown());
        tap(tappable(sheet, "Apply coupon"));
        assertTrue(coupon.isShown());
        coupon.setText("EMI20");
        tap(tappable(sheet, "Apply"));
        // EMI20 takes 20 off the installment.
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Coupon applied - 20 off"));
        tap(tappable(sheet, "Pay with Google Play"));
        // Google Play closes the installment's payment sheet.
        assertFalse(payment.isShowing());

        tap(installments.findViewById(R.id.installment_pay_button));
        tap(tappable(sheet(), "Pay online"));
        assertDeclined();
        // The chosen installment's number is kept after the declined checkout.
        assertEquals("2", prefs().getString("SELECTED_INSTALLMENTS", null));
    }

    @Test
    public void aFreeCourseNeedingAadhaarAsksForItFirst() {
        // Seeds the signed-in user's details, which this course check reads.
        prefs().edit().putString("USER_DETAILS", "{\"id\":\"7\",\"name\":\"Ravi Learner\"}").commit();
        CourseActivity courses = launch(CourseActivity.class, TileType.INSTANCE.getTileActivity(context(), "FREE_PAID_COURSE"));
        tap(tappable(root(courses), "Statistics Free"));
        // Statistics Free needs the verification, so tapping it shows a toast and starts the
        // verification screen instead of the course.
        assertEquals("Aadhaar Verification is mandatory to view the course", ShadowToast.getTextOfLatestToast());
        follow(courses, AadharActivity.class);

        tap(tappable(root(courses), "Optics Free"));
        // Optics Free needs no check and opens course 35 directly.
        assertEquals("35", follow(courses, MyCourseActivity.class).getIntent().getStringExtra("courseid"));
    }
}
