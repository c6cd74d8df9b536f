/*
 * Robolectric tests of the folder course screens, run on the "folderjobs" data set with learner 7
 * and the configuration stored in preferences. They open folder lists and levels, follow the
 * activities each tap starts, and walk the add-on, study material, book and payment sheets. Each
 * walk ends in a Google Play close, a declined online payment or the address form. lastOrder reads
 * the order requests the backend recorded, to check the coupon, plan, add-on and credits fields
 * sent. One test restarts the backend with 40 extra courses to exercise paging; another primes a
 * course view model to show a plan chosen elsewhere stays out of a folder order.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.form.SessionManager;
import app.ui.FolderCourseChatFragment;
import app.ui.StoreAddressFragment;
import backend.BackendServer;
import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseChatRoomsActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Folder courses: their search bars, a course's tab screen with its chat rooms, the detail screens' purchase sheets, the folder levels. */
@Config(qualifiers = "w400dp-h3000dp")
public class FolderCourseJobsTest extends AppTest {

    @Override
    protected String dataName() {
        // Every test here loads the "folderjobs" data set.
        return "folderjobs";
    }

    @Before
    public void signedInWithConfiguration() {
        SessionManager.getInstance().setUserId("7");
        // commit stores the configuration before any screen is launched.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }

    /** The view showing the text inside the list row that shows the title, or its nearest parent that takes taps. */
    private static View inRow(View root, String title, String text) {
        View row = withText(root, title);
        assertNotNull("no view shows " + title, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View view = withText(row, text);
        assertNotNull("no " + text + " in the row of " + title, view);
        // Climbing to the first ancestor with a click listener lets the tap reach the row's button
        // even when the text sits in a child view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View sheet() {
        // The newest dialog is taken as the current sheet, so call it again after each tap.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }


    /** Ticks the add-on course on the add-on sheet and takes its Buy Now. */
    private static void buyWithTheAddOn(String total) {
        // The add-on sheet has one tick box, the add-on course's.
        tap(first(sheet(), CheckBox.class));
        // total must match the sheet's full text exactly, such as "Total Price : ₹ 1000".
        assertNotNull(withText(sheet(), total));
        tap(tappable(sheet(), "Buy Now"));
    }

    /** A field of the last order request (post/createorderv2). */
    private String lastOrder(String field) {
        com.google.gson.JsonArray orders = backend.records("orders");
        // At least one order must be recorded; with none, the index is -1 and get throws.
        return orders.get(orders.size() - 1).getAsJsonObject().get(field).getAsString();
    }

    private FolderCoursesActivity folderCourses() {
        return launch(FolderCoursesActivity.class, new Intent(context(), FolderCoursesActivity.class));
    }

    private FolderLevelCoursesActivity folderLevel() {
        // The "title" extra names the top level.
        return launch(FolderLevelCoursesActivity.class, new Intent(context(), FolderLevelCoursesActivity.class).putExtra("title", "Folder Levels"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFolderLevelListsItsFoldersAndCoursesAFolderItsOwnLevelAndAFreeCourseItsDetails() {
        FolderLevelCoursesActivity top = folderLevel();
        // The first three of its four rows fit a phone screen.
        assertEquals(List.of("Exam Folder", "Open", "Free Starter", "View details", "Paid Aptitude", "Buy Now"),
                texts(top.findViewById(R.id.folder_level_list)));
        onOneScreen(root(top), "Exam Folder", "Free Starter", "Paid Aptitude");
        tap(tappable(root(top), "Exam Folder"));
        // A folder opens another level screen that lists only that folder's courses.
        FolderLevelCoursesActivity folder = follow(top, FolderLevelCoursesActivity.class);
        assertEquals(List.of("Free Reasoning", "View details", "Paid Banking", "Buy Now"), texts(folder.findViewById(R.id.folder_level_list)));
        tap(tappable(root(folder), "Free Reasoning"));
        // A free course opens its detail screen with its description.
        assertTrue(texts(root(follow(folder, FolderCourseDetailActivity.class))).contains("Free, in the folder."));
    }

    @Test
    public void aFolderLevelsPaidCourseIsBoughtThroughItsAddOnMaterialAndPaymentSheets() {
        // A course bought on a plan on its explore page first: that plan is not the folder level course's.
        JsonObject physics = backend.records("courses").get(0).getAsJsonObject();
        // Gives the Physics course a 12-month plan at 2000, with a blank thumbnail and test series
        // "0".
        physics.add("pricingPlans", JsonParser.parseString("[{\"id\": \"902\", \"price\": \"2000\", \"validity\": \"12\"}]"));
        physics.addProperty("courseThumbnail", "");
        physics.addProperty("test_series_id", "0");
        // The explore screen reads the selected course from the view model.
        new CourseViewModel((Application) context()).setSelectedCourse(new Gson().fromJson(physics, CourseModel.class));
        CourseExploreActivity explore = launch(CourseExploreActivity.class, new Intent(context(), CourseExploreActivity.class));
        tap(tappable(root(explore), "Buy Now"));
        // Choosing the plan puts its 2000 on the sheet; a plan is now chosen before the folder
        // purchase.
        tap(tappable(sheet(), "for 12 months"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("\u20B9 2000"));
        FolderLevelCoursesActivity level = folderLevel();
        tap(tappable(root(level), "Paid Aptitude"));
        // 900 for the course and 100 for the ticked add-on.
        buyWithTheAddOn("Total Price : \u20B9 1000");
        // The ticked add-on is saved under its key with its price.
        assertEquals("{\"81\":\"100\"}", level.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
        tap(tappable(sheet(), "Apply coupon"));
        tap(tappable(sheet(), "Apply"));
        // An empty code is refused before any request, with this toast.
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        level.paymentsBinding.searchField.setText("APT100");
        tap(tappable(sheet(), "Apply"));
        // With APT100 the sheet's total falls from 1000 to 800.00.
        assertEquals("\u20B9 800.00", ((android.widget.TextView) level.paymentsBinding.hintView).getText().toString());
        tap(tappable(sheet(), "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // The order asks for the applied coupon, and checkout takes the total the sheet showed.
        assertEquals(List.of("APT100", ""), List.of(lastOrder("couponCode"), lastOrder("pricingPlanId")));
        // The price passed in is replaced by the total the sheet showed.
        assertEquals("800", level.paymentViewModel.getTransactionPrice("900"));

        tap(tappable(root(level), "Paid Quant"));
        assertNotNull(withText(sheet(), "Quant Notes"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the Quant Notes marks the material as chosen in the current order.
        assertEquals("1", level.customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
        // Seeded so the test can see that Google Play clears it.
        level.prefs.edit().putString("SELECTED_DISCOUNT_MODEL", "{}").commit();
        tap(tappable(sheet(), "Pay with Google Play"));
        assertFalse(level.paymentDialog.isShowing());
        // Closing for Google Play removes the seeded discount.
        assertNull(level.prefs.getString("SELECTED_DISCOUNT_MODEL", null));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLongFolderCourseListShowsItsThirdPageOnceScrolledToTheEndTwice() throws Exception {
        JsonObject data = new JsonObject();
        for (String name : List.of("configuration", "courses")) {
            // Only the configuration and courses are carried over into the new server's data.
            data.add(name, backend.records(name));
        }
        for (int n = 1; n <= 40; n++) {
            JsonObject course = data.getAsJsonArray("courses").get(0).getAsJsonObject().deepCopy();
            // The copies take ids 101 to 140 and names Folder Course 1 to 40, after the data's own
            // courses.
            course.addProperty("id", String.valueOf(100 + n));
            course.addProperty("courseName", "Folder Course " + n);
            data.getAsJsonArray("courses").add(course);
        }
        backend.stop();
        // The old server stops before a new one starts with these records; the app is then pointed
        // at the new one.
        backend = BackendServer.start(0, data).useAsAppBackend();
        RecyclerView list = first(root(folderCourses()), RecyclerView.class);
        for (int page = 2; page <= 3; page++) {
            // Scrolling to three rows from the end, twice, asks for pages 2 and 3; settle lets
            // each load finish first.
            list.scrollToPosition(list.getAdapter().getItemCount() - 3);
            settle();
        }
        // The last row has to be bound before its text can be read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // Pages of 20: the third starts at the 41st course (Folder Course 36).
        assertTrue(texts(list).toString(), texts(list).contains("Folder Course 40"));
    }

    @Test
    public void folderSearchBarsOpenTheSearchOfFolders() {
        FolderCoursesActivity courses = folderCourses();
        tap(courses.findViewById(R.id.folder_courses_search));
        // The list's search bar opens a search limited to folders.
        assertTrue(follow(courses, SearchActivity.class).getIntent().getBooleanExtra("showOnlyFolder", false));

        FolderLevelCoursesActivity level = launch(FolderLevelCoursesActivity.class, new Intent(context(), FolderLevelCoursesActivity.class));
        tap(level.findViewById(R.id.folder_level_search_icon));
        // A level launched without a title has a search icon with the same effect.
        assertTrue(follow(level, SearchActivity.class).getIntent().getBooleanExtra("showOnlyFolder", false));
    }

    @Test
    public void aFolderCoursesTabsOpenItsChatRooms() {
        FolderCoursesActivity courses = folderCourses();
        // Buy Now on Folder Physics opens its tabs screen directly.
        tap(inRow(root(courses), "Folder Physics", "Buy Now"));
        FolderCourseTabContentsActivity tabs = follow(courses, FolderCourseTabContentsActivity.class);
        View chat = tabs.findViewById(R.id.folder_course_chat);
        assertTrue(chat.isShown());
        // The chat entry is shown on the tabs screen and labelled Chat rooms.
        assertEquals("Chat rooms", ((android.widget.TextView) chat).getText().toString());

        tap(chat);
        FolderCourseChatRoomsActivity rooms = follow(tabs, FolderCourseChatRoomsActivity.class);
        FolderCourseChatFragment screen = (FolderCourseChatFragment) rooms.getSupportFragmentManager().findFragmentById(R.id.container);
        // The rooms screen's fragment is flagged as serving a folder course.
        assertTrue(screen.isFolder);
        List<String> shown = texts(screen.binding.recyclerView);
        assertTrue(shown.toString(), shown.containsAll(List.of("Physics Doubts", "Physics Numericals")));
        // Exactly the course's two rooms are listed.
        assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aFolderCoursesDetailScreenSellsItThroughItsAddOnMaterialAndPaymentSheets() {
        FolderCoursesActivity courses = folderCourses();
        tap(inRow(root(courses), "Folder Chemistry", "Details"));
        FolderCourseDetailActivity chemistry = follow(courses, FolderCourseDetailActivity.class);
        assertTrue(texts(root(chemistry)).contains("Reactions, in folders."));
        tap(chemistry.findViewById(R.id.installmentsButton));
        // The installments screen opens for the same course.
        assertTrue(texts(root(follow(chemistry, CourseInstallmentActivity.class))).contains("Folder Chemistry"));

        tap(tappable(root(chemistry), "Buy Now"));
        // 700 + 100 = 800 once the add-on is ticked.
        buyWithTheAddOn("Total Price : \u20B9 800");
        assertEquals("{\"31\":\"100\"}", chemistry.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
        assertNotNull(withText(sheet(), "Printed Chemistry Notes"));
        tap(tappable(sheet(), "Add to order"));
        assertEquals("1", chemistry.customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
        // The coupon field stays hidden until Apply coupon is tapped.
        assertFalse(chemistry.paymentsBinding.searchField.isShown());
        tap(tappable(sheet(), "Apply coupon"));
        assertTrue(chemistry.paymentsBinding.searchField.isShown());
        chemistry.prefs.edit().putString("SELECTED_DISCOUNT_MODEL", "{}").commit();
        tap(tappable(sheet(), "Pay with Google Play"));
        // Google Play closes the payment dialog and clears the seeded discount.
        assertFalse(chemistry.paymentDialog.isShowing());
        assertNull(chemistry.prefs.getString("SELECTED_DISCOUNT_MODEL", null));

        tap(tappable(root(chemistry), "Buy Now"));
        // Tapping Buy Now on the add-on sheet without ticking leaves the add-on out.
        tap(tappable(sheet(), "Buy Now"));
        tap(tappable(sheet(), "Skip"));
        // Skipping the material records "0" on the order.
        assertEquals("0", chemistry.customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
        tap(tappable(sheet(), "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFolderCoursesBookIsOfferedItsEmiAskedForAndABoughtOneOpensItsTabs() {
        FolderCoursesActivity courses = folderCourses();
        tap(inRow(root(courses), "Folder Biology", "Details"));
        FolderCourseDetailActivity biology = follow(courses, FolderCourseDetailActivity.class);
        tap(tappable(root(biology), "Buy Now"));
        assertNotNull(withText(sheet(), "Biology Textbook"));
        tap(tappable(sheet(), "Skip"));
        // Skipping the book records 0.
        assertEquals(0, biology.singleItemBookSelection);
        tap(tappable(sheet(), "Pay in installments"));
        // Pay in installments closes the payment dialog.
        assertFalse(biology.paymentDialog.isShowing());

        tap(tappable(root(biology), "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        assertEquals(1, biology.singleItemBookSelection);
        // Adding the book asks for the address through the store address fragment.
        assertTrue(biology.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoreAddressFragment);

        // A bought course (the list opens its tabs itself; home tiles open its details).
        new FolderCourseViewModel((Application) context()).setSelectedCourse(
                new Gson().fromJson(backend.records("courses").get(4), CourseModel.class));
        // The detail screen shows the course chosen in the view model; a plain intent is enough.
        FolderCourseDetailActivity maths = launch(FolderCourseDetailActivity.class, new Intent(context(), FolderCourseDetailActivity.class));
        tap(tappable(root(maths), "View Course"));
        // A bought course shows View Course, which opens its tabs.
        follow(maths, FolderCourseTabContentsActivity.class);
    }

    @Test
    public void aFolderCoursesBookOrderTakesOnlyItsOwnCouponAndChecksOutTheLoweredPrice() {
        FolderCoursesActivity courses = folderCourses();
        tap(inRow(root(courses), "Folder Botany", "Buy Now"));
        FolderCourseTabContentsActivity tabs = follow(courses, FolderCourseTabContentsActivity.class);
        tap(tappable(root(tabs), "Purchase"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the book opens the order screen, where a pincode is checked and the order
        // submitted before payment.
        BookOrderDetailActivity order = follow(tabs, BookOrderDetailActivity.class);
        ((EditText) order.findViewById(R.id.store_address_input)).setText("560001");
        tap(tappable(root(order), "Check pincode"));
        tap(tappable(root(order), "Submit"));
        tap(tappable(sheet(), "Apply coupon"));
        tap(tappable(sheet(), "Apply"));
        // An empty code gives this screen's own toast.
        assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());
        order.paymentsBinding.searchField.setText("APT100");
        tap(tappable(sheet(), "Apply"));
        // APT100 belongs to another course, so it is refused and the book's price stays 1000.
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("No coupon applied", "\u20B9 1000.00")));
        tap(tappable(sheet(), "Apply coupon"));
        order.paymentsBinding.searchField.setText("BOTANY150");
        tap(tappable(sheet(), "Apply"));
        // BOTANY150 takes 150 off: 1000 - 150 = 850.
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("Coupon applied - 150 off", "\u20B9 850.00")));
        tap(tappable(sheet(), "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // The order asks for the book's coupon at the price less what the sheet took off.
        assertEquals("BOTANY150", lastOrder("couponCode"));
        // The checkout price follows the sheet's 850.
        assertEquals("850", order.paymentHelper.getTransactionPrice("1000"));

        // A refused code after it leaves no coupon kept.
        order.paymentsBinding.searchField.setText("APT100");
        tap(tappable(sheet(), "Apply"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("No coupon applied", "\u20B9 1000.00")));
        tap(tappable(sheet(), "Pay online"));
        assertEquals("", lastOrder("couponCode"));
        // No plan, add-on or credits were chosen.
        assertEquals(List.of("", "", "0"), List.of(lastOrder("pricingPlanId"), lastOrder("upsellItems"), lastOrder("referCredits")));
        // The transaction price is back to the full 1000.
        assertEquals("1000", order.paymentHelper.getTransactionPrice("1000"));
    }

    @Test
    public void aSlidesFolderCourseOffersItsAddOnsMaterialAndBookBeforeItsPaymentSheet() {
        FolderNewCourseDetailActivity chemistry = launch(FolderNewCourseDetailActivity.class,
                new Intent(context(), FolderNewCourseDetailActivity.class).putExtra("id", "16"));
        tap(tappable(root(chemistry), "Buy Now"));
        buyWithTheAddOn("Total Price : \u20B9 800");
        // These add-on choices are kept in appPreferences.
        assertEquals("{\"31\":\"100\"}", chemistry.appPreferences.getString("COURSE_UPSELL_ITEMS", null));
        tap(tappable(sheet(), "Skip"));
        // Skipping the book records "0".
        assertEquals("0", chemistry.checkoutViewModel.getCurrentOrderModel().isBookSelected());
        chemistry.prefs.edit().putString("SELECTED_DISCOUNT_MODEL", "{}").commit();
        // Pressing back on the payment dialog, then settling, clears the seeded discount just as
        // the Google Play close does.
        ShadowDialog.getLatestDialog().onBackPressed();
        settle();
        assertNull(chemistry.prefs.getString("SELECTED_DISCOUNT_MODEL", null));

        tap(tappable(root(chemistry), "Buy Now"));
        tap(tappable(sheet(), "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the book records "1" before the online payment, which is declined.
        assertEquals("1", chemistry.checkoutViewModel.getCurrentOrderModel().isBookSelected());
        tap(tappable(sheet(), "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());

        FolderNewCourseDetailActivity botany = launch(FolderNewCourseDetailActivity.class,
                new Intent(context(), FolderNewCourseDetailActivity.class).putExtra("id", "19"));
        tap(tappable(root(botany), "Buy Now"));
        Dialog book = ShadowDialog.getLatestDialog();
        assertNotNull(withText(sheet(), "Botany Textbook"));
        tap(tappable(sheet(), "Skip"));
        // Skipping closes the book sheet and opens the payment sheet, which shows the course name.
        assertFalse(book.isShowing());
        assertTrue(texts(sheet()).contains("Folder Botany"));
        tap(tappable(root(botany), "Buy Now"));
        tap(tappable(sheet(), "Add to order"));
        // Adding the book asks for the delivery address.
        assertTrue(botany.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoreAddressFragment);
    }
}
