/*
 * Exercises the book store, the order form with its pincode and coupon checks, the purchase list
 * and the course cart, against the "store" data set with user 7 signed in. Screens open from tiles
 * through TileType, then the test moves between them with `follow` and taps rows by their text.
 * Payment always ends declined. The checks therefore look at the sheet's shown totals, the coupon
 * on the last order record and the unchanged purchases count. Several tests share `orderForm` and
 * `fillAddress`, which leave the pincode field to the caller.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.form.SessionManager;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.TileType;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import org.robolectric.annotation.Config;

/**
 * A 3000dp-tall screen lets long lists lay out more rows at once, so rows can be found by text
 * without scrolling.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class StoreJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "store";
    }

    /**
     * Runs before each test, so every screen sees user 7 as signed in.
     */
    @Before
    public void signIn() {
        SessionManager.getInstance().setUserId("7");
    }

    /**
     * TileType maps the tile type to an intent. The cast to the given class holds only if that
     * type opens that screen.
     */
    private <T extends Activity> T openTile(String type, Class<T> screen) {
        return launch(screen, TileType.INSTANCE.getTileActivity(context(), type));
    }

    /** Taps the row that shows the text, as a finger on it does (the nearest clickable holder). */
    private static void tapRow(Activity activity, String text) {
        tapRow(root(activity), text);
    }

    /**
     * Climbs from the view with the text up to the first ancestor with a click listener, since row
     * text views are often not clickable themselves. For example, a title inside a card row
     * resolves to the card.
     */
    private static void tapRow(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the order form of a product from the books-only store. */
    private StoreActivity orderForm(String product) {
        // The books-only store lists products, and tapping one follows to its StoreActivity order
        // form.
        StudyMaterialActivity books = openTile("ONLY_BOOKS", StudyMaterialActivity.class);
        tapRow(books, product);
        return follow(books, StoreActivity.class);
    }

    /**
     * Fills every address field except the pincode (input 8), which each test sets and checks
     * itself.
     */
    private static void fillAddress(StoreActivity order) {
        type(order, R.id.store_address_input, "Neha Reader");
        type(order, R.id.store_address_input_3, "9000000007");
        type(order, R.id.store_address_input_5, "12 Lake Road");
        type(order, R.id.store_address_input_6, "Near the park");
        type(order, R.id.store_address_input_7, "Bengaluru");
        type(order, R.id.store_address_input_9, "MG Road");
        ((Spinner) order.findViewById(R.id.state_spinner)).setSelection(2);
        // Lets the spinner's selection callback run before the form is submitted.
        settle();
    }

    @Test
    public void onlyBooksOrderIsDeclined() {
        StudyMaterialActivity books = openTile("ONLY_BOOKS", StudyMaterialActivity.class);
        List<String> shown = texts(root(books));
        assertTrue(shown.toString(), shown.contains("Algebra Workbook") && shown.contains("Physics Primer"));
        tapRow(books, "Physics Primer");
        StoreActivity order = follow(books, StoreActivity.class);

        type(order, R.id.store_address_input_8, "560001");
        // 560001 is the pincode this data set serves, so the check reports delivery.
        tap(withText(root(order), "Check pincode"));
        assertTrue(texts(root(order)).contains("Delivery available at 560001"));
        fillAddress(order);
        tap(withText(root(order), "Submit"));
        assertTrue(order.bottomSheetDialog.isShowing());
        View sheet = order.bottomSheetDialog.getWindow().getDecorView();
        // The sheet lists the product's full price, 200.00, before any coupon.
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Price", "\u20B9 200.00")));
        tapRow(sheet, "Apply coupon");
        // Applying with an empty code is refused with a toast.
        tapRow(sheet, "Apply");
        assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());
        order.couponEditText.setText("ALGEBRA20");
        // ALGEBRA20 belongs to another product, so it leaves the sheet at "No coupon applied".
        tapRow(sheet, "Apply");
        assertTrue(texts(sheet).toString(), texts(sheet).contains("No coupon applied"));
        tapRow(sheet, "Apply coupon");
        order.couponEditText.setText("PHYSICS40");
        tapRow(sheet, "Apply");
        // PHYSICS40 takes 40 off the 200 price, so the sheet shows 160.00.
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Coupon applied - 40 off", "\u20B9 160.00")));
        tapRow(sheet, "Continue");

        // Continue closes the sheet and starts payment, which is declined here.
        assertFalse(order.bottomSheetDialog.isShowing());
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // The order asks for the product's coupon, at the total the sheet showed.
        JsonArray orders = backend.records("orders");
        // The last order record carries the coupon from the sheet, so the coupon reached the order
        // request.
        assertEquals("PHYSICS40", orders.get(orders.size() - 1).getAsJsonObject().get("couponCode").getAsString());
        // The view model's price for "200" is "160", matching the sheet: 200 minus the 40 coupon.
        assertEquals("160", order.paymentViewModel.getTransactionPrice("200"));
        // Purchases stay at two records, so the decline added none. No screen opens afterwards.
        assertEquals(2, backend.records("purchases").size());
        assertNull(Shadows.shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void categorizedBooksNarrowToTheSubcategory() {
        StudyMaterialActivity store = openTile("CATEGORIZED_BOOKS", StudyMaterialActivity.class);
        assertTrue(texts(root(store)).containsAll(List.of("Books", "Stationery")));
        // Tapping a category swaps the list to its subcategories, and tapping a subcategory lists
        // only its products.
        tapRow(store, "Books");
        assertTrue(texts(root(store)).containsAll(List.of("Mathematics", "Science")));
        tapRow(store, "Science");
        // Read from mainContainer only, so product names elsewhere on the screen don't count.
        List<String> shown = texts(store.findViewById(R.id.mainContainer));
        assertTrue(shown.toString(), shown.contains("Physics Primer"));
        assertFalse(shown.toString(), shown.contains("Algebra Workbook"));
    }

    @Test
    public void orderFormChecksThePincodeFirst() {
        StoreActivity order = orderForm("Algebra Workbook");
        // Five digits fail the format check before any lookup.
        type(order, R.id.store_address_input_8, "56000");
        tap(withText(root(order), "Check pincode"));
        assertTrue(texts(root(order)).contains("Enter Valid Pincode"));

        type(order, R.id.store_address_input_8, "110001");
        tap(withText(root(order), "Check pincode"));
        // 110001 is a well-formed pincode this data set does not deliver to.
        assertTrue(texts(root(order)).contains("Delivery is not available at 110001"));
        fillAddress(order);
        tap(withText(root(order), "Submit"));
        // Submitting with an unserved pincode is stopped by a toast before the payment sheet is
        // ever created, so the field stays null.
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());
        assertNull(order.bottomSheetDialog);

        type(order, R.id.store_address_input_8, "560001");
        tap(withText(root(order), "Check pincode"));
        // With a served pincode but a blank name, the form's own field check stops the submit.
        type(order, R.id.store_address_input, "");
        tap(withText(root(order), "Submit"));
        assertTrue(texts(root(order)).toString(), texts(root(order)).contains("Please enter your name"));
        assertNull(order.bottomSheetDialog);
    }

    @Test
    public void myOrdersListOnlyOwnBookOrders() {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // openMyPurchase is called directly with a null view, the way a click handler would call
        // it.
        main.openMyPurchase(null);
        MyPurchaseActivity orders = follow(main, MyPurchaseActivity.class);
        List<String> shown = texts(root(orders));
        // Only the signed-in user's book orders show, each with its tracking id.
        assertTrue(shown.toString(), shown.containsAll(List.of("Physics Primer", "Tracking ID - TRK123")));
        assertFalse(shown.contains("Algebra Workbook"));
    }

    /** Adds a course to the cart from its page, as Buy Now does while the cart is on. */
    private void addCourseToCart(String course) {
        // Opens the course list, taps the course row, then taps Buy Now on what shows. With the
        // cart on, that adds the course to the cart.
        CourseActivity courses = openTile("PAID_COURSES", CourseActivity.class);
        tapRow(courses, course);
        tapRow(courses, "Buy Now");
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartTotalsRemovesAndDeclinesTheBuy() {
        // Copies the data set's configuration record into the preferences first, so the course
        // screens read the setting that makes Buy Now add to the cart.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
        addCourseToCart("Reasoning Crash Course");
        addCourseToCart("English Grammar Drills");

        NewCartActivity cart = launch(NewCartActivity.class, new Intent(context(), NewCartActivity.class));
        List<String> shown = texts(root(cart));
        // The two courses cost 500 and 300, so the cart total is 800.
        assertTrue(shown.toString(), shown.containsAll(List.of("Total: ₹ 800", "Reasoning Crash Course", "₹ 500",
                "English Grammar Drills", "₹ 300")));
        // Taps the first Remove found, which removes the 500 course and leaves the total at 300.
        tap(withText(root(cart), "Remove"));
        shown = texts(root(cart));
        assertTrue(shown.toString(), shown.contains("Total: ₹ 300"));
        assertFalse(shown.contains("Reasoning Crash Course"));

        tap(withText(root(cart), "Buy"));
        assertTrue(cart.paymentDialog.isShowing());
        tapRow(cart.paymentDialog.getWindow().getDecorView(), "Pay online");
        assertFalse(cart.paymentDialog.isShowing());
        // Pay online closes the payment dialog, but the declined payment leaves purchases at two.
        assertEquals(2, backend.records("purchases").size());
    }
}
